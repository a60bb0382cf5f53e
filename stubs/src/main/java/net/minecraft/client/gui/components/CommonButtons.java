// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CommonButtons {
    public static SpriteIconButton language(int width, Button.OnPress onPress, boolean iconOnly) {
        return SpriteIconButton.builder(Component.translatable("options.language"), onPress, iconOnly)
                .width(width).sprite(ResourceLocation.withDefaultNamespace("icon/language"), 15, 15).build();
    }

    public static SpriteIconButton accessibility(int width, Button.OnPress onPress, boolean iconOnly) {
        return SpriteIconButton.builder(Component.translatable("options.accessibility"), onPress, iconOnly)
                .width(width).sprite(ResourceLocation.withDefaultNamespace("icon/accessibility"), 15, 15).build();
    }
}
