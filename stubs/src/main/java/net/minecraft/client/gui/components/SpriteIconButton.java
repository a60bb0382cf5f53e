// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** A button showing a sprite; iconOnly ones show no label. */
public class SpriteIconButton extends Button {
    private final ResourceLocation sprite;
    private final int spriteWidth;
    private final int spriteHeight;
    private final boolean iconOnly;

    protected SpriteIconButton(int width, int height, Component message, OnPress onPress, boolean iconOnly,
                               ResourceLocation sprite, int spriteWidth, int spriteHeight) {
        super(0, 0, width, height, message, onPress);
        this.iconOnly = iconOnly;
        this.sprite = sprite;
        this.spriteWidth = spriteWidth;
        this.spriteHeight = spriteHeight;
    }

    public static Builder builder(Component message, OnPress onPress, boolean iconOnly) {
        return new Builder(message, onPress, iconOnly);
    }

    @Override
    protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        if (!iconOnly) super.renderWidget(guiGraphics, mouseX, mouseY, partialTick);
        // Unlike the game, this stub draws no button background, and it always centres the sprite,
        // e.g. width 150 and sprite 15 put it at x + 67.
        guiGraphics.setColor(1.0F, 1.0F, 1.0F, alpha);
        guiGraphics.blitSprite(sprite, x + (width - spriteWidth) / 2, y + (height - spriteHeight) / 2, spriteWidth, spriteHeight);
        guiGraphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private final boolean iconOnly;
        private int width = 150;
        private int height = 20;
        private ResourceLocation sprite;
        private int spriteWidth;
        private int spriteHeight;

        public Builder(Component message, OnPress onPress, boolean iconOnly) {
            this.message = message;
            this.onPress = onPress;
            this.iconOnly = iconOnly;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder sprite(ResourceLocation sprite, int spriteWidth, int spriteHeight) {
            this.sprite = sprite;
            this.spriteWidth = spriteWidth;
            this.spriteHeight = spriteHeight;
            return this;
        }

        public SpriteIconButton build() {
            return new SpriteIconButton(width, height, message, onPress, iconOnly, sprite, spriteWidth, spriteHeight);
        }
    }
}
