// Stand-in for the game client: loads the mod as Forge does, then plays input lines.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.lwjgl.glfw.GLFW;

public class Main {

    /**
     * Takes the mod class name as its only argument, unlike the game's main, which parses launch
     * options.
     */
    public static void main(String[] args) throws Exception {
        // Mods load once per JVM, as in the game.
        if (FMLJavaModLoadingContext.modEventBus == null) {
            System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
            System.setProperty("org.slf4j.simpleLogger.logFile", "System.out");
            FMLJavaModLoadingContext.modEventBus = new IEventBus();
            Class<?> modClass = Class.forName(args[0]);
            modClass.getConstructor().newInstance();
            String lang = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
            Component.lang = new Gson().fromJson(new InputStreamReader(modClass.getResourceAsStream(lang), "UTF-8"), Map.class);
            FMLJavaModLoadingContext.modEventBus.post(new RegisterKeyMappingsEvent());
            FMLJavaModLoadingContext.modEventBus.post(new FMLClientSetupEvent());
        }
        IEventBus bus = MinecraftForge.EVENT_BUS;
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91074_ = null;
        mc.screen = null;
        mc.keys.forEach(key -> { key.clicks = 0; key.down = false; });
        int mouseX = 0, mouseY = 0;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String action = line.split(" ")[0];
            String rest = line.substring(action.length()).trim();
            switch (action) {
                case "connect" -> {
                    mc.f_91074_ = new Minecraft.LocalPlayer();
                    mc.f_91074_.f_108617_.players.add(new PlayerInfo(rest));
                }
                case "join" -> mc.f_91074_.f_108617_.players.add(new PlayerInfo(rest));
                case "press", "hold", "release" -> {
                    int code = rest.length() == 1 ? rest.charAt(0) : rest.equals("TAB") ? GLFW.GLFW_KEY_TAB : GLFW.GLFW_KEY_ESCAPE;
                    if (mc.f_91074_ == null) continue;
                    if (mc.screen != null && !action.equals("release")) {
                        if (code == GLFW.GLFW_KEY_ESCAPE) mc.screen.m_7379_();
                        continue;
                    }
                    for (KeyMapping key : mc.keys) {
                        if (key.type != InputConstants.Type.KEYSYM || key.code != code) continue;
                        if (!action.equals("release")) key.clicks++;
                        key.down = action.equals("hold");
                    }
                }
                case "type" -> {
                    if (mc.screen != null) mc.screen.type(rest);
                }
                case "click" -> {
                    String[] words = (rest + " 0").split(" ");
                    mouseX = Integer.parseInt(words[0]);
                    mouseY = Integer.parseInt(words[1]);
                    int button = Integer.parseInt(words[2]);
                    boolean pressed = !bus.post(new InputEvent.MouseButton.Pre(button));
                    if (pressed && mc.screen != null) mc.screen.click(mouseX, mouseY, button);
                    bus.post(new InputEvent.MouseButton.Pre(button));
                }
                case "scroll" -> {
                    if (mc.screen == null) bus.post(new InputEvent.MouseScrollingEvent(Double.parseDouble(rest)));
                }
                case "frame" -> {
                    // One client tick per frame, whereas the game ticks twenty times a second
                    // apart from rendering.
                    bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    bus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    GuiGraphics graphics = new GuiGraphics();
                    if (mc.f_91074_ != null) {
                        // Only the Post event is posted and no overlay is drawn; Forge also posts
                        // a cancellable Pre before rendering each overlay.
                        for (VanillaGuiOverlay overlay : VanillaGuiOverlay.values()) {
                            bus.post(new RenderGuiOverlayEvent.Post(overlay, graphics));
                        }
                    }
                    if (mc.screen != null) mc.screen.m_88315_(graphics, mouseX, mouseY, 0);
                }
            }
        }
    }
}
