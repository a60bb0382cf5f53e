/*
 * Replaces the vanilla title screen's layout and drawing with the mod's own menu. The init hook
 * cancels vanilla init and adds its own buttons: campaigns (inactive), worlds, servers, options
 * and quit, plus language and accessibility icons and a credits link. The render hook cancels
 * vanilla render and reuses the shadowed fade fields to time a two-second fade-in. It scrolls a
 * tiled background, then draws the foreground and text. Only once the fade is visible does it draw
 * the widgets and a bobbing icon.
 */
package com.ixletro.rasterpiece_theater.mixins.client;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ixletro.rasterpiece_theater.gui.SelectCampaignScreen;

import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CommonButtons;
import net.minecraft.client.gui.components.LogoRenderer;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.components.SpriteIconButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.CreditsAndAttributionScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen;
import net.minecraft.client.gui.screens.multiplayer.SafetyScreen;
import net.minecraft.client.gui.screens.options.AccessibilityOptionsScreen;
import net.minecraft.client.gui.screens.options.LanguageSelectScreen;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@OnlyIn(Dist.CLIENT)
@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin extends Screen {
    private static final ResourceLocation BACKGROUND_TEXTURE = ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "textures/gui/menu_background.png");
    private static final ResourceLocation FOREGROUND_TEXTURE = ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "textures/gui/menu_foreground.png");
    private static final ResourceLocation FREDDY_ICON_TEXTURE = ResourceLocation.fromNamespaceAndPath("rasterpiece_theater", "textures/gui/menu_freddy_icon.png");
    private static final Component COPYRIGHT_TEXT = Component.translatable("title.credits");
    /**
     * This grows by 0.6 × partialTick every frame and is never reset, so the background keeps
     * scrolling for the life of this screen object.
     */
    @Unique private float backgroundOffset = 0;
    /**
     * This is the sine phase for the icon bob. It grows by 0.05 × partialTick on each frame the
     * widgets are drawn.
     */
    @Unique private float logoBob = 0;
    @Shadow private LogoRenderer logoRenderer;
    @Shadow private long fadeInStart;
    @Shadow private boolean fading;
    @Shadow private float panoramaFade;

    @Shadow
    protected abstract void renderPanorama(GuiGraphics guiGraphics, float partialTick);

    @Shadow
    protected abstract void fadeWidgets(float fade);

    @Shadow
    protected abstract @Nullable Component getMultiplayerDisabledReason();

    protected TitleScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "init", at = @At("HEAD"), cancellable = true)
    private void rasterpiece$init(CallbackInfo ci) {
        // Cancelling at the head stops all of vanilla init, so every widget on this screen must be
        // added below.
        ci.cancel();
        int textWidth = this.font.width(COPYRIGHT_TEXT);
        int copyrightX = this.width - textWidth - 2;
        // Rows step 24 pixels down from menuY, and the fourth row drops 12 pixels more. For
        // example, a height of 240 puts the rows at 108, 132, 156 and 192.
        int menuY = this.height / 4 + 48;
        int rowHeight = 24;

        Component disabledReason = this.getMultiplayerDisabledReason();
        boolean multiplayerEnabled = disabledReason == null;
        // A null reason means multiplayer is allowed. Otherwise the reason becomes the servers
        // button's tooltip and the button is made inactive.
        Tooltip tooltip = multiplayerEnabled ? null : Tooltip.create(disabledReason);

        assert minecraft != null;
        SpriteIconButton languageButton = this.addRenderableWidget(
                CommonButtons.language(20,
                        button -> this.minecraft.setScreen(new LanguageSelectScreen(this, this.minecraft.options, this.minecraft.getLanguageManager())),
                        true)
        );
        // The language and accessibility icons flank the 200-pixel column on the fourth row, at
        // 124 pixels left of centre and 104 pixels right of it.
        languageButton.setPosition(this.width / 2 - 124, menuY + rowHeight * 3 + 12);

        SpriteIconButton accessibilityButton = this.addRenderableWidget(
                CommonButtons.accessibility(20,
                        button -> this.minecraft.setScreen(new AccessibilityOptionsScreen(this, this.minecraft.options)),
                        true)
        );
        accessibilityButton.setPosition(this.width / 2 + 104, menuY + rowHeight * 3 + 12);

        this.addRenderableWidget(
                Button.builder(Component.translatable("menu.campaigns"), button -> this.minecraft.setScreen(new SelectCampaignScreen(this)))
                        .bounds(this.width / 2 - 100, menuY, 200, 20)
                        .build()
        ).active = false;

        this.addRenderableWidget(
                Button.builder(Component.translatable("menu.worlds"), button -> this.minecraft.setScreen(new SelectWorldScreen(this)))
                        .bounds(this.width / 2 - 100, menuY + rowHeight, 200, 20)
                        .build()
        );

        this.addRenderableWidget(
                Button.builder(Component.translatable("menu.servers"), button -> {
                    // Players who opted to skip the multiplayer warning go straight to the server
                    // list; everyone else sees the safety screen first.
                    this.minecraft.setScreen(this.minecraft.options.skipMultiplayerWarning ? new JoinMultiplayerScreen(this) : new SafetyScreen(this));
                }).bounds(this.width / 2 - 100, menuY + rowHeight * 2, 200, 20).tooltip(tooltip).build()
        ).active = multiplayerEnabled;

        // Options and quit split the column into two 98-pixel buttons with a 4-pixel gap at the
        // centre.
        this.addRenderableWidget(
                Button.builder(Component.translatable("menu.options"), button ->
                        this.minecraft.setScreen(new OptionsScreen(this, this.minecraft.options))
                ).bounds(this.width / 2 - 100, menuY + rowHeight * 3 + 12, 98, 20).build()
        );

        this.addRenderableWidget(
                Button.builder(Component.translatable("menu.quit"), button ->
                        this.minecraft.stop()
                ).bounds(this.width / 2 + 2, menuY + rowHeight * 3 + 12, 98, 20).build()
        );

        this.addRenderableWidget(
                new PlainTextButton(copyrightX, this.height - 10, textWidth, 10, COPYRIGHT_TEXT, button ->
                        this.minecraft.setScreen(new CreditsAndAttributionScreen(this)),
                        this.font)
        );
    }

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void rasterpiece$render(@NotNull GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        ci.cancel();

        // The fade clock starts on the first rendered frame while fading, because fadeInStart is
        // still zero then.
        if (this.fadeInStart == 0L && this.fading) {
            this.fadeInStart = Util.getMillis();
        }

        float fade = 1.0F;

        if (this.fading) {
            // Progress is elapsed milliseconds divided by 2000. The panorama fade rises over the
            // first half and the widget fade over the second. At 1500 ms, progress is 0.75, giving
            // panoramaFade 1 and fade 0.5.
            float fadeProgress = (float)(Util.getMillis() - this.fadeInStart) / 2000.0F;

            if (fadeProgress > 1.0F) {
                this.fading = false;
                this.panoramaFade = 1.0F;
            } else {
                fadeProgress = Mth.clamp(fadeProgress, 0.0F, 1.0F);
                fade = Mth.clampedMap(fadeProgress, 0.5F, 1.0F, 0.0F, 1.0F);
                this.panoramaFade = Mth.clampedMap(fadeProgress, 0.0F, 0.5F, 0.0F, 1.0F);
            }

            this.fadeWidgets(fade);
        }

        this.backgroundOffset += partialTick * 0.6f;
        // The texture offset is u = -backgroundOffset and v = backgroundOffset/1.5 over a 32×32
        // texture size, so the tiles drift diagonally.
        guiGraphics.blit(BACKGROUND_TEXTURE, 0, 0, -this.backgroundOffset, backgroundOffset / 1.5f, this.width, this.height, 32, 32);
        // Only the foreground and the version text take the fade alpha. The colour is reset to
        // opaque afterwards so later draws are unaffected.
        guiGraphics.setColor(1.0F, 1.0F, 1.0F, fade);
        RenderSystem.enableBlend();
        guiGraphics.blit(FOREGROUND_TEXTURE, 0, 0, 0, 0, this.width, this.height, this.width, this.height);
        guiGraphics.drawString(this.font, "Rasterpiece Theater v0.1 Alpha 3", 2, this.height - 10, 0xFFFFFF, true);
        guiGraphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();

        // Widgets and the icon are drawn only when the alpha byte is at least 4, since the mask
        // keeps its top six bits. Fade 0.01 gives ceil(2.55)=3, which masks to zero, so nothing is
        // drawn.
        int alpha = Mth.ceil(fade * 255.0F) << 24;
        if ((alpha & 0xFC000000) != 0) {
            super.render(guiGraphics, mouseX, mouseY, partialTick);

            guiGraphics.setColor(1.0F, 1.0F, 1.0F, fade);
            RenderSystem.enableBlend();

            logoBob += partialTick * 0.05f;
            // The 68×84 icon is centred horizontally and bobs up to 5 pixels either side of a
            // quarter of the height minus 50.
            guiGraphics.blit(FREDDY_ICON_TEXTURE, this.width / 2 - 34, (this.height / 4 - 50) + (int) (Mth.sin(logoBob) * 5), 0, 0, 68, 84, 68, 84);

            guiGraphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            RenderSystem.disableBlend();
        }
    }
}
