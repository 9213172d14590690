/*
 * Client-side handlers that add a teleport selector to the player list overlay. Whenever that
 * overlay renders while mc.f_91066_.f_92099_ reports m_90857_ true, it refreshes cachedPlayerList
 * with a name-sorted snapshot. Scrolling moves selectedPlayerIndex through that snapshot, and the
 * TELEPORT_TAB_KEY mouse button sends a tp command for the selected name. The overlay handler also
 * draws the selected name. The index and the list are static state shared by every handler, and
 * only the overlay handler refills the list.
 */
package shake1227.teleportselector.client;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import shake1227.teleportselector.client.gui.PlayerListGui;

@Mod.EventBusSubscriber(modid = "teleportselector", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientEvents {

    /**
     * -1 means nothing is selected; any other value is meant to index cachedPlayerList.
     */
    private static int selectedPlayerIndex = -1;
    /**
     * Empty until the overlay has rendered once, so scrolling does nothing before that.
     */
    private static List<PlayerInfo> cachedPlayerList = new ArrayList<>();

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Runs once per tick, in the END phase only.
        if (event.phase == TickEvent.Phase.END) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;

            // Looping until m_90859_ returns false leaves no true result pending for later ticks,
            // and each true result passes a fresh PlayerListGui to m_91152_.
            while (Keybinds.OPEN_GUI_KEY.m_90859_()) {
                mc.m_91152_(new PlayerListGui());
            }
        }
    }

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // If any condition fails, the scroll event is left uncancelled and passes on unchanged.
        if (mc.f_91074_ == null || !mc.f_91066_.f_92099_.m_90857_() || cachedPlayerList.isEmpty()) {
            return;
        }

        // A negative delta steps forward and wraps to 0; zero or positive steps back and wraps to
        // the last index. With 3 players and no selection (-1), scrolling down selects 0, while
        // scrolling up gives -2, which wraps to 2.
        if (event.getScrollDelta() < 0) {
            selectedPlayerIndex++;
            if (selectedPlayerIndex >= cachedPlayerList.size()) {
                selectedPlayerIndex = 0;
            }
        } else {
            selectedPlayerIndex--;
            if (selectedPlayerIndex < 0) {
                selectedPlayerIndex = cachedPlayerList.size() - 1;
            }
        }
        // Cancelling stops the scroll from being processed further once it has moved the
        // selection.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onMouseButton(InputEvent.MouseButton.Pre event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !mc.f_91066_.f_92099_.m_90857_()) {
            return;
        }

        // The button is claimed only when a selection exists. The bounds check covers a list that
        // shrank, and the event is still cancelled in that case.
        if (selectedPlayerIndex != -1 && Keybinds.TELEPORT_TAB_KEY.m_90830_(event.getButton())) {
            if (selectedPlayerIndex >= 0 && selectedPlayerIndex < cachedPlayerList.size()) {
                PlayerInfo playerInfo = cachedPlayerList.get(selectedPlayerIndex);
                teleportToPlayer(playerInfo.m_105312_().getName());
            }
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderPlayerList(RenderGuiOverlayEvent.Post event) {
        // Only the player list overlay's post-render pass updates the cache and draws the
        // selection.
        if (event.getOverlay() != VanillaGuiOverlay.PLAYER_LIST.type()) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || !mc.f_91066_.f_92099_.m_90857_()) {
            // Clearing both here means a selection never carries over into a later display of the
            // list.
            selectedPlayerIndex = -1;
            cachedPlayerList.clear();
            return;
        }

        if (mc.m_91403_() != null) {
            // Names sort in case-sensitive String order, so "Zed" comes before "alex".
            // PlayerListGui sorts the same way.
            cachedPlayerList = mc.m_91403_().m_105142_().stream()
                    .sorted(Comparator.comparing(p -> p.m_105312_().getName()))
                    .collect(Collectors.toList());
        }

        // A selection past the end of a shrunken list is dropped rather than clamped.
        if (selectedPlayerIndex < 0 || selectedPlayerIndex >= cachedPlayerList.size()) {
            selectedPlayerIndex = -1;
        }

        if (selectedPlayerIndex != -1) {
            PlayerInfo selectedPlayer = cachedPlayerList.get(selectedPlayerIndex);
            String text = "-> " + selectedPlayer.m_105312_().getName();
            
            // The text's x position is (screenWidth - textWidth) / 2; a width of 320 with text 60
            // wide gives 130.
            int screenWidth = event.getWindow().m_85445_();
            
            // Draw the selected player's name centered at the top of the screen, with shadow
            int textWidth = mc.f_91062_.m_92895_(text);
            event.getGuiGraphics().m_280056_(mc.f_91062_, text, 
                (screenWidth - textWidth) / 2, 
                1,
                -1,
                true);
        }
    }

    /**
     * PlayerListGui's buttons also call this. It does nothing without f_91074_ or m_91403_();
     * otherwise it passes "tp " plus the name, with no leading slash, to m_246623_.
     */
    public static void teleportToPlayer(String playerName) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ != null && mc.m_91403_() != null) {
            mc.f_91074_.f_108617_.m_246623_("tp " + playerName);
        }
    }
}
