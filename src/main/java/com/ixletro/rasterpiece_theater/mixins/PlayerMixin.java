/*
 * On each player tick, this feeds the shared CustomCamera state from a camera tablet held in the
 * main hand. If the client's camera follows this player and the tablet stores at least one
 * position, the view moves to the centre of the first stored block and takes that block entity's
 * yaw and pitch. In every other case the override is switched off and the position is cleared. A
 * stored position whose camera block is missing from a loaded chunk is removed from the stack.
 */
package com.ixletro.rasterpiece_theater.mixins;

import com.ixletro.rasterpiece_theater.CustomCamera;
import com.ixletro.rasterpiece_theater.ModDataComponents;
import com.ixletro.rasterpiece_theater.blocks.entities.CameraBlockEntity;
import com.ixletro.rasterpiece_theater.items.CameraTabletItem;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {
    @Shadow private Component displayname;

    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    public void rasterpiece$tick(CallbackInfo ci) {
        Player self = (Player) (Object) this;
        Entity cameraEntity = Minecraft.getInstance().getCameraEntity();
        // Until the client has a camera entity, nothing is steered and the camera state is left as
        // it is.
        if (cameraEntity == null) return;

        // Only the player the client views through is handled, so other players' ticks never
        // change the shared camera.
        if (cameraEntity.is(self)) {
            if (self.getMainHandItem().getItem() instanceof CameraTabletItem) {
                ItemStack stack = self.getMainHandItem();
               if (stack.get(ModDataComponents.POSITIONS) != null && !stack.get(ModDataComponents.POSITIONS).isEmpty()) {
                   CustomCamera.setToggle(true);
                   // getCenter adds 0.5 on each axis, so block (10, 64, -3) gives the point (10.5,
                   // 64.5, -2.5).
                   CustomCamera.setPosition(stack.get(ModDataComponents.POSITIONS).getFirst().getCenter());
                   if (!(level().getBlockEntity(stack.get(ModDataComponents.POSITIONS).getFirst()) instanceof CameraBlockEntity blockEntity)) {
                       // The camera block is gone: drop its stored position. In a chunk that is not
                       // loaded it can't be seen, so the link stays.
                       List<BlockPos> blockPositions = stack.get(ModDataComponents.POSITIONS);
                       if (level().isLoaded(blockPositions.getFirst())) {
                           blockPositions.removeFirst();
                           // The shortened list is written back onto the stack, and any next
                           // stored position is used on a later tick.
                           stack.set(ModDataComponents.POSITIONS, blockPositions);
                       }
                       CustomCamera.setToggle(false);
                       CustomCamera.clearPosition();
                       return;
                   }
                   CustomCamera.setRotation(blockEntity.getYaw(), blockEntity.getPitch());
               } else {
                   CustomCamera.setToggle(false);
                   CustomCamera.clearPosition();
               }
            } else {
                CustomCamera.setToggle(false);
                CustomCamera.clearPosition();
            }
        }
    }
}
