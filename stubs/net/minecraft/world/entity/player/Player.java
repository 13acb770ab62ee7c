// Stand-in for Minecraft's Player (plain host stand-in).
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private boolean creative;

    public Player(Level level) {
        super(level);
    }

    public boolean m_7500_() {
        // A plain flag set by setCreative here; Minecraft reads the player's game mode.
        return creative;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }
}
