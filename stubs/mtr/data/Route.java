// Stand-in for the mtr mod's Route (small working replacement).
package mtr.data;

public class Route {

    public String name;
    public int color;

    public Route(String name, int color) {
        this.name = name;
        this.color = color;
    }
}
