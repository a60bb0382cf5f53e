/*
 * Opens a campaign's world in the client, first building it when no level.dat is found. The
 * campaign folder itself is treated as the saves root and the level named "world" inside it is
 * opened. A failed open only prints a message, and any exception is printed and swallowed.
 */
package com.ixletro.rasterpiece_theater.campaign;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.worldselection.WorldOpenFlows;
import net.minecraft.world.level.storage.LevelStorageSource;

public class CampaignWorldLoader {

    public static void load(CampaignData campaign) {

        Minecraft minecraft = Minecraft.getInstance();

        try {

            if (!CampaignWorldManager.hasWorld(campaign)) {
                CampaignWorldCreator.create(campaign);
            }

            Path campaignFolder = campaign.getFolder();

            LevelStorageSource levelSource = LevelStorageSource.createDefault(
                    campaignFolder
            );

            WorldOpenFlows flows = new WorldOpenFlows(
                    minecraft,
                    levelSource
            );

            // The callback runs only when opening fails and just logs the campaign name.
            flows.openWorld(
                "world",
                    () -> {
                        System.out.println("Failed to load campaign: " + campaign.getName());
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
