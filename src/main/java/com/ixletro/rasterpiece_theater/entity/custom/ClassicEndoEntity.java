/*
 * Sets the classic endo mob's stats and its use handling. createAttributes adds 20 max health and
 * 0.25 movement speed to the base mob attributes. mobInteract sends a sneaking player's use to the
 * custom inventory screen.
 */
package com.ixletro.rasterpiece_theater.entity.custom;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClassicEndoEntity extends EndoEntity {
    public ClassicEndoEntity(EntityType<? extends ClassicEndoEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 20.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    /**
     * Shift + use opens the endo's inventory, as the spawn egg's tooltip says. Any other use is
     * handled as for any mob.
     */
    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        if (player.isShiftKeyDown()) {
            this.openCustomInventoryScreen(player);
            // sidedSuccess gives SUCCESS on the client, so the hand swings, and CONSUME on the
            // server. Either way the use ends here and super.mobInteract does not run.
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }
        return super.mobInteract(player, hand);
    }
}
