// Stand-in for the mtr mod's BlockPSDAPGBase (small working replacement).
package mtr.block;

import java.util.Locale;

import mtr.mappings.BlockDirectionalMapper;
import mtr.mappings.BlockEntityMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Material;

/**
 * A two-high screen door or railing piece: a lower and an upper half that stay together.
 */
public abstract class BlockPSDAPGBase extends BlockDirectionalMapper {

    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;
    public static final EnumProperty<EnumSide> SIDE_EXTENDED = EnumProperty.m_61587_("side_extended", EnumSide.class);

    public BlockPSDAPGBase() {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(2).m_60955_());
    }

    /**
     * A placed lower half puts its upper half above it.
     */
    @Override
    public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack itemStack) {
        if (IBlock.getStatePropertySafe(state, HALF) == DoubleBlockHalf.LOWER) {
            world.m_7731_(pos.m_7494_(), state.m_61124_(HALF, DoubleBlockHalf.UPPER), 3);
        }
    }

    /**
     * A half whose partner (above the lower half, below the upper one) is no longer this block
     * becomes air.
     */
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState newState, LevelAccessor world, BlockPos pos, BlockPos posFrom) {
        final boolean isUpper = IBlock.getStatePropertySafe(state, HALF) == DoubleBlockHalf.UPPER;
        final boolean fromPartner = isUpper ? direction == Direction.DOWN : direction == Direction.UP;
        return fromPartner && !newState.m_60713_(this) ? Blocks.f_50016_.m_49966_() : state;
    }

    /**
     * Copies the property's value at pos to up to maxBlocksAway blocks along the direction,
     * stopping at the first block of another kind.
     */
    public <T extends Comparable<T>> void propagate(Level world, BlockPos pos, Direction direction, Property<T> property, int maxBlocksAway) {
        final BlockState state = world.m_8055_(pos);
        if (!state.m_61138_(property)) {
            return;
        }
        final T value = state.m_61143_(property);
        for (int i = 1; i <= maxBlocksAway; i++) {
            final BlockPos offsetPos = pos.m_5484_(direction, i);
            final BlockState offsetState = world.m_8055_(offsetPos);
            if (offsetState.m_60734_().getClass() != getClass() || !offsetState.m_61138_(property)) {
                return;
            }
            world.m_46597_(offsetPos, offsetState.m_61124_(property, value));
        }
    }

    /**
     * The state a new piece starts from.
     */
    public BlockState getAdditionalState(BlockPos pos, Direction facing) {
        return m_49966_();
    }

    /**
     * The block entity of a piece; null (none) unless a subclass makes one.
     */
    public BlockEntityMapper createBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, HALF, SIDE_EXTENDED);
    }

    /**
     * Which side of a row a piece is on.
     */
    public enum EnumSide implements StringRepresentable {
        LEFT, RIGHT;

        @Override
        public String m_7912_() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }
}
