// Stand-in of Fabric API's client ScreenRegistry: only what the mod and the other stand-ins call.
package net.fabricmc.fabric.api.client.screenhandler.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3917;
import net.minecraft.class_437;

public final class ScreenRegistry {
    /** The screen factory registered for each menu type. */
    public static final Map<class_3917<?>, Factory<?, ?>> FACTORIES = new LinkedHashMap<>();

    public static <H extends class_1703, S extends class_437> void register(class_3917<? extends H> type, Factory<H, S> factory) {
        FACTORIES.put(type, factory);
    }

    /** The client's side of the opening packet: its menu from the opening data, then the registered screen. */
    @SuppressWarnings("unchecked")
    public static class_437 open(class_3917<?> type, int syncId, class_1661 inventory, class_2540 buf, class_2561 title) {
        class_1703 menu = ((ScreenHandlerRegistry.ExtendedScreenHandlerType<?>) type).create(syncId, inventory, buf);
        return ((Factory<class_1703, ?>) FACTORIES.get(type)).create(menu, inventory, title);
    }

    public interface Factory<H extends class_1703, S extends class_437> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
