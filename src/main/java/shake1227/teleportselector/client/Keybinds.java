/*
 * Declares the selector's two key mappings and registers them when the registration event is
 * delivered. OPEN_GUI_KEY defaults to the P key and TELEPORT_TAB_KEY to the middle mouse button.
 * Both use the in-game conflict context and share one category. ClientEvents reads these static
 * instances directly.
 */
package shake1227.teleportselector.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;

import org.lwjgl.glfw.GLFW;

public class Keybinds {

    public static final String KEY_CATEGORY_TELEPORTSELECTOR = "key.category.teleportselector";
    public static final String KEY_OPEN_GUI = "key.teleportselector.open_gui";
    public static final String KEY_TELEPORT_TAB = "key.teleportselector.teleport_tab";

    public static final KeyMapping OPEN_GUI_KEY = new KeyMapping(KEY_OPEN_GUI,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_P,
            KEY_CATEGORY_TELEPORTSELECTOR);

    public static final KeyMapping TELEPORT_TAB_KEY = new KeyMapping(KEY_TELEPORT_TAB,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.MOUSE,
            GLFW.GLFW_MOUSE_BUTTON_MIDDLE,
            KEY_CATEGORY_TELEPORTSELECTOR);

    /**
     * TeleportSelector adds this as a mod event bus listener, and it must run there for the
     * mappings to exist.
     */
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(OPEN_GUI_KEY);
        event.register(TELEPORT_TAB_KEY);
    }
}
