// Stand-in for the mtr mod's BlockPSDGlassEnd (small working replacement).
package mtr.block;

/**
 * The glass panel ending a row of screen doors; style picks its look.
 */
public class BlockPSDGlassEnd extends BlockPSDAPGBase {

    public final int style;

    public BlockPSDGlassEnd(int style) {
        this.style = style;
    }
}
