// Stand-in for Minecraft's Entity (plain host stand-in).
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private Direction direction = Direction.NORTH;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level getLevel() {
        return level;
    }

    /** The horizontal direction the entity faces. */
    public Direction m_6350_() {
        // Stored and north by default in this stub; Minecraft works the direction out from the
        // entity's yaw.
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }
}
