package com.ixletro.rasterpiece_theater.datagen;

import com.ixletro.rasterpiece_theater.RasterpieceTheater;
import com.ixletro.rasterpiece_theater.animatronic.AnimatronicDGCreator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = RasterpieceTheater.MOD_ID, bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    /**
     * Filled by AnimatronicGenerator with one entry per casing item, skins included, as it queues
     * the items for registration.
     */
    public static final List<AnimatronicDGCreator> ITEMS = new ArrayList<>();

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // All three write client assets: blockstates with block models, item models, and en_us.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, existingFileHelper, ITEMS));
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output, ITEMS));
    }
}
