// Stand-in for Minecraft's Direction (plain host stand-in).
package net.minecraft.core;

import net.minecraft.util.StringRepresentable;

public enum Direction implements StringRepresentable {
    DOWN(0, -1, 0, -1),
    UP(0, 1, 0, -1),
    NORTH(0, 0, -1, 2),
    SOUTH(0, 0, 1, 0),
    WEST(-1, 0, 0, 1),
    EAST(1, 0, 0, 3);

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    // Horizontal index as the host counts it: SOUTH 0, WEST 1, NORTH 2, EAST 3 (-1 vertical).
    private final int data2d;

    Direction(int stepX, int stepY, int stepZ, int data2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.data2d = data2d;
    }

    public int m_122429_() {
        return stepX;
    }

    public int m_122430_() {
        return stepY;
    }

    public int m_122431_() {
        return stepZ;
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Direction m_122427_() {
        return horizontal(1);
    }

    public Direction m_122428_() {
        return horizontal(3);
    }

    private Direction horizontal(int turns) {
        if (data2d < 0) {
            throw new IllegalStateException("Unable to turn vertical facing " + this);
        }
        return new Direction[]{SOUTH, WEST, NORTH, EAST}[(data2d + turns) & 3];
    }

    public float m_122435_() {
        return (data2d & 3) * 90;
    }

    @Override
    public String m_7912_() {
        return name().toLowerCase();
    }
}
