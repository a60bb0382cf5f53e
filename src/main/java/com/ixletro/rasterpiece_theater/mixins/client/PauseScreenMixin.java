/*
 * Adds a sprite icon button to the pause menu after vanilla init has placed its widgets. The
 * button is labelled with the options.models key and shows a 15×15 sprite from the mod's models
 * icon. Pressing it opens the language selection screen, with the pause screen as its parent. The
 * texture location is logged each time the screen initialises.
 */
package com.ixletro.rasterpiece_theater.mixins.client;

import com.ixletro.rasterpiece_theater.RasterpieceTheater;

import net.minecraft.client.gui.components.SpriteIconButton;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.options.LanguageSelectScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class PauseScreenMixin extends Screen {

    private static final ResourceLocation MODELS_TEXTURE = ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "icon/models.png");

    protected PauseScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void rasterpiece$addButton(CallbackInfo ci) {
        // The button sits one 24-pixel row below menuY and 124 pixels left of centre. On a 480×270
        // screen, menuY is 67+3=70, so the button goes at (116, 94).
        int menuY = this.height / 4 + 3;
        int rowHeight = 24;

        SpriteIconButton modelsButton = this.addRenderableWidget(
                SpriteIconButton.builder(
        Component.translatable("options.models"),
                        button -> this.minecraft.setScreen(new LanguageSelectScreen(this, this.minecraft.options, this.minecraft.getLanguageManager())),
                        true).width(20).sprite(MODELS_TEXTURE, 15, 15).build()
        );
        modelsButton.setPosition(this.width / 2 - 124, menuY + rowHeight);
        RasterpieceTheater.LOGGER.info(MODELS_TEXTURE.toString());
    }
}
