// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Collects providers and runs those added with run = true, in the order added. */
public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path out) {
        this.packOutput = new PackOutput(out);
    }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        for (DataProvider provider : providers) {
            try {
                provider.run();
            } catch (IOException e) {
                throw new UncheckedIOException(provider.getName() + " failed", e);
            }
        }
    }
}
