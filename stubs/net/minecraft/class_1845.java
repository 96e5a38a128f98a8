// Stand-in of Minecraft 1.16.5's BrewingRecipeRegistry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1845 {
    /** The potion recipes registered so far. */
    public static final List<class_1846> POTION_RECIPES = new ArrayList<>();

    private static void method_8074(class_1842 input, class_1792 ingredient, class_1842 output) {
        POTION_RECIPES.add(new class_1846(input, ingredient, output));
    }

    public static class class_1846 {
        public final class_1842 input;
        /**
         * A single item here, where the game's recipe holds an ingredient.
         */
        public final class_1792 ingredient;
        public final class_1842 output;

        class_1846(class_1842 input, class_1792 ingredient, class_1842 output) {
            this.input = input;
            this.ingredient = ingredient;
            this.output = output;
        }
    }
}
