// Stand-in for Minecraft's Fluid (plain host stand-in).
package net.minecraft.world.level.material;

public class Fluid {
}
