// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/** Draws nothing: each call is recorded in calls, with the colour alpha set at the time. */
public class GuiGraphics {
    /** kind is blit, blitSprite, drawString or setColor; target the texture, sprite or text. */
    public record Call(String kind, String target, int x, int y, float alpha) {
    }

    public final List<Call> calls = new ArrayList<>();
    private float alpha = 1.0F;

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        calls.add(new Call("blit", texture.toString(), x, y, alpha));
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        calls.add(new Call("blitSprite", sprite.toString(), x, y, alpha));
    }

    public void setColor(float red, float green, float blue, float alpha) {
        this.alpha = alpha;
        calls.add(new Call("setColor", red + "," + green + "," + blue, 0, 0, alpha));
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        calls.add(new Call("drawString", text, x, y, alpha));
        return x + font.width(text);
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        return drawString(font, text.getString(), x, y, color, true);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text, x - font.width(text) / 2, y, color);
    }
}
