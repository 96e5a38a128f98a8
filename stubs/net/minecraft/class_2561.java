// Stand-in of Minecraft 1.16.5's Text (no language is loaded: a translatable text reads as its key).
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_2561 {
    String getString();

    class class_2562 {
        public static String method_10867(class_2561 text) {
            JsonObject json = new JsonObject();
            // Writes only key or string, unlike the game's serializer.
            if (text instanceof class_2588) {
                json.addProperty("translate", ((class_2588) text).method_11022());
            } else {
                json.addProperty("text", text.getString());
            }
            return json.toString();
        }
    }
}
