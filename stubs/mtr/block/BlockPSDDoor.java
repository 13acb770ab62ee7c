// Stand-in for the mtr mod's BlockPSDDoor (small working replacement).
package mtr.block;

/**
 * A screen door leaf; style picks its look.
 */
public class BlockPSDDoor extends BlockPSDAPGDoorBase {

    public final int style;

    public BlockPSDDoor(int style) {
        this.style = style;
    }
}
