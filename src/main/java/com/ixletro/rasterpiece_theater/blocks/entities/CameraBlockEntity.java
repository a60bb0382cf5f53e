/*
 * Stores a camera block's yaw and pitch, saves them under the NBT keys "yaw" and "pitch", and
 * sends them to clients. Each setter stores the angle, marks the entity dirty, pushes a block
 * update and writes the block state with CheckeredWallBlock.UPDATED set to true. getUpdateTag and
 * getUpdatePacket carry the saved tag to clients. The static tick method does nothing.
 */
package com.ixletro.rasterpiece_theater.blocks.entities;

import com.ixletro.rasterpiece_theater.blocks.CheckeredWallBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class CameraBlockEntity extends BlockEntity {
    private float yaw;
    private float pitch;



    public CameraBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.CAMERA_BLOCK_ENTITY.get(), pPos, pBlockState);
    }

    /**
     * Takes an int, so only whole numbers reach the float field. The entity must already be placed
     * in a level; the assert checks this only when assertions are enabled.
     */
    public void setYaw(int yaw) {
        this.yaw = yaw;
        setChanged();
        assert level != null;
        // The update is sent first, with the UPDATED-true state as the new state. That same state
        // is then written into the level with flags 0.
        level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState().setValue(CheckeredWallBlock.UPDATED, true), 0);
        level.setBlock(getBlockPos(), getBlockState().setValue(CheckeredWallBlock.UPDATED, true), 0);
    }

    public float getYaw() {
        return yaw;
    }

    /**
     * Same steps as setYaw, applied to pitch.
     */
    public void setPitch(int pitch) {
        this.pitch = pitch;
        setChanged();
        assert level != null;
        level.sendBlockUpdated(getBlockPos(), getBlockState(), getBlockState().setValue(CheckeredWallBlock.UPDATED, true), 0);
        level.setBlock(getBlockPos(), getBlockState().setValue(CheckeredWallBlock.UPDATED, true), 0);
    }

    public float getPitch() {
        return pitch;
    }

    @Override
    protected void saveAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.saveAdditional(pTag, pRegistries);
        pTag.putFloat("yaw", yaw);
        pTag.putFloat("pitch", pitch);
    }

    @Override
    protected void loadAdditional(@NotNull CompoundTag pTag, HolderLookup.@NotNull Provider pRegistries) {
        super.loadAdditional(pTag, pRegistries);
        // CompoundTag.getFloat yields 0 for a missing key, so a tag without angles loads as yaw 0
        // and pitch 0.
        yaw = pTag.getFloat("yaw");
        pitch = pTag.getFloat("pitch");
    }

    @Override
    public @NotNull CompoundTag getUpdateTag(HolderLookup.@NotNull Provider pRegistries) {
        // Clients get the angles with the chunk and with each update that the setters send.
        return saveWithoutMetadata(pRegistries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet's payload is the tag from getUpdateTag above.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, CameraBlockEntity entity){

    }
}
