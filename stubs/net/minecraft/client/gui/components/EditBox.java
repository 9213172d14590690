// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class EditBox implements Screen.Widget {

    private final Font font;
    private final int x, y, width, height;
    private String value = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void m_94151_(Consumer<String> responder) {
        this.responder = responder;
    }

    public String m_94155_() {
        return value;
    }

    @Override
    public void type(char c) {
        // Unlike Minecraft's EditBox, appends with no cursor or length limit and calls the
        // responder without a null check.
        value += c;
        responder.accept(value);
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.m_280509_(x, y, x + width, y + height, 0xFF000000);
        graphics.m_280056_(font, value, x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
    }
}
