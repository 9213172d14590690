// Stand-in for Minecraft's chat Component.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public record Component(String text) {

    public static Map<String, String> lang = new HashMap<>();

    public static Component m_237115_(String key) {
        // Resolved now; Minecraft resolves at display time.
        return new Component(lang.getOrDefault(key, key));
    }

    public static Component m_237113_(String text) {
        return new Component(text);
    }
}
