// Stand-in for Dynamic Trees' PoissonDisc: only what the generator_accelerator mixins use.
package com.ferreusveritas.dynamictrees.systems.poissondisc;

public class PoissonDisc {
    public int x;
    public int z;

    public PoissonDisc(int x, int z) {
        this.x = x;
        this.z = z;
    }
}
