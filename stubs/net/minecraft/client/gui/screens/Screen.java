// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {

    public Minecraft f_96541_;
    public Minecraft.Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    public final Component f_96539_;
    private final List<Widget> widgets = new ArrayList<>();
    private Widget focused;

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    public void open(Minecraft minecraft) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = minecraft.window.m_85445_();
        f_96544_ = minecraft.window.m_85446_();
        widgets.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected void m_7787_(Widget widget) {
        widgets.add(widget);
    }

    protected void m_264313_(Widget widget) {
        focused = widget;
    }

    /**
     * Draws nothing, while Minecraft's Screen draws its renderable widgets.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * One flat fill, where Minecraft's in-world background is a vertical gradient.
     */
    public void m_280273_(GuiGraphics graphics) {
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    public void click(double x, double y, int button) {
        for (Widget widget : widgets) {
            if (widget.m_6375_(x, y, button)) return;
        }
    }

    public void type(String text) {
        if (focused != null) text.chars().forEach(c -> focused.type((char) c));
    }

    public interface Widget {
        default boolean m_6375_(double x, double y, int button) {
            return false;
        }

        default void type(char c) {
        }
    }
}
