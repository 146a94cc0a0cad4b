/*
 * Reports the current platform target as a fixed string: getCurrentTarget always returns "fabric".
 */
package architectury_inject_generator_accelerator_common_3d4e049b9e0d43e5ba575846b85717e9_e3e76f87dd0941ab4776d25745753b37e959092ea5d7763ce0564f6c2ff53ca61201141031GeneratorAcceleratorcommondevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
