// Stand-in for DataFixerUpper's DataFixer, working on plain Java values (maps, numbers).
package com.mojang.datafixers;

public interface DataFixer {
}
