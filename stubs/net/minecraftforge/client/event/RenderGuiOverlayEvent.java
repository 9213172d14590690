// Stand-in for Forge's overlay render event.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.Event;

public class RenderGuiOverlayEvent {

    /**
     * Lacks the partial tick Forge's Post carries.
     */
    public static class Post extends Event {
        private final VanillaGuiOverlay overlay;
        private final GuiGraphics graphics;

        public Post(VanillaGuiOverlay overlay, GuiGraphics graphics) {
            this.overlay = overlay;
            this.graphics = graphics;
        }

        public VanillaGuiOverlay getOverlay() {
            return overlay;
        }

        public Minecraft.Window getWindow() {
            return Minecraft.m_91087_().window;
        }

        public GuiGraphics getGuiGraphics() {
            return graphics;
        }
    }
}
