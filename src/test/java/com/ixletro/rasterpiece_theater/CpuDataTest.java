/*
 * Checks the CPU data loaded when the test game starts and what a bad CPU file does to a reload.
 * The blank CPU and the test pack's fast and slow CPUs must be registered, a chip built for a CPU
 * shows its translation key, and a file missing a key throws and leaves the registry empty.
 */
package com.ixletro.rasterpiece_theater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixletro.rasterpiece_theater.items.CPUChipItem;
import com.ixletro.rasterpiece_theater.items.ModCreativeModeTabs;
import com.ixletro.rasterpiece_theater.items.ModItems;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPUReloadListener;
import com.ixletro.rasterpiece_theater.reload_listener.cpu.CPURegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.FolderResourceManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.fml.loading.Launcher;

/** CPU JSON files of the mod and of a data pack load into the CPU registry. */
class CpuDataTest {
    static {
        // Built once as the class loads, so the game it sets up exists before any test runs.
        new TestGame();
    }

    @Test
    void cpuFilesLoadAndChipsShowTheirKey() {
        assertTrue(CPURegistry.get(CPUChipItem.BLANK).isBlank());
        var fast = CPURegistry.get(ResourceLocation.parse("test:fast"));
        assertFalse(fast.isBlank());
        assertEquals(2.5F, fast.headDamage());
        assertTrue(fast.jump());

        List<Component> tooltip = new ArrayList<>();
        var chip = ModCreativeModeTabs.makeCPU(ModItems.CPU_CHIP.get(), ResourceLocation.parse("test:slow"));
        chip.getItem().appendHoverText(chip, Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        // The key is cpu, the namespace and the path joined by dots: test:slow gives
        // cpu.test.slow.
        assertEquals(List.of("cpu.test.slow"), tooltip.stream().map(Component::getString).toList());
    }

    @Test
    void aFileMissingAKeyFailsTheReload(@TempDir Path pack) throws Exception {
        Path dir = Files.createDirectories(pack.resolve("data/test/cpu"));
        // Only speed_multiplier is given, so reading a required key throws NullPointerException.
        Files.writeString(dir.resolve("broken.json"), "{\"speed_multiplier\": 1.0}");
        try {
            assertThrows(NullPointerException.class, () -> new CPUReloadListener().reload(new FolderResourceManager(List.of(pack))));
            // After the failed reload not even the blank CPU is found; reloadData then restores
            // it.
            assertNull(CPURegistry.get(CPUChipItem.BLANK));
        } finally {
            Launcher.reloadData();
        }
    }
}
