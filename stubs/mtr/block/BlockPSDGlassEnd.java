// Stand-in for the mtr mod's BlockPSDGlassEnd (small working replacement).
package mtr.block;

/**
 * The glass panel ending a row of screen doors; its style is not kept (nothing here draws it).
 */
public class BlockPSDGlassEnd extends BlockPSDAPGBase {

    public BlockPSDGlassEnd(int style) {
    }
}
