/*
 * Screen with a search box above a scrolling list of players, taken from m_91403_().m_105142_()
 * and sorted by name. Each row shows the player's head, name and a teleport button. m_7856_ stores
 * the snapshot in allPlayers, builds the EditBox and PlayerList, and makes onSearch the box's
 * responder. onSearch rebuilds the rows from allPlayers filtered by the query. A row's button
 * calls ClientEvents.teleportToPlayer and then m_7379_, which sets the current screen to null.
 */
package shake1227.teleportselector.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSelectionList;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;

import org.apache.commons.lang3.StringUtils;

import shake1227.teleportselector.client.ClientEvents;

public class PlayerListGui extends Screen {

    /**
     * Built only in m_7856_, and only when f_96541_ and its m_91403_() are non-null; m_88315_ and
     * onSearch rely on both fields being set.
     */
    private PlayerList playerList;
    private EditBox searchBox;
    /**
     * The snapshot is taken at init, so players who join or leave while the screen is open are not
     * reflected until it is initialised again.
     */
    private List<PlayerInfo> allPlayers = new ArrayList<>();

    public PlayerListGui() {
        super(Component.m_237115_("gui.teleportselector.title"));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        if (this.f_96541_ != null && this.f_96541_.m_91403_() != null) {
            this.allPlayers = this.f_96541_.m_91403_().m_105142_().stream()
                    .sorted(Comparator.comparing(p -> p.m_105312_().getName()))
                    .collect(Collectors.toList());

            // Centred and 200 wide: x = f_96543_ / 2 - 100, so a width of 427 gives x = 113.
            this.searchBox = new EditBox(this.f_96547_, this.f_96543_ / 2 - 100, 32, 200, 20, Component.m_237115_("gui.teleportselector.search"));
            // The responder is set before playerList exists, so the first explicit onSearch call
            // has to come after the list is built.
            this.searchBox.m_94151_(this::onSearch);
            this.m_7787_(this.searchBox);

            // The list spans from y = 60 down to f_96544_ - 36.
            this.playerList = new PlayerList(this.f_96541_, this.f_96543_, this.f_96544_, 60, this.f_96544_ - 36);
            this.m_7787_(this.playerList);

            // 初期リストを表示
            onSearch(this.searchBox.m_94155_());
            this.m_264313_(this.searchBox);
        }
    }

    private void onSearch(String query) {
        this.playerList.updateEntries(query);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Drawing order sets the layering: background, then list, then search box, then the title
        // at y = 12 in 16777215 (0xFFFFFF), with super drawn last on top.
        this.m_280273_(guiGraphics);
        this.playerList.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.searchBox.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        guiGraphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 12, 16777215);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public void m_7379_() {
        // Closing clears the current screen through m_91152_(null).
        this.f_96541_.m_91152_(null);
    }

    private class PlayerList extends AbstractSelectionList<PlayerList.PlayerEntry> {

        public PlayerList(Minecraft mc, int width, int height, int top, int bottom) {
            // 24 is the row height passed to the superclass.
            super(mc, width, height, top, bottom, 24);
        }

        public void updateEntries(String query) {
            // m_93516_ runs first so repeated searches don't stack rows. A blank query (null,
            // empty or whitespace) shows every player. Otherwise a name is kept if its lower-cased
            // form contains the lower-cased query; for example, "ste" keeps "Steve".
            this.m_93516_();
            List<PlayerInfo> filteredPlayers;
            if (StringUtils.isBlank(query)) {
                filteredPlayers = allPlayers;
            } else {
                filteredPlayers = allPlayers.stream()
                        .filter(p -> p.m_105312_().getName().toLowerCase().contains(query.toLowerCase()))
                        .collect(Collectors.toList());
            }
            filteredPlayers.forEach(p -> this.m_7085_(new PlayerEntry(p)));
        }

        @Override
        public int m_5759_() {
            return 300;
        }

        @Override
        protected int m_5756_() {
            // The result is m_5747_() plus the 300 row width plus 4; for example, an m_5747_() of
            // 63 gives 367.
            return this.m_5747_() + this.m_5759_() + 4;
        }

        @Override
        public void m_142291_(NarrationElementOutput pNarrationElementOutput) {
        }

        public class PlayerEntry extends AbstractSelectionList.Entry<PlayerEntry> {
            private final PlayerInfo playerInfo;
            private final Component playerName;
            private final Button teleportButton;

            public PlayerEntry(PlayerInfo playerInfo) {
                this.playerInfo = playerInfo;
                // The name is captured once as a literal component when the entry is built.
                this.playerName = Component.m_237113_(playerInfo.m_105312_().getName());

                // The button is 40 by 20, and m_6311_ sets its position on every draw.
                this.teleportButton = Button.m_253074_(Component.m_237115_("gui.teleportselector.tp_button"), button -> {
                    ClientEvents.teleportToPlayer(this.playerInfo.m_105312_().getName());
                    PlayerListGui.this.m_7379_();
                }).m_253046_(40, 20).m_253136_();
            }

            @Override
            public void m_6311_(GuiGraphics guiGraphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean isHovering, float partialTicks) {
                if (isHovering) {
                    // Hovered rows are filled with 0x40FFFFFF behind their contents.
                    guiGraphics.m_280509_(left, top, left + width, top + height, 0x40FFFFFF);
                }

                // Resets the shader colour to 1.0 on all channels before the head is drawn, so any
                // colour set by earlier drawing does not carry into it.
                RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
                // Both calls scale an 8x8 region of the 64x64 m_105337_() texture to 20x20 at the
                // same spot, taking u = 8 first and u = 40 drawn over it.
                guiGraphics.m_280411_(this.playerInfo.m_105337_(), left + 2, top + 2, 20, 20, 8.0F, 8.0F, 8, 8, 64, 64);
                guiGraphics.m_280411_(this.playerInfo.m_105337_(), left + 2, top + 2, 20, 20, 40.0F, 8.0F, 8, 8, 64, 64);

                // Centres an 8-high line in the row: a height of 20 puts the text at top + 6.
                guiGraphics.m_280430_(Minecraft.m_91087_().f_91062_, this.playerName, left + 28, top + (height - 8) / 2, 0xFFFFFF);

                // The button sits 2 in from the row's right edge and is centred vertically; with a
                // height of 20, its y equals top.
                this.teleportButton.m_252865_(left + width - this.teleportButton.m_5711_() - 2);
                this.teleportButton.m_253211_(top + (height - 20) / 2);
                this.teleportButton.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
            }

            @Override
            public boolean m_6375_(double mouseX, double mouseY, int button) {
                // Clicks outside the button return false and are left to the list.
                if (this.teleportButton.m_5953_(mouseX, mouseY)) {
                    return this.teleportButton.m_6375_(mouseX, mouseY, button);
                }
                return false;
            }
        }
    }
}
