// Stand-in for Minecraft's PlayerInfo and Mojang's GameProfile.
package net.minecraft.client.multiplayer;

public record PlayerInfo(GameProfile m_105312_, String m_105337_) {

    public PlayerInfo(String name) {
        this(new GameProfile(name), "skins/" + name);
    }

    public record GameProfile(String getName) {
    }
}
