// Stand-in for Forge's VanillaGuiOverlay.
package net.minecraftforge.client.gui.overlay;

public enum VanillaGuiOverlay {
    CHAT_PANEL, PLAYER_LIST;

    public VanillaGuiOverlay type() {
        return this;
    }
}
