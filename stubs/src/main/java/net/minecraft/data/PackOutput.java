// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.data;

import java.nio.file.Path;

/** The folder data generation writes into. */
public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() { return outputFolder; }
}
