// Stand-in for the Minecraft 1.20.1 class net/minecraft/class_6916 (DensityFunctionTypes): only what the mod uses.
package net.minecraft;

public class class_6916 {
    public record class_6925(net.minecraft.class_6916.class_6925.class_6926 comp_382, net.minecraft.class_6910 comp_380, double comp_377, double comp_378) implements class_6916.class_7055 {
        public enum class_6926 {
            field_36555, field_36556, field_36557, field_36558, field_36559, field_36560;
        }
    }
    public record class_6931(class_6910.class_7270 comp_387, double comp_388, double comp_389) implements class_6910 {
        @Override
        public double method_40464(class_6910.class_6912 pos) {
            return this.comp_387.method_42356(pos.comp_371() * this.comp_388, pos.comp_372() * this.comp_389, pos.comp_373() * this.comp_388);
        }

        @Override
        public void method_40470(double[] densities, class_6910.class_6911 applier) {
            applier.method_40478(densities, this);
        }
    }
    public enum class_7049 implements class_6916.class_7050 {
        field_37076
    }
    public interface class_7050 extends class_6910 {
    }
    public interface class_7055 extends class_6910 {
        public enum class_6918 {
            field_36544, field_36545, field_36546, field_36547;
        }
    }
}
