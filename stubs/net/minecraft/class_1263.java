// Stand-in of Minecraft 1.16.5's Inventory.
package net.minecraft;

/**
 * Minecraft's Inventory also declares isValid, canPlayerUse and clear, which this stub leaves out.
 */
public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    class_1799 method_5434(int slot, int amount);

    class_1799 method_5441(int slot);

    void method_5447(int slot, class_1799 stack);

    void method_5431();

    default int method_5444() {
        return 64;
    }
}
