// Stand-in for the mtr mod's Station (small working replacement).
package mtr.data;

/**
 * A named station covering the area between two corners (x, z), both included.
 */
public class Station {

    public String name;
    public final int x1, z1, x2, z2;

    public Station(String name, int x1, int z1, int x2, int z2) {
        this.name = name;
        this.x1 = Math.min(x1, x2);
        this.z1 = Math.min(z1, z2);
        this.x2 = Math.max(x1, x2);
        this.z2 = Math.max(z1, z2);
    }

    public boolean inArea(int x, int z) {
        return x >= x1 && x <= x2 && z >= z1 && z <= z2;
    }
}
