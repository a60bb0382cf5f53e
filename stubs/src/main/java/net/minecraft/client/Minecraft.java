// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** The client: one instance, its open screen, options, font, player and camera entity. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    public final Font font = new Font();
    public File gameDirectory = new File(".");
    public Screen screen;
    public Player player;
    private Entity cameraEntity;
    private final LanguageManager languageManager = new LanguageManager();
    private BlockRenderDispatcher blockRenderer;
    private int guiWidth = 480;
    private int guiHeight = 270;
    private boolean allowsMultiplayer = true;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** Opens a screen, initialising it at the GUI size; null closes the open one. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, guiWidth, guiHeight);
    }

    public void setGuiSize(int width, int height) {
        this.guiWidth = width;
        this.guiHeight = height;
    }

    public Entity getCameraEntity() {
        return cameraEntity;
    }

    public void setCameraEntity(Entity entity) {
        this.cameraEntity = entity;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    public BlockRenderDispatcher getBlockRenderer() {
        if (blockRenderer == null) blockRenderer = new BlockRenderDispatcher();
        return blockRenderer;
    }

    public boolean allowsMultiplayer() {
        return allowsMultiplayer;
    }

    public void setAllowsMultiplayer(boolean allowsMultiplayer) {
        this.allowsMultiplayer = allowsMultiplayer;
    }

    /** Quitting the game is not simulated. */
    public void stop() {
    }

}
