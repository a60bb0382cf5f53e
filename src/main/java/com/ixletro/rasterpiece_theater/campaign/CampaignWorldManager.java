/*
 * Checks and prepares a campaign's world on disk. hasWorld treats a world as present only when
 * level.dat exists in its world folder. createWorldData creates that folder and opens then closes
 * a storage access on it. loadCampaign builds a missing world, clears the current screen and logs,
 * but opens no world itself.
 */
package com.ixletro.rasterpiece_theater.campaign;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.storage.LevelStorageSource;

public class CampaignWorldManager {

    public static boolean hasWorld(CampaignData campaign) {
        return Files.exists(
                campaign.getWorldFolder().resolve("level.dat")
        );
    }

    public static void createWorldData(CampaignData campaign) {

        try {

            Path worldPath =
                    campaign.getWorldFolder();

            Files.createDirectories(worldPath);

            Minecraft mc =
                    Minecraft.getInstance();

            // The world folder's parent serves as the saves root, as CampaignWorldLoader opens it.
            LevelStorageSource storage =
                    LevelStorageSource.createDefault(
                            worldPath.getParent()
                    );

            // The access is named by the world folder's last path element, resolved against the
            // parent used as root.
            LevelStorageSource.LevelStorageAccess access =
                    storage.createAccess(
                            worldPath.getFileName().toString());

            // Closing releases the lock the access holds on the folder so a later open can take
            // it.
            access.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCampaign(CampaignData campaign) throws IOException {
        if (!CampaignWorldManager.hasWorld(campaign))
            CampaignWorldCreator.create(campaign);

        Minecraft.getInstance().setScreen(null);

        System.out.println("Loading campaign: " + campaign.getName());
    }
}
