// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.network.chat.Component;

/** The in-game menu; the mod's PauseScreenMixin adds a button at the end of init. */
public class PauseScreen extends Screen {
    private final boolean showPauseMenu;

    public PauseScreen(boolean showPauseMenu) {
        super(Component.translatable(showPauseMenu ? "menu.game" : "menu.paused"));
        this.showPauseMenu = showPauseMenu;
    }

    @Override
    protected void init() {
        if (!this.showPauseMenu) return;
        int y = this.height / 4 + 8;
        this.addRenderableWidget(Button.builder(Component.translatable("menu.returnToGame"),
                button -> this.minecraft.setScreen(null)).bounds(this.width / 2 - 102, y, 204, 20).build());
        this.addRenderableWidget(Button.builder(Component.translatable("menu.options"),
                button -> this.minecraft.setScreen(new OptionsScreen(this, this.minecraft.options))).bounds(this.width / 2 - 102, y + 24, 204, 20).build());
        this.addRenderableWidget(Button.builder(Component.translatable("menu.disconnect"),
                button -> this.minecraft.setScreen(new TitleScreen())).bounds(this.width / 2 - 102, y + 48, 204, 20).build());
    }
}
