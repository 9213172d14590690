// Stand-in for the Minecraft client object.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraftforge.client.settings.KeyConflictContext;
import org.lwjgl.glfw.GLFW;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final Window window = new Window();
    public final List<KeyMapping> keys = new ArrayList<>(List.of(f_91066_.f_92099_));
    public Screen screen;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.f_96539_.text()));
        if (screen != null) screen.open(this);
    }

    public Connection m_91403_() {
        return f_91074_ == null ? null : f_91074_.f_108617_;
    }

    public static class Options {
        public final KeyMapping f_92099_ = new KeyMapping("key.playerlist", KeyConflictContext.IN_GAME,
                InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_TAB, "key.categories.multiplayer");
    }

    public static class LocalPlayer {
        public final Connection f_108617_ = new Connection();
    }

    public static class Connection {
        public final List<PlayerInfo> players = new ArrayList<>();

        public Collection<PlayerInfo> m_105142_() {
            return players;
        }

        public void m_246623_(String command) {
            // Prints the command rather than sending it to the server as Minecraft does.
            System.out.println("command: " + command);
        }
    }

    public static class Font {
        public int m_92895_(String text) {
            // Every character is 6 pixels wide, unlike Minecraft's Font, which measures each
            // glyph.
            return text.length() * 6;
        }
    }

    public static class Window {
        public int m_85445_() {
            return 320;
        }

        public int m_85446_() {
            return 240;
        }
    }
}
