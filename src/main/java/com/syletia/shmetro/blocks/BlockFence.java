/*
 * Picks, at placement, one of seven fence shapes from the blocks around it and keeps that choice
 * in the TYPE property next to the facing. m_5573_ reads the block below and the two side
 * neighbours, left along facing.m_122428_() and right along facing.m_122427_(); a neighbour counts
 * as a stair if it is a StairBlock or a BlockSimpleStair. m_5940_ then reads TYPE back to size the
 * box, so the enum, the registration in m_7926_ and these two methods must stay in step.
 */
package com.syletia.shmetro.blocks;

import mtr.block.IBlock;
import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class BlockFence extends BlockDirectionalMapper  implements IBlock {

    public BlockFence(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * m_5909_ and m_7952_ both return Shapes.m_83040_(), so m_5940_ is the only method here that
     * yields a box.
     */
    @Override
    public VoxelShape m_5909_(final BlockState state, final BlockGetter level, final BlockPos pos,final CollisionContext context) {
        return Shapes.m_83040_();
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be registered here because m_5573_ sets them and m_5940_ reads them
        // from the state.
        builder.m_61104_(f_54117_, TYPE);
    }
    

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        Direction facing = ctx.m_8125_();
        BlockState state = m_49966_().m_61124_(f_54117_, facing);
        Level world = ctx.m_43725_();

        // The neighbours are read once, at placement; nothing in this class works out TYPE again
        // when they change later.
        BlockState downState = world.m_8055_(ctx.m_8083_().m_7495_());
        Block left = world.m_8055_(ctx.m_8083_().m_121945_(facing.m_122428_())).m_60734_();
        Block right = world.m_8055_(ctx.m_8083_().m_121945_(facing.m_122427_())).m_60734_();
        
        // First case: the block below is a StairBlock whose state carries both f_56841_ and
        // f_56842_, with f_56842_ at Half.BOTTOM; any other StairBlock below falls through to the
        // later branches.
        if(downState.m_60734_() instanceof StairBlock && downState.m_61138_(StairBlock.f_56841_) && downState.m_61138_(StairBlock.f_56842_) && (IBlock.getStatePropertySafe(downState, StairBlock.f_56842_) == Half.BOTTOM)){
            Direction belowFacing = IBlock.getStatePropertySafe(downState, BlockSimpleStair.f_54117_);
            // With no stair on either side, the direction of the stair below picks the variant:
            // belowFacing toward the right neighbour gives SLOPE_TRANSITION_DOWN_MIRRORED, toward
            // the left gives SLOPE_TRANSITION_DOWN, and anything else gives ORDINARY.
            if(!(left instanceof StairBlock) && !(left instanceof BlockSimpleStair)){
                if(!(right instanceof StairBlock) && !(right instanceof BlockSimpleStair)){
                    if(belowFacing == facing.m_122427_()){
                        state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_TRANSITION_DOWN_MIRRORED);
                    }else if(belowFacing == facing.m_122428_()){
                        state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_TRANSITION_DOWN);
                    }else{
                        state = state.m_61124_(TYPE, EnumShanghaiFence.ORDINARY);
                    }
                }else{
                    // A stair only on the right gives SLOPE_MIRRORED.
                    state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_MIRRORED);
                }
            }else{
                // With a stair on the left, a stair on the right as well gives ORDINARY, otherwise
                // SLOPE; e.g. a bottom-half stair below, a StairBlock on the left and air on the
                // right ends as SLOPE.
                if(right instanceof StairBlock || right instanceof BlockSimpleStair){
                    state = state.m_61124_(TYPE, EnumShanghaiFence.ORDINARY);
                }else{
                    state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE);
                }
            }            
        }else if(downState.m_60734_() instanceof BlockSimpleStair){
            Direction belowFacing = IBlock.getStatePropertySafe(downState, BlockSimpleStair.f_54117_);
            if(!(left instanceof StairBlock) && !(left instanceof BlockSimpleStair)){
                if(!(right instanceof StairBlock) && !(right instanceof BlockSimpleStair)){
                    if(belowFacing == facing.m_122427_()){
                        state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_TRANSITION_DOWN_MIRRORED);
                    }else if(belowFacing == facing.m_122428_()){
                        state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_TRANSITION_DOWN);
                    }else{
                        state = state.m_61124_(TYPE, EnumShanghaiFence.ORDINARY);
                    }
                }else{
                    state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_MIRRORED);
                }
            }else{
                if(right instanceof StairBlock || right instanceof BlockSimpleStair){
                    state = state.m_61124_(TYPE, EnumShanghaiFence.ORDINARY);
                }else{
                    state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE);
                }
            }    
        }else{
            // No stair below: the left side is tested first, so stairs on both sides give
            // SLOPE_TRANSITION_UP, while a stair only on the right gives
            // SLOPE_TRANSITION_UP_MIRRORED.
            if(left instanceof StairBlock || left instanceof BlockSimpleStair){
                state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_TRANSITION_UP);
            }else{
                if(right instanceof StairBlock || right instanceof BlockSimpleStair){
                    state = state.m_61124_(TYPE, EnumShanghaiFence.SLOPE_TRANSITION_UP_MIRRORED);
                }else{
                    state = state.m_61124_(TYPE, EnumShanghaiFence.ORDINARY);
                }
            }
        }
        return state;
    }

    @Override
    public VoxelShape m_5940_(final BlockState state, final BlockGetter blockGetter, final BlockPos pos, final CollisionContext collisionContext) {
        final Direction facing = IBlock.getStatePropertySafe(state, f_54117_);
        EnumShanghaiFence type = IBlock.getStatePropertySafe(state, TYPE);
        // ORDINARY gets a box from height 0 to 19; every slope variant reaches 8 lower, from -8 to
        // 19, 27 high in all, with the same 16 by 3 footprint.
        switch(type){

            case ORDINARY:
                return IBlock.getVoxelShapeByDirection(0,0,0,16,19,3, facing);
            default:
                return IBlock.getVoxelShapeByDirection(0,-8,0,16,19,3, facing);
        }

    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    public static final EnumProperty<EnumShanghaiFence> TYPE = EnumProperty.m_61587_("type", EnumShanghaiFence.class);

    public enum EnumShanghaiFence implements StringRepresentable {

        ORDINARY("ordinary"),
        SLOPE("slope"),
        SLOPE_MIRRORED("slope_mirrored"),
        SLOPE_TRANSITION_DOWN("slope_transition_down"),
        SLOPE_TRANSITION_UP("slope_transition_up"),
        SLOPE_TRANSITION_DOWN_MIRRORED("slope_transition_down_mirrored"),
        SLOPE_TRANSITION_UP_MIRRORED("slope_transition_up_mirrored");

        private final String name;

        private EnumShanghaiFence(String nameIn) {
            name = nameIn;
        }

        /**
         * Returns the string given to the constructor, so these strings name the values of TYPE;
         * renaming one changes the stored name of that value.
         */
        @NotNull
        public String m_7912_() {
            return name;
        }

        
    }
}
