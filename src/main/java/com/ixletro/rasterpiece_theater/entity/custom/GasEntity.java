/*
 * Defines a bare entity whose synced-data and save/load overrides are all empty, so it holds only
 * the state the base Entity class itself stores and syncs.
 */
package com.ixletro.rasterpiece_theater.entity.custom;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GasEntity extends Entity {
    public GasEntity(EntityType<? extends GasEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder pBuilder) {

    }

    @Override
    protected void readAdditionalSaveData(CompoundTag pCompound) {

    }

    @Override
    protected void addAdditionalSaveData(CompoundTag pCompound) {

    }
}
