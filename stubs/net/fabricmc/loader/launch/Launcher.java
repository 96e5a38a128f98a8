// Stand-in of Fabric Loader's launch: reads fabric.mod.json, calls the `main` then the `client` entrypoints,
// and prints what the mod registered. Run it under MixinAgent, as the README shows.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.minecraft.class_1845;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public final class Launcher {
    private static boolean started;

    static JsonObject readModJson() {
        return new JsonParser().parse(new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Calls the mod's entrypoints, once. */
    public static synchronized void start() throws ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        JsonObject entrypoints = readModJson().getAsJsonObject("entrypoints");
        // A missing `main` or `client` list throws here, while Fabric Loader treats it as empty.
        // Entries must be plain class names, while Fabric Loader also accepts objects with an
        // adapter and value, and Class::member references.
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(entrypoint.getAsString()).newInstance()).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).newInstance()).onInitializeClient();
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start();
        String mod = readModJson().get("id").getAsString();
        print("item", class_2378.field_11142, mod);
        print("block", class_2378.field_11146, mod);
        print("block entity type", class_2378.field_11137, mod);
        print("potion", class_2378.field_11143, mod);
        for (class_1845.class_1846 recipe : class_1845.POTION_RECIPES) {
            System.out.println("brewing recipe " + class_2378.field_11143.method_10221(recipe.input) + " + " + class_2378.field_11142.method_10221(recipe.ingredient) + " -> " + class_2378.field_11143.method_10221(recipe.output));
        }
        print("menu type", class_2378.field_17429, mod);
        for (class_3917<?> type : ScreenRegistry.FACTORIES.keySet()) {
            System.out.println("screen for menu type " + class_2378.field_17429.method_10221(type));
        }
    }

    private static void print(String kind, class_2378<?> registry, String mod) {
        for (class_2960 id : registry.method_10235()) {
            if (id.method_12836().equals(mod)) {
                System.out.println(kind + " " + id);
            }
        }
    }
}
