/*
 * Draws a checkered wall block entity as the model of a block chosen from its surroundings. It
 * starts from bricks, then looks at the north, south, east and west neighbours and the block
 * above. A horizontal neighbour counts only if it is itself a CheckeredWallBlock; the block above
 * always counts. Each counted block may overwrite the choice: full-collision blocks are used as
 * is, some blocks map to a base block, and the data-driven replacement map and neighbouring walls'
 * stored choices come last. The result is cached on the entity with setBlockRender, so
 * neighbouring walls can read it, and is drawn in the solid render type.
 */
package com.ixletro.rasterpiece_theater.blocks.entities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.ixletro.rasterpiece_theater.blocks.CheckeredWallBlock;
import com.ixletro.rasterpiece_theater.reload_listener.BlockReplacementMapRegistry;

import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.block.ModelBlockRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.model.data.ModelData;

public class CheckeredWallBlockEntityRenderer implements BlockEntityRenderer<CheckeredWallBlockEntity> {

    public BlockRenderDispatcher blockRenderDispatcher;

    public CheckeredWallBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        blockRenderDispatcher = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(CheckeredWallBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {

        Level level = blockEntity.getLevel();
        BlockPos pos = blockEntity.getBlockPos();
        assert level != null;
        // Fallback when no neighbour sets anything, for example when the block above is air and no
        // horizontal neighbour is a checkered wall.
        BlockState blockState = Blocks.BRICKS.defaultBlockState();

        // Indices 0 to 3 are north, south, east and west; 4 is above. Later indices overwrite
        // earlier ones, so a usable block above wins over any horizontal neighbour.
        for (int i=0; i < 5; i++) {
            BlockState block;
            BlockPos blockPos;

            if (i == 0) {
                blockPos = blockEntity.getBlockPos().north();
            } else if (i == 1) {
                blockPos = blockEntity.getBlockPos().south();
            } else if (i == 2) {
                blockPos = blockEntity.getBlockPos().east();
            } else if (i == 3) {
                blockPos = blockEntity.getBlockPos().west();
            } else
                blockPos = blockEntity.getBlockPos().above();

            block = Objects.requireNonNull(blockEntity.getLevel()).getBlockState(blockPos);

            // && binds tighter than ||, so this reads (i==0 and north is a wall) or … or i==4.
            // Non-wall horizontal neighbours are skipped entirely.
            if (i == 0 &&  blockEntity.getLevel().getBlockState(blockEntity.getBlockPos().north()).getBlock() instanceof CheckeredWallBlock ||
                i == 1 &&  blockEntity.getLevel().getBlockState(blockEntity.getBlockPos().south()).getBlock() instanceof CheckeredWallBlock ||
                i == 2 &&  blockEntity.getLevel().getBlockState(blockEntity.getBlockPos().east()).getBlock() instanceof CheckeredWallBlock ||
                i == 3 &&  blockEntity.getLevel().getBlockState(blockEntity.getBlockPos().west()).getBlock() instanceof CheckeredWallBlock
                || i == 4)
            {
                // Within one neighbour, later checks overwrite this one. Example: grass above
                // passes this full-block check, and the GRASS_BLOCK case below then turns the
                // choice into dirt.
                if (block.isCollisionShapeFullBlock(blockEntity.getLevel(), blockPos)){
                    blockState = block;
                }

                if (block.getBlock() == Blocks.MOSS_CARPET){
                    blockState = Blocks.MOSS_BLOCK.defaultBlockState();
                }

                if (block.getBlock() == Blocks.POINTED_DRIPSTONE){
                    blockState = Blocks.DRIPSTONE_BLOCK.defaultBlockState();
                }

                if (block.getBlock() == Blocks.SCULK_SHRIEKER){
                    blockState = Blocks.SCULK.defaultBlockState();
                }
                if (block.getBlock() == Blocks.CALIBRATED_SCULK_SENSOR){
                    blockState = Blocks.SCULK.defaultBlockState();
                }
                if (block.getBlock() == Blocks.SCULK_SENSOR){
                    blockState = Blocks.SCULK.defaultBlockState();
                }

                if (block.getBlock() == Blocks.GRASS_BLOCK){
                    blockState = Blocks.DIRT.defaultBlockState();
                }
                if (block.getBlock() == Blocks.PODZOL){
                    blockState = Blocks.DIRT.defaultBlockState();
                }
                if (block.getBlock() == Blocks.MYCELIUM){
                    blockState = Blocks.DIRT.defaultBlockState();
                }
                if (block.getBlock() == Blocks.DIRT_PATH){
                    blockState = Blocks.DIRT.defaultBlockState();
                }

                if (block.getBlock() == Blocks.BLACK_BED){
                    blockState = Blocks.BLACK_WOOL.defaultBlockState();
                }

                if (block.getBlock() == Blocks.VAULT){
                    blockState = Blocks.DEEPSLATE.defaultBlockState();
                }
                if (block.getBlock() == Blocks.ENCHANTING_TABLE){
                    blockState = Blocks.OBSIDIAN.defaultBlockState();
                }
                if (block.getBlock() == Blocks.RESPAWN_ANCHOR){
                    blockState = Blocks.CRYING_OBSIDIAN.defaultBlockState();
                }
                if (block.getBlock() == Blocks.STONECUTTER){
                    blockState = Blocks.STONE.defaultBlockState();
                }

                // Comes after the built-in cases, so a replacement-map entry for the same block
                // overrides them.
                if (BlockReplacementMapRegistry.has(block.getBlock())){
                    blockState = BlockReplacementMapRegistry.get(block.getBlock()).to().defaultBlockState();
                }

                if (block.getBlock() instanceof CheckeredWallBlock){
                    // Takes the neighbouring wall's cached choice from its last render.
                    // Optional.get throws if that position holds no checkered-wall block entity.
                    blockState = level.getBlockEntity(blockPos, ModBlockEntities.CHECKERED_WALL_BLOCK_ENTITY.get()).get().getBlockRender();
                }

            }
        }

        // BlockState instances are shared per state, so != compares identity. The entity is
        // written only when the choice actually changed.
        if (blockEntity.getBlockRender() != blockState){
            blockEntity.setBlockRender(blockState);
        }

        BlockRenderDispatcher dispatcher = Minecraft.getInstance().getBlockRenderer();
        ModelBlockRenderer modelRenderer = dispatcher.getModelRenderer();
        BakedModel model = dispatcher.getBlockModel(blockState);
        VertexConsumer vc = buffer.getBuffer(RenderType.solid());
        // Tessellates at the wall's own position with side culling on. The model seed comes from
        // the chosen state and that position.
        modelRenderer.tesselateBlock(level, model, blockState, pos, poseStack, vc, true,
                RandomSource.create(), blockState.getSeed(pos), OverlayTexture.NO_OVERLAY, ModelData.EMPTY, RenderType.solid());
    }
}
