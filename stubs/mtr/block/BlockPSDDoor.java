// Stand-in for the mtr mod's BlockPSDDoor (small working replacement).
package mtr.block;

/**
 * A screen door leaf; its style is not kept (nothing here draws it).
 */
public class BlockPSDDoor extends BlockPSDAPGDoorBase {

    public BlockPSDDoor(int style) {
    }
}
