// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2487 (NbtCompound): only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A tag of named values. */
public class class_2487 {
    private final Map<String, Object> field_11515 = new HashMap<>();

    public int method_10550(String key) {
        return field_11515.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10569(String key, int value) {
        field_11515.put(key, value);
    }

    public void method_10582(String key, String value) {
        field_11515.put(key, value);
    }

    public String method_10558(String key) {
        return field_11515.get(key) instanceof String value ? value : "";
    }
}
