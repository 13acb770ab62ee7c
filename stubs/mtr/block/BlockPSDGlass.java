// Stand-in for the mtr mod's BlockPSDGlass (small working replacement).
package mtr.block;

/**
 * A screen door glass panel; style picks its look.
 */
public class BlockPSDGlass extends BlockPSDAPGBase {

    public final int style;

    public BlockPSDGlass(int style) {
        this.style = style;
    }
}
