// Stand-in for the mtr mod's IBlock (small working replacement).
package mtr.block;

import mtr.Items;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

public interface IBlock {

    /**
     * The value of the property, or its first possible value when the state lacks it.
     */
    static <T extends Comparable<T>> T getStatePropertySafe(BlockState state, Property<T> property) {
        return state.m_61138_(property) ? state.m_61143_(property) : property.m_6908_().iterator().next();
    }

    static <T extends Comparable<T>> T getStatePropertySafe(BlockGetter world, BlockPos pos, Property<T> property) {
        return getStatePropertySafe(world.m_8055_(pos), property);
    }

    /**
     * A box in pixels as seen facing NORTH, turned about the block's vertical centre line to the
     * given facing (clockwise from above: NORTH, EAST, SOUTH, WEST).
     */
    static VoxelShape getVoxelShapeByDirection(double x1, double y1, double z1, double x2, double y2, double z2, Direction facing) {
        return switch (facing) {
            case EAST -> Block.m_49796_(16 - z2, y1, x1, 16 - z1, y2, x2);
            case SOUTH -> Block.m_49796_(16 - x2, y1, 16 - z2, 16 - x1, y2, 16 - z1);
            case WEST -> Block.m_49796_(z1, y1, 16 - x2, z2, y2, 16 - x1);
            default -> Block.m_49796_(x1, y1, z1, x2, y2, z2);
        };
    }

    /**
     * Runs the callback and answers SUCCESS when the player holds the brush in the main hand;
     * otherwise does nothing and answers PASS.
     */
    static InteractionResult checkHoldingBrush(Level world, Player player, Runnable callback) {
        if (player.m_21205_().m_150930_(Items.BRUSH.get())) {
            callback.run();
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * For a creative player, removes the block at pos without drops.
     */
    static void onBreakCreative(Level world, Player player, BlockPos pos) {
        if (player.m_7500_()) {
            world.m_46961_(pos, false);
        }
    }

    /**
     * Whether the n cells from the placing cell along the direction are all air.
     */
    static boolean isReplaceable(BlockPlaceContext ctx, Direction direction, int totalLength) {
        for (int i = 0; i < totalLength; i++) {
            if (!ctx.m_43725_().m_8055_(ctx.m_8083_().m_5484_(direction, i)).m_60713_(Blocks.f_50016_)) {
                return false;
            }
        }
        return true;
    }
}
