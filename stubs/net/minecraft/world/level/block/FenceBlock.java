// Stand-in for Minecraft's FenceBlock (plain host stand-in).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class FenceBlock extends CrossCollisionBlock {
    public FenceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_52309_, false).m_61124_(f_52310_, false).m_61124_(f_52311_, false)
                .m_61124_(f_52312_, false).m_61124_(f_52313_, false));
    }

    /** Links to a sturdy face or another fence. */
    public boolean m_53329_(BlockState state, boolean sturdy, Direction direction) {
        // Any fence links in this stub; Minecraft keeps wooden fences and other fences apart, also
        // links to fence gates, and ignores the sturdy faces of excepted blocks such as leaves.
        return sturdy || state.m_60734_() instanceof FenceBlock;
    }

    /** A horizontal neighbour's change re-decides the link on that side. */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        final BooleanProperty side = switch (direction) {
            case NORTH -> f_52309_;
            case EAST -> f_52310_;
            case SOUTH -> f_52311_;
            case WEST -> f_52312_;
            default -> null;
        };
        if (side == null) {
            return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
        }
        final Direction back = direction.m_122424_();
        return state.m_61124_(side, m_53329_(neighborState, neighborState.m_60783_(level, neighborPos, back), back));
    }
}
