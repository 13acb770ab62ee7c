// Stand-in for the mtr mod's BlockPSDGlass (small working replacement).
package mtr.block;

/**
 * A screen door glass panel; its style is not kept (nothing here draws it).
 */
public class BlockPSDGlass extends BlockPSDAPGBase {

    public BlockPSDGlass(int style) {
    }
}
