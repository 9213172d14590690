/*
 * Entry point for the mod. The constructor adds a client-setup handler and Keybinds::register to
 * the mod event bus and also registers this instance on the Forge event bus. Client setup then
 * registers a ClientEvents instance on the Forge bus and logs that setup is complete.
 */
package shake1227.teleportselector;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import shake1227.teleportselector.client.ClientEvents;
import shake1227.teleportselector.client.Keybinds;

@Mod(TeleportSelector.MOD_ID)
public class TeleportSelector {

    public static final String MOD_ID = "teleportselector";
    private static final Logger LOGGER = LogUtils.getLogger();

    public TeleportSelector() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.addListener(this::onClientSetup);
        // Key mappings are registered from the mod bus listener, so Keybinds needs no bus
        // registration of its own.
        modEventBus.addListener(Keybinds::register);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void onClientSetup(final FMLClientSetupEvent event) {
        MinecraftForge.EVENT_BUS.register(new ClientEvents());
        LOGGER.info("TeleportSelector client setup complete.");
    }
}
