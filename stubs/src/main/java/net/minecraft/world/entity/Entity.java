// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x, y, z;
    private float yRot, xRot;
    private boolean removed;
    protected final SynchedEntityData entityData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);
    protected abstract void readAdditionalSaveData(CompoundTag tag);
    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RegistryAccess registryAccess() { return level.registryAccess(); }
    public boolean is(Entity other) { return this == other; }
    public Component getName() { return Component.translatable(type.getDescriptionId()); }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Vec3 position() { return new Vec3(x, y, z); }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public Vec3 getEyePosition() { return new Vec3(x, y + type.getHeight() * 0.85, z); }
    public AABB getBoundingBox() {
        double w = type.getWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    public void tick() { baseTick(); }
    /**
     * Empty in this stub; the game's base tick handles fire, water, portals and similar per-tick
     * upkeep.
     */
    public void baseTick() { }
    public boolean isAlive() { return !removed; }
    public boolean isRemoved() { return removed; }
    /**
     * Only sets the flag here; the game also takes the entity out of its level.
     */
    public void discard() { removed = true; }
    public boolean isShiftKeyDown() { return false; }
    public InteractionResult interact(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** Drops the stack as an item entity where this entity stands. */
    public ItemEntity spawnAtLocation(ItemStack stack) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // The game saves position as a "Pos" list of doubles and rotation as a "Rotation" list;
        // these float keys lose precision and do not match it.
        tag.putFloat("X", (float) x);
        tag.putFloat("Y", (float) y);
        tag.putFloat("Z", (float) z);
        tag.putFloat("YRot", yRot);
        tag.putFloat("XRot", xRot);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        setPos(tag.getFloat("X"), tag.getFloat("Y"), tag.getFloat("Z"));
        yRot = tag.getFloat("YRot");
        xRot = tag.getFloat("XRot");
        readAdditionalSaveData(tag);
    }
}
