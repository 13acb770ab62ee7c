// Stand-in for the mtr mod's EntityBlockMapper (small working replacement).
package mtr.mappings;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface EntityBlockMapper extends EntityBlock {

    BlockEntityMapper createBlockEntity(BlockPos pos, BlockState state);

    @Override
    default BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return createBlockEntity(pos, state);
    }
}
