// Stand-in for Minecraft's EntityType (plain host stand-in: only named by spawn predicates).
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
    private EntityType() {
    }
}
