// Stand-in for the host (NeoForge's mod loader): applies the mod's mixins with the real Mixin library.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

/** Java agent: -javaagent:stubs.jar. Registers every [[mixins]] config of every neoforge.mods.toml and mixes host classes as they load. */
public final class MixinAgent {
    private static final Pattern CONFIG = Pattern.compile("^\\s*config\\s*=\\s*[\"']([^\"']+)[\"']");
    /**
     * Only classes under these three prefixes are passed to Mixin, so a mixin aimed at any other
     * class, such as another mod's, is not applied here, whereas NeoForge's loader runs Mixin over
     * the classes it transforms.
     */
    private static final String[] HOST_PACKAGES = {"net/minecraft/", "com/mojang/", "net/neoforged/neoforge/"};

    private MixinAgent() {}

    public static void premain(String args, Instrumentation inst) throws Exception {
        // Mixin's own jar lists services for other launchers first; name ours so those are never tried.
        System.setProperty("mixin.service", StandInMixinService.class.getName());
        MixinBootstrap.init();
        Enumeration<URL> tomls = ClassLoader.getSystemResources("META-INF/neoforge.mods.toml");
        while (tomls.hasMoreElements()) {
            for (String config : mixinConfigs(tomls.nextElement())) Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (className == null || !isHostClass(className)) return null;
                String name = className.replace('/', '.');
                try {
                    byte[] result = transformer.transformClassBytes(name, name, bytes);
                    return result == bytes ? null : result;
                } catch (Throwable t) {
                    System.err.println("[MixinAgent] applying mixins to " + name + " failed:");
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    private static boolean isHostClass(String className) {
        for (String prefix : HOST_PACKAGES) {
            if (className.startsWith(prefix)) return true;
        }
        return false;
    }

    /** The config="..." values of the [[mixins]] tables of one mods.toml. */
    private static List<String> mixinConfigs(URL toml) throws IOException {
        // The mods.toml is read line by line with a regex, not parsed as TOML as NeoForge does:
        // only a config key that starts its own line under a [[mixins]] header is picked up, and
        // any other header ends that section.
        List<String> configs = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(toml.openStream(), StandardCharsets.UTF_8))) {
            boolean inMixins = false;
            for (String line; (line = reader.readLine()) != null; ) {
                String trimmed = line.strip();
                if (trimmed.startsWith("[")) {
                    inMixins = trimmed.replace(" ", "").startsWith("[[mixins]]");
                } else if (inMixins) {
                    Matcher m = CONFIG.matcher(trimmed);
                    if (m.find()) configs.add(m.group(1));
                }
            }
        }
        return configs;
    }
}
