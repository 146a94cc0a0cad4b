// Stand-in for DataFixerUpper's K1, working on plain Java values (maps, numbers).
package com.mojang.datafixers.kinds;

public interface K1 {
}
