// Stand-in for the mtr mod's BlockAPGGlass (small working replacement).
package mtr.block;

/**
 * A railing (APG) glass panel.
 */
public class BlockAPGGlass extends BlockPSDAPGBase {
}
