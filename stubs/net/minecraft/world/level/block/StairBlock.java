// Stand-in for Minecraft's StairBlock (plain host stand-in: facing, half and waterlogged, no corner shapes).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.Fluids;

public class StairBlock extends Block {
    public static final DirectionProperty f_56841_ = BlockStateProperties.f_61374_;
    public static final EnumProperty<Half> f_56842_ = BlockStateProperties.f_61402_;

    public StairBlock(BlockState baseState, BlockBehaviour.Properties properties) {
        this(properties);
    }

    public StairBlock(BlockBehaviour.Properties properties) {
        super(properties);
        m_49959_(m_49966_().m_61124_(f_56841_, Direction.NORTH).m_61124_(f_56842_, Half.BOTTOM).m_61124_(BlockStateProperties.f_61362_, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_56841_, f_56842_, BlockStateProperties.f_61362_);
    }

    /** Faces the player; the top half when placed under a block or on the upper half of a side. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        final Direction face = context.m_43719_();
        final BlockPos pos = context.m_8083_();
        final boolean top = face == Direction.DOWN || face != Direction.UP && context.getClickLocation().f_82480_ - pos.m_123342_() > 0.5;
        return m_49966_().m_61124_(f_56841_, context.m_8125_()).m_61124_(f_56842_, top ? Half.TOP : Half.BOTTOM)
                .m_61124_(BlockStateProperties.f_61362_, context.m_43725_().m_6425_(pos).m_76152_() == Fluids.f_76193_);
    }
}
