// Stand-in for Minecraft's GuiGraphics: prints each draw.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft.Font;
import net.minecraft.network.chat.Component;

public class GuiGraphics {

    public void m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.println("text \"" + text + "\" at " + x + "," + y);
    }

    public void m_280430_(Font font, Component text, int x, int y, int color) {
        // Passes shadow false, whereas Minecraft's overload draws a shadow; the printed line is
        // the same either way.
        m_280056_(font, text.text(), x, y, color, false);
    }

    public void m_280653_(Font font, Component text, int centreX, int y, int color) {
        m_280056_(font, text.text(), centreX - font.m_92895_(text.text()) / 2, y, color, false);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d %d,%d #%08X%n", x1, y1, x2, y2, color);
    }

    public void m_280411_(String texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        System.out.println("blit " + texture + " at " + x + "," + y);
    }
}
