// Stand-in for Minecraft's CrossCollisionBlock (plain host stand-in).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class CrossCollisionBlock extends Block {
    public static final BooleanProperty f_52309_ = BooleanProperty.m_61465_("north");
    public static final BooleanProperty f_52310_ = BooleanProperty.m_61465_("east");
    public static final BooleanProperty f_52311_ = BooleanProperty.m_61465_("south");
    public static final BooleanProperty f_52312_ = BooleanProperty.m_61465_("west");
    public static final BooleanProperty f_52313_ = BlockStateProperties.f_61362_;

    /**
     * Only properties; Minecraft's also takes the sizes it builds shapes from.
     */
    protected CrossCollisionBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
