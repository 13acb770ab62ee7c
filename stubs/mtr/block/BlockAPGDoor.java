// Stand-in for the mtr mod's BlockAPGDoor (small working replacement).
package mtr.block;

/**
 * A railing (APG) door leaf.
 */
public class BlockAPGDoor extends BlockPSDAPGDoorBase {
}
