// Stand-in for Minecraft's Vec3 (plain host stand-in).
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82480_;

    /**
     * Keeps only y, unlike Minecraft.
     */
    public Vec3(double x, double y, double z) {
        f_82480_ = y;
    }
}
