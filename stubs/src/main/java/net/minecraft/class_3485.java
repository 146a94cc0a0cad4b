// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_3485 (StructureTemplateManager): only what the mod uses.
package net.minecraft;

import com.mojang.datafixers.DataFixer;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_3485 {
    private final Map<class_2960, Optional<class_3499>> field_15513 = new HashMap<>();

    public class_3485(class_3300 resourceManager, class_32.class_5143 session, DataFixer dataFixer, class_7871<class_2248> blockLookup) {}
}
