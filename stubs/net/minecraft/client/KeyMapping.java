// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraftforge.client.settings.KeyConflictContext;

public class KeyMapping {

    public final InputConstants.Type type;
    public final int code;
    public int clicks;
    public boolean down;

    /**
     * Drops name, context and category, which Minecraft's KeyMapping keeps.
     */
    public KeyMapping(String name, KeyConflictContext context, InputConstants.Type type, int code, String category) {
        this.type = type;
        this.code = code;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public boolean m_90857_() {
        return down;
    }

    public boolean m_90830_(int button) {
        return type == InputConstants.Type.MOUSE && code == button;
    }
}
