// Stand-in for the mtr mod's BlockRailwaySign (small working replacement).
package mtr.block;

import mtr.mappings.BlockDirectionalMapper;
import mtr.mappings.BlockEntityClientSerializableMapper;
import mtr.mappings.BlockEntityMapper;
import mtr.mappings.EntityBlockMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Material;

/**
 * A railway sign of the given length, odd or even, facing the player who placed it; its block
 * entity comes from createBlockEntity (none unless a subclass makes one).
 */
public class BlockRailwaySign extends BlockDirectionalMapper implements EntityBlockMapper {

    public final int length;
    public final boolean isOdd;

    public BlockRailwaySign(int length, boolean isOdd) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(2).m_60955_());
        this.length = length;
        this.isOdd = isOdd;
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_());
    }

    @Override
    public BlockEntityMapper createBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    public static class TileEntityRailwaySign extends BlockEntityClientSerializableMapper {

        public TileEntityRailwaySign(BlockEntityType<?> type, BlockPos pos, BlockState state) {
            super(type, pos, state);
        }
    }
}
