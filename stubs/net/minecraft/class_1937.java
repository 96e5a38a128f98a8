// Stand-in of Minecraft 1.16.5's World: keeps its blocks, block entities, spawned entities and played sounds, so a run can read them.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public Random field_9229 = new Random();
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    /** Every entity spawned, in order. */
    public final List<class_1297> spawned = new ArrayList<>();
    /** Every sound played, in order. */
    public final List<PlayedSound> sounds = new ArrayList<>();
    /** The world's tick count; a run sets it. */
    public long time;

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    /** Places the block; the block replaced hears of it, and a block with an entity gets a new one from the block, as in the game. */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Putting the same state again still notifies and returns true; Minecraft changes nothing
        // and returns false.
        class_2680 replaced = blockStates.put(pos, state);
        if (replaced != null) {
            replaced.method_26204().method_9536(replaced, this, pos, state, false);
        }
        if (state.method_26204() instanceof class_2237) {
            class_2586 entity = ((class_2237) state.method_26204()).method_10123(this);
            entity.field_11863 = this;
            entity.field_11867 = pos;
            blockEntities.put(pos, entity);
        }
        return true;
    }

    public class_2680 method_8320(class_2338 pos) {
        return blockStates.get(pos);
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Removes the block, as an explosion or a creative player does. */
    public boolean method_8650(class_2338 pos, boolean move) {
        // Always air here; Minecraft leaves the block's fluid, such as water, in its place.
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    public void method_8544(class_2338 pos) {
        blockEntities.remove(pos);
    }

    public long method_8510() {
        return time;
    }

    public Random method_8409() {
        return field_9229;
    }

    public boolean method_8649(class_1297 entity) {
        return spawned.add(entity);
    }

    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_8465(player, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_8465(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, pitch));
    }

    /** A sound that was played, with its pitch. */
    public static final class PlayedSound {
        public final class_3414 sound;
        public final float pitch;

        PlayedSound(class_3414 sound, float pitch) {
            this.sound = sound;
            this.pitch = pitch;
        }
    }
}
