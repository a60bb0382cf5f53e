/*
 * Keeps a shared in-memory list of campaigns, each a subfolder of "campaigns" in the game
 * directory described by its own campaign.json. reload empties the list, scans subfolders in name
 * order, writes a default json where one is missing, parses each file, then sorts newest-played
 * first. create, delete and rename change both the disk and this list, and save writes one
 * campaign's fields back. Input and output errors are printed and swallowed, so callers get no
 * failure signal.
 */
package com.ixletro.rasterpiece_theater.campaign;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.storage.LevelResource;

public class CampaignManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once when the class loads, so the Minecraft client instance must already exist by
     * then.
     */
    private static final Path CAMPAIGN_FOLDER = Minecraft.getInstance().gameDirectory.toPath().resolve("campaigns");

    private static final List<CampaignData> CAMPAIGNS = new ArrayList<>();

    public static List<CampaignData> getCampaigns() {
        return CAMPAIGNS;
    }

    public static boolean isInCampaignWorld() {
        Minecraft mc = Minecraft.getInstance();

        // A world counts as a campaign world when the integrated server's save root lies under the
        // campaign folder; Path.startsWith compares whole path components, not string prefixes.
        return mc.level != null && mc.getSingleplayerServer() != null && mc.getSingleplayerServer().getWorldPath(LevelResource.ROOT).startsWith(CAMPAIGN_FOLDER);
    }

    public static void reload() {
        CAMPAIGNS.clear();

        try {

            Files.createDirectories(CAMPAIGN_FOLDER);

            try (Stream<Path> folders = Files.list(CAMPAIGN_FOLDER)) {
                // Folder-name order only decides ties, because the later List.sort is stable and
                // keeps equal lastPlayed entries in this order.
                folders.filter(Files::isDirectory)
                        .sorted()
                        .forEach(CampaignManager::loadCampaign);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reversed so the largest lastPlayed value, the most recently played campaign, comes
        // first.
        CAMPAIGNS.sort(
                Comparator.comparingLong(CampaignData::getLastPlayed).reversed()
        );
    }

    private static void loadCampaign(Path folder) {
        Path json = folder.resolve("campaign.json");

        // If createDefault fails to write the file, the reader below throws and the folder is
        // skipped.
        if (!Files.exists(json)) {
            createDefault(folder);
        }

        try (Reader reader = Files.newBufferedReader(json)) {

            JsonObject obj = GSON.fromJson(reader, JsonObject.class);

            // id and name are required: if either is missing, or the file parses to nothing, the
            // resulting exception is caught below and this folder is left out of the list.
            CampaignData data = new CampaignData(
                    obj.get("id").getAsString(),
                    obj.get("name").getAsString(),
                    folder
            );

            // Optional keys keep whatever value CampaignData starts with when absent.
            if (obj.has("description"))
                data.setDescription(obj.get("description").getAsString());

            if (obj.has("progress"))
                data.setProgress(obj.get("progress").getAsInt());

            if (obj.has("completed"))
                data.setCompleted(obj.get("completed").getAsBoolean());

            if (obj.has("created"))
                data.setCreated(obj.get("created").getAsLong());

            if (obj.has("lastPlayed"))
                data.setLastPlayed(obj.get("lastPlayed").getAsLong());

            CAMPAIGNS.add(data);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void createDefault(Path folder) {
        try {

            CampaignData data = new CampaignData(
                    folder.getFileName().toString(), // ID from folder name
                    folder.getFileName().toString(), // Default name
                    folder
            );

            // Both id and name come from the folder name, so a folder "intro" gets id "intro" and
            // name "intro".
            save(data); // Save immediately so campaign.json is created

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void save(CampaignData campaign) {
        try {

            Files.createDirectories(campaign.getFolder());

            JsonObject obj = new JsonObject();

            obj.addProperty("id", campaign.getId());
            obj.addProperty("name", campaign.getName());
            obj.addProperty("description", campaign.getDescription());
            obj.addProperty("progress", campaign.getProgress());
            obj.addProperty("completed", campaign.isCompleted());
            obj.addProperty("created", campaign.getCreated());
            obj.addProperty("lastPlayed", campaign.getLastPlayed());

            try (Writer writer = Files.newBufferedWriter(
                    campaign.getFolder().resolve("campaign.json")
            )) {
                GSON.toJson(obj, writer);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The name serves as folder name, id and display name; an existing folder of the same name is
     * reused and its campaign.json overwritten.
     */
    public static CampaignData create(String name) {

        Path folder = CAMPAIGN_FOLDER.resolve(name);

        CampaignData data = new CampaignData(name, name, folder);

        data.setCreated(System.currentTimeMillis());

        save(data);

        // Appended at the end without re-sorting; order by lastPlayed is restored only on the next
        // reload.
        CAMPAIGNS.add(data);

        return data;
    }

    public static void delete(CampaignData campaign) {
        try {

            try (Stream<Path> paths = Files.walk(campaign.getFolder())) {
                // Reverse order visits children before their parent, so each folder is empty when
                // its own delete runs; single-file failures are ignored.
                paths.sorted(Comparator.reverseOrder())
                        .forEach(path -> {
                            try {
                                Files.deleteIfExists(path);
                            } catch (IOException ignored) {}
                        });
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // The entry leaves the list even if some files could not be deleted.
        CAMPAIGNS.remove(campaign);
    }

    public static void rename(CampaignData campaign, String newName) {

        // The new folder is a sibling of the old one under the same parent; the campaign id is
        // left unchanged.
        Path newFolder = campaign.getFolder().getParent().resolve(newName);

        try {

            // Without a replace option Files.move throws if the target exists, and then the
            // folder, name and json all stay as they were.
            Files.move(campaign.getFolder(), newFolder);

            campaign.setFolder(newFolder);
            campaign.setName(newName);

            save(campaign);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
