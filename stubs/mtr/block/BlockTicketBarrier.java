// Stand-in for the mtr mod's BlockTicketBarrier (small working replacement).
package mtr.block;

import mtr.data.TicketSystem;
import mtr.mappings.BlockDirectionalMapper;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.material.Material;

/**
 * A ticket gate, for entering or for leaving, facing the player who placed it.
 */
public class BlockTicketBarrier extends BlockDirectionalMapper {

    public static final EnumProperty<TicketSystem.EnumTicketBarrierOpen> OPEN = EnumProperty.m_61587_("open", TicketSystem.EnumTicketBarrierOpen.class);

    /**
     * isEntrance is ignored in this stub, while the mtr mod's class keeps it to tell entrance
     * gates from exit gates.
     */
    public BlockTicketBarrier(boolean isEntrance) {
        super(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(2).m_60955_());
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        return m_49966_().m_61124_(f_54117_, ctx.m_8125_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_, OPEN);
    }
}
