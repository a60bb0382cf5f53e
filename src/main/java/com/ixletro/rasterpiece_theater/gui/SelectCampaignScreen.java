package com.ixletro.rasterpiece_theater.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The campaign list opened from the title screen. The campaign package is not built, so there is
 * nothing to list: only the title and a way back to the screen it was opened from.
 */
public class SelectCampaignScreen extends Screen {
    private final Screen parent;

    public SelectCampaignScreen(Screen parent) {
        super(Component.translatable("menu.campaigns"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        this.addRenderableWidget(
                Button.builder(Component.translatable("gui.back"), button -> this.onClose())
                        .bounds(this.width / 2 - 100, this.height - 28, 200, 20)
                        .build()
        );
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        guiGraphics.drawCenteredString(this.font, this.title, this.width / 2, 20, 0xFFFFFF);
    }

    /**
     * Escape and the back button both return to the parent rather than closing all screens.
     */
    @Override
    public void onClose() {
        assert this.minecraft != null;
        this.minecraft.setScreen(this.parent);
    }
}
