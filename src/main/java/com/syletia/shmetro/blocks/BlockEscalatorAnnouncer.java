/*
 * A horizontally directional block whose protected constructor only forwards its properties to the
 * parent.
 */
package com.syletia.shmetro.blocks;

import net.minecraft.world.level.block.HorizontalDirectionalBlock;

public class BlockEscalatorAnnouncer extends HorizontalDirectionalBlock {
    protected BlockEscalatorAnnouncer(Properties properties) {
        super(properties);
    }
}
