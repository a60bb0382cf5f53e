/*
 * Makes canCatchFire answer true for any position that has a gas entity nearby. At the head of the
 * vanilla check, the hook searches a box around the position and cancels with true when it finds a
 * gas entity. When it finds none, the vanilla logic runs as usual.
 */
package com.ixletro.rasterpiece_theater.mixins;

import com.ixletro.rasterpiece_theater.entity.custom.GasEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(FireBlock.class)
public class FireBlockMixin {
    @Inject(method = "canCatchFire", at = @At("HEAD"), cancellable = true)
    private void rasterpiece_theater$canCatchFire(BlockGetter world, BlockPos pos, Direction face, CallbackInfoReturnable<Boolean> cir) {
        // Only a full Level can query entities, so other getters fall through to vanilla.
        if (world instanceof Level level) {
            // inflate(5) grows the one-block box by 5 on every side, which gives an 11×11×11
            // region centred on the block.
            AABB box = new AABB(pos).inflate(5);
            List<GasEntity> gasList = level.getEntitiesOfClass(GasEntity.class, box);

            if (!gasList.isEmpty()) {
                cir.setReturnValue(true);
            }
        }
    }
}
