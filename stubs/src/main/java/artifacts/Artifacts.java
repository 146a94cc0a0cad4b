// Stand-in for Artifacts' Artifacts: only what the generator_accelerator mixins use.
package artifacts;

public class Artifacts {
    public static final Config CONFIG = new Config();

    public static class Config {
        public final Common common = new Common();
    }

    public static class Common {
        public final Campsite campsite = new Campsite();
    }

    public static class Campsite {
        public int minY;
        public int maxY;
    }
}
