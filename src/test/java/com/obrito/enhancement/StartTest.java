/*
 * Launches the game once for the class, then checks that the mod's entrypoints have put each of
 * its items, its block, block entity, potion, brewing recipe, menu type and screen factory in
 * place. It also checks that the resource files under ASSETS agree with the code. The second test
 * gathers translatable texts from tooltips (with shift held and released), from every mod item's
 * name, from the item group and from the altar's display name, and requires a key in en_us.json
 * for each. It then requires a model for each mod item and checks that each model or texture
 * reference found in the asset JSON points at a file that exists.
 */
package com.obrito.enhancement;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrito.enhancement.blocks.EnhancementAltar;
import com.obrito.enhancement.blocks.EnhancementAltarEntity;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * A relative path, resolved against the working directory, so these tests only find the assets
     * when run from the project root.
     */
    private static final Path ASSETS = Paths.get("src/main/resources/assets/enhancement");

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        // Runs once, before any test in the class; the registry and factory lookups below expect
        // the mod to have started by then.
        Launcher.start();
    }

    @Test
    void theEntrypointsOfFabricModJsonRegisterTheModsContent() {
        // enhancement_altar is in this list as well, so the altar's block item is expected beside
        // the plain items; a missing id returns null and the id becomes the failure message.
        for (String item : new String[] {"empty_scroll", "equip_enhancement_scroll", "fire_eye", "combustion_cell", "potion_launcher", "arrow_rain", "enhancement_altar"}) {
            assertTrue(class_2378.field_11142.method_10223(new class_2960(Enhancement.MOD_ID, item)) != null, item);
        }
        assertSame(EnhancementRegistry.ENHANCEMENT_ALTAR, class_2378.field_11146.method_10223(EnhancementAltar.ID));
        assertSame(EnhancementRegistry.ENHANCEMENT_ALTAR_ENTITY, class_2378.field_11137.method_10223(new class_2960(Enhancement.MOD_ID, "enhancement_altar_entity")));
        assertSame(EnhancementRegistry.BAD_OMEN_POTION, class_2378.field_11143.method_10223(new class_2960(Enhancement.MOD_ID, "bad_omen")));
        // The recipe must match on identity: this input potion, this ingredient item and
        // BAD_OMEN_POTION as the output.
        assertTrue(class_1845.POTION_RECIPES.stream().anyMatch(recipe -> recipe.input == class_1847.field_8999 && recipe.ingredient == class_1802.field_8288 && recipe.output == EnhancementRegistry.BAD_OMEN_POTION));
        // The menu type is looked up under the block's own id, so both registrations must share
        // EnhancementAltar.ID.
        assertSame(EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE, class_2378.field_17429.method_10223(EnhancementAltar.ID));
        // A factory here shows that the client entrypoint has linked the altar's menu type to its
        // screen.
        assertTrue(ScreenRegistry.FACTORIES.containsKey(EnhancementRegistry.ENHANCEMENT_SCREEN_HANDLER_TYPE));
    }

    @Test
    void theLangFileHoldsEveryKeyTheCodeUsesAndEveryModelItsTextures() throws IOException {
        List<class_2561> texts = new ArrayList<>();
        for (boolean shift : new boolean[] {true, false}) {
            // shiftDown is static and shared, and tooltips add different lines for each state, so
            // both passes are needed to collect every key; it is left false after the loop.
            class_437.shiftDown = shift;
            for (class_1792 item : new class_1792[] {EnhancementRegistry.EQUIP_ENHANCEMENT_SCROLL, EnhancementRegistry.COMBUSTION_CELL, EnhancementRegistry.ARROW_RAIN}) {
                item.method_7851(new class_1799(item), new class_1937(true), texts, null);
            }
        }
        // Only ids in the mod's namespace are checked; each must have a model file named after its
        // path, e.g. fire_eye needs models/item/fire_eye.json.
        for (class_2960 id : class_2378.field_11142.method_10235()) {
            if (id.method_12836().equals(Enhancement.MOD_ID)) {
                texts.add(class_2378.field_11142.method_10223(id).method_7848());
                assertTrue(Files.exists(ASSETS.resolve("models/item/" + id.method_12832() + ".json")), id.toString());
            }
        }
        texts.add(EnhancementRegistry.ITEM_GROUP.method_7737());
        texts.add(new EnhancementAltarEntity().method_5476());
        JsonObject lang = new JsonParser().parse(new String(Files.readAllBytes(ASSETS.resolve("lang/en_us.json")), "UTF-8")).getAsJsonObject();
        for (class_2561 text : texts) {
            // Literal texts carry no key, so only translatable ones are looked up.
            if (text instanceof class_2588) {
                assertTrue(lang.has(((class_2588) text).method_11022()), ((class_2588) text).method_11022());
            }
        }
        // The potion's display name is looked up under a separate key for each of these four item
        // kinds, so all four keys must be present.
        for (String potion : new String[] {"potion", "splash_potion", "lingering_potion", "tipped_arrow"}) {
            assertTrue(lang.has("item.minecraft." + potion + ".effect.bad_omen"), potion);
        }
        // Captures a folder and a name in the mod's namespace, e.g. "layer0":
        // "enhancement:item/fire_eye" leads to textures/item/fire_eye.png and "parent":
        // "enhancement:block/x" to models/block/x.json. It needs exactly one space after the colon
        // and a single folder level, so other spacing or deeper paths are not checked.
        Pattern reference = Pattern.compile("\"(?:layer0|all|model|parent)\": \"enhancement:(\\w+)/(\\w+)\"");
        try (Stream<Path> files = Files.walk(ASSETS)) {
            // The cast turns the stream's iterator method into an Iterable for the for-each loop;
            // the surrounding try closes the directory walk.
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".json"))::iterator) {
                Matcher matcher = reference.matcher(new String(Files.readAllBytes(file), "UTF-8"));
                while (matcher.find()) {
                    boolean model = matcher.group(0).contains("\"model\"") || matcher.group(0).contains("\"parent\"");
                    Path target = model ? ASSETS.resolve("models/" + matcher.group(1) + "/" + matcher.group(2) + ".json") : ASSETS.resolve("textures/" + matcher.group(1) + "/" + matcher.group(2) + ".png");
                    assertTrue(Files.exists(target), file + " names " + target);
                }
            }
        }
    }
}
