// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_2487 (NbtCompound): only what the mod uses.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A tag of named values. */
public class class_2487 {
    private final Map<String, Object> field_11515 = new HashMap<>();

    public int method_10550(java.lang.String arg0) {
        return field_11515.get(arg0) instanceof Integer value ? value : 0;
    }

    public void method_10569(java.lang.String arg0, int arg1) {
        field_11515.put(arg0, arg1);
    }

    public void method_10582(java.lang.String arg0, java.lang.String arg1) {
        field_11515.put(arg0, arg1);
    }

    public String method_10558(java.lang.String arg0) {
        return field_11515.get(arg0) instanceof String value ? value : "";
    }
}
