// Stand-in for Minecraft's AbstractSelectionList: a column of rows.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;

public abstract class AbstractSelectionList<E extends AbstractSelectionList.Entry<E>> implements Screen.Widget {

    private final int width, top, bottom, itemHeight;
    private final List<E> entries = new ArrayList<>();

    public AbstractSelectionList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
        this.width = width;
        this.top = top;
        this.bottom = bottom;
        this.itemHeight = itemHeight;
    }

    protected void m_93516_() {
        entries.clear();
    }

    protected void m_7085_(E entry) {
        entries.add(entry);
    }

    public abstract int m_5759_();

    protected abstract int m_5756_();

    public int m_5747_() {
        return width / 2 - m_5759_() / 2 + 2;
    }

    public abstract void m_142291_(NarrationElementOutput output);

    private int rowTop(int index) {
        // Rows never scroll here; Minecraft's list also subtracts its scroll amount and adds a
        // header height.
        return top + 4 + index * itemHeight;
    }

    private boolean isOver(int index, double mouseX, double mouseY) {
        return mouseX >= m_5747_() && mouseX < m_5747_() + m_5759_() && mouseX < m_5756_()
                && mouseY >= rowTop(index) && mouseY < rowTop(index) + itemHeight - 4 && rowTop(index) <= bottom;
    }

    /**
     * Draws only the rows, without the background and scrollbar that Minecraft's list also
     * renders.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < entries.size() && rowTop(i) <= bottom; i++) {
            entries.get(i).m_6311_(graphics, i, rowTop(i), m_5747_(), m_5759_(), itemHeight - 4, mouseX, mouseY, isOver(i, mouseX, mouseY), partialTicks);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (int i = 0; i < entries.size(); i++) {
            if (isOver(i, mouseX, mouseY)) return entries.get(i).m_6375_(mouseX, mouseY, button);
        }
        return false;
    }

    public abstract static class Entry<E extends Entry<E>> {

        public abstract void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTicks);

        public abstract boolean m_6375_(double mouseX, double mouseY, int button);
    }
}
