// Stand-in for the mtr mod's BlockEntityRendererMapper (small working replacement).
package mtr.mappings;

import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class BlockEntityRendererMapper<T extends BlockEntity> implements BlockEntityRenderer<T> {

    public BlockEntityRendererMapper(BlockEntityRenderDispatcher dispatcher) {
    }
}
