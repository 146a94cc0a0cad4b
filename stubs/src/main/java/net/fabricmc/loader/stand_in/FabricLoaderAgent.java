// Stand-in for Fabric Loader: a Java agent that boots Mixin with the mod's mixin configs and
// applies them to classes as they load; its main calls the entry points that fabric.mod.json names.
package net.fabricmc.loader.stand_in;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class FabricLoaderAgent {

    private static final String[] SKIPPED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "it/unimi/", "org/apache/", "org/junit/", "org/opentest4j/",
            "org/apiguardian/", "net/fabricmc/loader/stand_in/", "com/mojang/"};

    static volatile IMixinTransformer transformer;
    /** Classes whose mixins failed to apply: the JVM would load them untransformed without a word. */
    public static final List<String> FAILURES = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static JsonObject modJson;

    private FabricLoaderAgent() {}

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        List<String> configs = mixinConfigs();
        for (String config : configs) {
            Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || redefined != null || transformer == null) return null;
                for (String prefix : SKIPPED) {
                    if (name.startsWith(prefix)) return null;
                }
                String className = name.replace('/', '.');
                try {
                    byte[] result = transformer.transformClassBytes(className, className, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    FAILURES.add(className + ": " + t);
                    throw t;
                }
            }
        });
    }

    /** The mod's descriptor, fabric.mod.json, from the class path. */
    public static synchronized JsonObject modJson() {
        if (modJson == null) {
            try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
                if (in == null) throw new IllegalStateException("fabric.mod.json is not on the class path");
                modJson = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return modJson;
    }

    public static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonElement element : modJson().getAsJsonArray("mixins")) {
            // Object entries give only their "config" name here; Fabric Loader also reads their
            // "environment" key and skips configs meant for the other side.
            configs.add(element.isJsonObject() ? element.getAsJsonObject().get("config").getAsString() : element.getAsString());
        }
        return configs;
    }

    public static List<String> entrypoints(String kind) {
        List<String> classes = new ArrayList<>();
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        if (entrypoints != null && entrypoints.has(kind)) {
            for (JsonElement element : entrypoints.getAsJsonArray(kind)) {
                // Each entry must be a plain class name here; Fabric Loader also takes objects
                // with "adapter" and "value" keys, which getAsString rejects by throwing.
                classes.add(element.getAsString());
            }
        }
        return classes;
    }

    /** Calls the "main" then the "client" entry points, as Fabric Loader does on a client. */
    public static List<String> runEntrypoints() throws ReflectiveOperationException {
        List<String> called = new ArrayList<>();
        // Each named class is built through its no-argument constructor; Fabric Loader's default
        // adapter also accepts "Class::member" references to a static field or method, which
        // Class.forName cannot resolve.
        for (String name : entrypoints("main")) {
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
            called.add(name);
        }
        for (String name : entrypoints("client")) {
            ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
            called.add(name);
        }
        return called;
    }

    public static void main(String[] args) throws Exception {
        if (transformer == null) throw new IllegalStateException("start with -javaagent:<stubs jar>");
        System.out.println("Loading mod " + modJson().get("id").getAsString() + " " + modJson().get("version").getAsString());
        System.out.println("Mixin configs: " + mixinConfigs());
        for (String name : runEntrypoints()) {
            System.out.println("Called entry point " + name);
        }
        MixinEnvironment.getCurrentEnvironment().audit();
        if (!FAILURES.isEmpty()) {
            FAILURES.forEach(failure -> System.out.println("Mixin failed: " + failure));
            System.exit(1);
        }
        System.out.println("Audit done: every mixin target loaded with its mixins applied.");
    }
}
