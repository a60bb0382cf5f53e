// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Blocks by position (air elsewhere), their block entities and the entities in the world. Setting a
 * block runs the new state's onPlace and, with the neighbour flag, the neighbours' neighborChanged.
 */
public abstract class Level implements LevelReader {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    /**
     * Always empty here, unlike the game, whose levels give their loaded registries.
     */
    public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        // Runs on client levels too, while the game calls onRemove only on the server side.
        old.onRemove(this, pos, state, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
        BlockEntity be = blockEntities.get(pos);
        if (be != null) be.setBlockState(state);
        else if (state.getBlock() instanceof EntityBlock eb) {
            BlockEntity made = eb.newBlockEntity(pos, state);
            if (made != null) {
                made.setLevel(this);
                blockEntities.put(pos, made);
            }
        }
        if (!isClientSide) state.onPlace(this, pos, old, (flags & Block.UPDATE_MOVE_BY_PISTON) != 0);
        // Unlike the game, neighbours get no shape updates, and UPDATE_CLIENTS and any flags other
        // than these two change nothing.
        if ((flags & Block.UPDATE_NEIGHBORS) != 0) updateNeighborsAt(pos, old.getBlock());
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3 | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0));
    }

    public void updateNeighborsAt(BlockPos pos, Block block) {
        // Visits neighbours in the order of Direction.values(), not the game's west, east, down,
        // up, north, south, and without the game's limit on chained updates.
        for (Direction d : Direction.values()) {
            BlockPos n = pos.relative(d);
            getBlockState(n).handleNeighborChanged(this, n, block, pos, false);
        }
    }

    /** Tells clients a block changed; nothing to send here. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { }

    public void playLocalSound(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { }

    @Override public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /** Every chunk of this world is loaded. */
    public boolean isLoaded(BlockPos pos) { return true; }

    @SuppressWarnings("unchecked")
    public <T extends BlockEntity> Optional<T> getBlockEntity(BlockPos pos, BlockEntityType<T> type) {
        BlockEntity be = blockEntities.get(pos);
        return be != null && be.getType() == type ? Optional.of((T) be) : Optional.empty();
    }

    public void removeBlockEntity(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.setRemoved();
    }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public List<Entity> getEntities() { return entities.stream().filter(e -> !e.isRemoved()).toList(); }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntities().stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box)).toList();
    }

    /** One game tick: every entity, then every block entity with a ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (Entity e : getEntities()) e.tick();
        entities.removeIf(Entity::isRemoved);
        for (BlockEntity be : List.copyOf(blockEntities.values())) {
            if (be.getBlockState().getBlock() instanceof EntityBlock eb) {
                BlockEntityTicker ticker = eb.getTicker(this, be.getBlockState(), (BlockEntityType) be.getType());
                if (ticker != null) ticker.tick(this, be.getBlockPos(), be.getBlockState(), be);
            }
        }
    }
}
