package com.ixletro.rasterpiece_theater.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * The client side of an EndoMenu: the endoskeleton's part, hand and CPU slots over the player's
 * inventory, drawn on one background texture.
 */
public class EndoScreen extends AbstractContainerScreen<EndoMenu> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "textures/gui/endo.png");

    public EndoScreen(EndoMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    /**
     * The 176x166 background is centred; leftPos and topPos are set by init for the screen size.
     */
    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, 256, 256);
    }
}
