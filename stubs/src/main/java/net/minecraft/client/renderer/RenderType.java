// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/** Plain: a name and, for entity types, the texture. */
public record RenderType(String name, ResourceLocation texture) {
    private static final RenderType SOLID = new RenderType("solid", null);

    public static RenderType solid() { return SOLID; }
    public static RenderType entityCutout(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
}
