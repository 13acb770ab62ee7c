// Stand-in for Minecraft's FaceAttachedHorizontalDirectionalBlock (plain host stand-in).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
    public static final EnumProperty<AttachFace> f_53179_ = BlockStateProperties.f_61376_;

    protected FaceAttachedHorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Top face: floor, facing the player; bottom face: ceiling, facing the player; a side: wall, facing out of it. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // This stub picks from the clicked face, checks no support and never returns null;
        // Minecraft tries the player's looking directions in turn and skips any placement that
        // cannot survive.
        final Direction face = context.m_43719_();
        return switch (face) {
            case UP -> m_49966_().m_61124_(f_53179_, AttachFace.FLOOR).m_61124_(f_54117_, context.m_8125_());
            case DOWN -> m_49966_().m_61124_(f_53179_, AttachFace.CEILING).m_61124_(f_54117_, context.m_8125_());
            default -> m_49966_().m_61124_(f_53179_, AttachFace.WALL).m_61124_(f_54117_, face);
        };
    }
}
