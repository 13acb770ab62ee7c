/*
 * Holds the mod's block entity types as constants, each a RegistryObject wrapping a supplier that
 * builds a BlockEntityType from an entity factory and the one block it belongs to. The factories
 * are (pos, state) lambdas or constructor references. Several types reuse one entity class and
 * differ only in the constant arguments they pass, such as a door number, a PSD top style, a
 * passing index with an entrance flag, or a sign size with an odd flag. Blocks lookups sit inside
 * the suppliers, so a block is fetched only when its supplier runs, not when this interface is
 * initialized.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.blocks.BlockRailingDoor;
import com.syletia.shmetro.blocks.BlockShanghaiPSDDoor;
import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityAC;
import com.syletia.shmetro.entity.BlockEntityBeliefBeacon;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.entity.BlockEntityIronFrame;
import com.syletia.shmetro.entity.BlockEntityPassing;
import com.syletia.shmetro.entity.BlockEntitySecurityCheckPole;
import com.syletia.shmetro.entity.BlockEntityShanghaiStationNameOnWall;
import com.syletia.shmetro.entity.BlockEntityStationInfoBoardDouble;
import com.syletia.shmetro.entity.BlockEntityStationInfoBoardSingle;

import mtr.RegistryObject;
import mtr.block.BlockPSDAPGDoorBase;
import mtr.mappings.RegistryUtilities;

import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Fields of an interface are implicitly public static final, so each RegistryObject is created
 * once when the interface is first initialized, while the body of its supplier runs only when the
 * RegistryObject invokes it.
 */
public interface BlockEntity {

	/**
	 * Railing door type for Blocks.ERAILING_DOOR_1: the factory passes 1 as the third constructor
	 * argument, the same 1 that Items.ERAILING_DOOR_1 gives to ItemShanghaiRailingDoor.
	 */
	RegistryObject<BlockEntityType<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> ERAILING_DOOR_TILE_ENTITY_1 = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockRailingDoor.TileEntityERailingDoor(pos, state, 1), Blocks.ERAILING_DOOR_1.get()));
	/**
	 * Same entity class as the line above with 2 in place of 1, bound to ERAILING_DOOR_2; both are
	 * declared with the shared TileEntityPSDAPGDoorBase type argument, so code typed against that
	 * base handles either.
	 */
	RegistryObject<BlockEntityType<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> ERAILING_DOOR_TILE_ENTITY_2 = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockRailingDoor.TileEntityERailingDoor(pos, state, 2), Blocks.ERAILING_DOOR_2.get()));

	/**
	 * The three PSD door types all build TileEntitySHPSDDoor and differ only in the EnumPSDTop
	 * value passed first, here RUNIN for the SH_PSD_DOOR_RUNIN block; keep that value matching the
	 * block name when adding a style.
	 */
	RegistryObject<BlockEntityType<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> SH_PSD_DOOR_RUNIN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiPSDDoor.TileEntitySHPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RUNIN, pos, state), Blocks.SH_PSD_DOOR_RUNIN.get()));
	RegistryObject<BlockEntityType<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> SH_PSD_DOOR_RAILMAP_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiPSDDoor.TileEntitySHPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RAILMAP, pos, state), Blocks.SH_PSD_DOOR_RAILMAP.get()));
	/**
	 * BLANK is paired with SH_PSD_DOOR_BLANK, just as RAILMAP is paired with SH_PSD_DOOR_RAILMAP
	 * on the line above.
	 */
	RegistryObject<BlockEntityType<BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase>> SH_PSD_DOOR_BLANK_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiPSDDoor.TileEntitySHPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.BLANK, pos, state), Blocks.SH_PSD_DOOR_BLANK.get()));

	/**
	 * From here the simpler types pass a constructor reference as the factory, which compiles only
	 * if the entity class has a constructor taking (pos, state).
	 */
	RegistryObject<BlockEntityType<BlockEntityBeliefBeacon>> BELIEF_BEACON_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityBeliefBeacon::new, Blocks.BELIEF_BEACON.get()));
	RegistryObject<BlockEntityType<BlockEntityIronFrame>> IRON_FRAME_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityIronFrame::new, Blocks.IRON_FRAME.get()));
	RegistryObject<BlockEntityType<BlockEntitySecurityCheckPole>> SECURITY_CHECK_POLE_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntitySecurityCheckPole::new, Blocks.SECURITY_CHECK_POLE.get()));
	
	/**
	 * AC and GD follow the same one-class, one-block pattern; GD's entity class
	 * BlockEntityGlobalPosition is also the declared type argument of SH_PSD_TOP_TILE_ENTITY
	 * below.
	 */
	RegistryObject<BlockEntityType<BlockEntityAC>> AC_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityAC::new, Blocks.AC.get()));
	RegistryObject<BlockEntityType<BlockEntityGlobalPosition>> GD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityGlobalPosition::new, Blocks.GD.get()));
	
	/**
	 * The factory is the constructor of BlockShanghaiPSDTop's nested TileEntityShanghaiPSDTop,
	 * bound to the single SH_PSD_TOP block.
	 */
	RegistryObject<BlockEntityType<BlockEntityGlobalPosition>> SH_PSD_TOP_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockShanghaiPSDTop.TileEntityShanghaiPSDTop::new, Blocks.SH_PSD_TOP.get()));

	/**
	 * Eight passing types share BlockEntityPassing. The int follows the block name: 0 for the 2000
	 * blocks, 1 for 2008, 2 for 2010 and 3 for 2020. The boolean is true for ENTRANCE blocks and
	 * false for EXIT blocks.
	 */
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2000_IN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 0,true), Blocks.SH_PASS_2000_ENTRANCE.get()));
	/**
	 * Example: this EXIT type passes (0, false), while the entrance type above passes (0, true)
	 * for the same 2000 blocks.
	 */
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2000_OUT_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 0,false), Blocks.SH_PASS_2000_EXIT.get()));
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2008_IN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 1,true), Blocks.SH_PASS_2008_ENTRANCE.get()));
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2008_OUT_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 1,false), Blocks.SH_PASS_2008_EXIT.get()));
	/**
	 * The 2010 pair uses index 2, with true here for the entrance block and false on the next line
	 * for the exit block.
	 */
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2010_IN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 2,true), Blocks.SH_PASS_2010_ENTRANCE.get()));
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2010_OUT_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 2,false), Blocks.SH_PASS_2010_EXIT.get()));
	/**
	 * Index 3 with true, bound to SH_PASS_2020_ENTRANCE; the exit type after it reuses 3 with
	 * false.
	 */
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2020_IN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 3,true), Blocks.SH_PASS_2020_ENTRANCE.get()));
	RegistryObject<BlockEntityType<BlockEntityPassing>> PASSING_2020_OUT_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockEntityPassing(pos, state, 3,false), Blocks.SH_PASS_2020_EXIT.get()));

	/**
	 * The single and double station info boards use separate entity classes, and the on-wall
	 * station name uses a third, each built through a constructor-reference factory.
	 */
	RegistryObject<BlockEntityType<BlockEntityStationInfoBoardSingle>> STATION_INFO_BOARD_SINGLE_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityStationInfoBoardSingle::new, Blocks.STN_INF_BOARD_SINGLE.get()));
	RegistryObject<BlockEntityType<BlockEntityStationInfoBoardDouble>> STATION_INFO_BOARD_DOUBLE_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityStationInfoBoardDouble::new, Blocks.STN_INF_BOARD_DOUBLE.get()));
	RegistryObject<BlockEntityType<BlockEntityShanghaiStationNameOnWall>> STATION_NAME_ONWALL_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType(BlockEntityShanghaiStationNameOnWall::new, Blocks.STN_NAME_WALL.get()));

	/**
	 * Twenty-four sign types share TileEntityRailwaySign, one EVEN/ODD pair for each size from 2
	 * to 13. The factory passes the number from the constant's name first, then false for EVEN or
	 * true for ODD, then pos and state. This order differs from BlockEntityPassing, where pos and
	 * state come first.
	 */
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_2_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(2,false,pos,state), Blocks.SHM_SIGN_2_EVEN.get()));
	/**
	 * ODD variant of size 2: the same number, with the boolean set to true.
	 */
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_2_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(2,true,pos,state), Blocks.SHM_SIGN_2_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_3_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(3,false,pos,state), Blocks.SHM_SIGN_3_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_3_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(3,true,pos,state), Blocks.SHM_SIGN_3_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_4_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(4,false,pos,state), Blocks.SHM_SIGN_4_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_4_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(4,true,pos,state), Blocks.SHM_SIGN_4_ODD.get()));
	/**
	 * Example: size 5 passes (5, false, pos, state) here and (5, true, pos, state) on the next
	 * line.
	 */
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_5_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(5,false,pos,state), Blocks.SHM_SIGN_5_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_5_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(5,true,pos,state), Blocks.SHM_SIGN_5_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_6_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(6,false,pos,state), Blocks.SHM_SIGN_6_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_6_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(6,true,pos,state), Blocks.SHM_SIGN_6_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_7_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(7,false,pos,state), Blocks.SHM_SIGN_7_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_7_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(7,true,pos,state), Blocks.SHM_SIGN_7_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_8_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(8,false,pos,state), Blocks.SHM_SIGN_8_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_8_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(8,true,pos,state), Blocks.SHM_SIGN_8_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_9_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(9,false,pos,state), Blocks.SHM_SIGN_9_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_9_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(9,true,pos,state), Blocks.SHM_SIGN_9_ODD.get()));
	/**
	 * From size 10 the pattern goes on unchanged. Each constant's number and parity have to agree
	 * with the Blocks entry it binds, since nothing here compares them.
	 */
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_10_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(10,false,pos,state), Blocks.SHM_SIGN_10_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_10_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(10,true,pos,state), Blocks.SHM_SIGN_10_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_11_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(11,false,pos,state), Blocks.SHM_SIGN_11_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_11_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(11,true,pos,state), Blocks.SHM_SIGN_11_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_12_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(12,false,pos,state), Blocks.SHM_SIGN_12_EVEN.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_12_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(12,true,pos,state), Blocks.SHM_SIGN_12_ODD.get()));
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_13_EVEN_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(13,false,pos,state), Blocks.SHM_SIGN_13_EVEN.get()));
	/**
	 * The last type, size 13 ODD, bound to SHM_SIGN_13_ODD.
	 */
	RegistryObject<BlockEntityType<BlockShanghaiSign.TileEntityRailwaySign>> SHM_SIGN_13_ODD_TILE_ENTITY = new RegistryObject<>(() -> RegistryUtilities.getBlockEntityType((pos, state) -> new BlockShanghaiSign.TileEntityRailwaySign(13,true,pos,state), Blocks.SHM_SIGN_13_ODD.get()));

}
