// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;

import org.jetbrains.annotations.Nullable;

/** The game's title menu. A plain layout; the mod's TitleScreenMixin replaces init and render. */
public class TitleScreen extends Screen {
    private LogoRenderer logoRenderer;
    private long fadeInStart;
    private boolean fading;
    private float panoramaFade = 1.0F;

    public TitleScreen() {
        super(Component.translatable("narrator.screen.title"));
        this.fading = true;
        this.logoRenderer = new LogoRenderer();
    }

    @Override
    protected void init() {
        // This stub lays out only four buttons; the game's title screen also adds language,
        // accessibility and other buttons.
        int y = this.height / 4 + 48;
        this.addRenderableWidget(Button.builder(Component.translatable("menu.singleplayer"),
                button -> this.minecraft.setScreen(new SelectWorldScreen(this))).bounds(this.width / 2 - 100, y, 200, 20).build());
        Component reason = this.getMultiplayerDisabledReason();
        // Pressing multiplayer does nothing here, unlike the game, which opens the multiplayer or
        // safety screen.
        this.addRenderableWidget(Button.builder(Component.translatable("menu.multiplayer"), button -> {})
                .bounds(this.width / 2 - 100, y + 24, 200, 20).tooltip(reason == null ? null : Tooltip.create(reason)).build()).active = reason == null;
        this.addRenderableWidget(Button.builder(Component.translatable("menu.options"),
                button -> this.minecraft.setScreen(new OptionsScreen(this, this.minecraft.options))).bounds(this.width / 2 - 100, y + 72, 98, 20).build());
        this.addRenderableWidget(Button.builder(Component.translatable("menu.quit"),
                button -> this.minecraft.stop()).bounds(this.width / 2 + 2, y + 72, 98, 20).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // No logo, splash or fade-in is drawn here, and fading and fadeInStart are never updated.
        this.renderPanorama(guiGraphics, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }

    /** Draws nothing here. */
    protected void renderPanorama(GuiGraphics guiGraphics, float partialTick) {
    }

    protected void fadeWidgets(float fade) {
        for (AbstractWidget widget : this.children()) {
            widget.setAlpha(fade);
        }
    }

    /**
     * This stub gives only the general disabled reason, while the game also picks ban-specific
     * reasons.
     */
    protected @Nullable Component getMultiplayerDisabledReason() {
        return this.minecraft.allowsMultiplayer() ? null : Component.translatable("title.multiplayer.disabled");
    }
}
