// Stand-in for Minecraft's BlockState (plain host stand-in).
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState extends StateHolder<Block, BlockState> {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    public Block m_60734_() {
        return owner;
    }

    public boolean m_60713_(Block block) {
        return owner == block;
    }

    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) {
        return owner.m_5940_(this, level, pos, context);
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return owner.m_5939_(this, level, pos, CollisionContext.m_82749_());
    }

    /** Whether one box of the collision shape covers the whole face on that side of the cell. */
    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction direction) {
        // Only a single box that fills the whole face counts, so a face filled by two boxes
        // together gives false, unlike Minecraft, which tests the combined face of the whole
        // shape.
        for (AABB b : m_60812_(level, pos).m_83299_()) {
            final boolean x = b.f_82288_ <= 0 && b.f_82291_ >= 1;
            final boolean y = b.f_82289_ <= 0 && b.f_82292_ >= 1;
            final boolean z = b.f_82290_ <= 0 && b.f_82293_ >= 1;
            final boolean covered = switch (direction) {
                case DOWN -> x && z && b.f_82289_ <= 0;
                case UP -> x && z && b.f_82292_ >= 1;
                case NORTH -> x && y && b.f_82290_ <= 0;
                case SOUTH -> x && y && b.f_82293_ >= 1;
                case WEST -> y && z && b.f_82288_ <= 0;
                case EAST -> y && z && b.f_82291_ >= 1;
            };
            if (covered) {
                return true;
            }
        }
        return false;
    }
}
