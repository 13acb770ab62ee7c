/*
 * Declares every block of the mod as a RegistryObject whose supplier calls the block's
 * constructor. Most furniture gets its settings from properties(), which is called inside each
 * supplier and so runs once for every block built. A few blocks take no settings from here. The
 * ticket gates, signs, railings and PSD pieces of one kind differ only in the arguments passed to
 * a shared class. Main.init hands these constants to the platform, and finds the sign constants by
 * their exact names through reflection.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.blocks.BlockAC;
import com.syletia.shmetro.blocks.BlockAnnBoard;
import com.syletia.shmetro.blocks.BlockBaffle;
import com.syletia.shmetro.blocks.BlockBeliefBeacon;
import com.syletia.shmetro.blocks.BlockBeliefBeaconOnWall;
import com.syletia.shmetro.blocks.BlockBeliefBeaconPole;
import com.syletia.shmetro.blocks.BlockDoorChecker;
import com.syletia.shmetro.blocks.BlockEmergencyExit;
import com.syletia.shmetro.blocks.BlockEmergencyStop;
import com.syletia.shmetro.blocks.BlockFence;
import com.syletia.shmetro.blocks.BlockFenceDouble;
import com.syletia.shmetro.blocks.BlockFloorStickers;
import com.syletia.shmetro.blocks.BlockGlobalDirection;
import com.syletia.shmetro.blocks.BlockIronFrame;
import com.syletia.shmetro.blocks.BlockIsolationFence;
import com.syletia.shmetro.blocks.BlockLights;
import com.syletia.shmetro.blocks.BlockPassingSM;
import com.syletia.shmetro.blocks.BlockPlatformMonitor;
import com.syletia.shmetro.blocks.BlockRailingDoor;
import com.syletia.shmetro.blocks.BlockRailingEnd;
import com.syletia.shmetro.blocks.BlockRailingEndCorner;
import com.syletia.shmetro.blocks.BlockRailingGlass;
import com.syletia.shmetro.blocks.BlockSecurityCheckMachine;
import com.syletia.shmetro.blocks.BlockSecurityCheckPole;
import com.syletia.shmetro.blocks.BlockShanghaiPSDDoor;
import com.syletia.shmetro.blocks.BlockShanghaiPSDTop;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.blocks.BlockShanghaiStationNameOnWall;
import com.syletia.shmetro.blocks.BlockSimpleStair;
import com.syletia.shmetro.blocks.BlockStationInfoBoardDouble;
import com.syletia.shmetro.blocks.BlockStationInfoBoardSingle;

import mtr.RegistryObject;
import mtr.block.BlockPSDGlass;
import mtr.block.BlockPSDGlassEnd;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

/**
 * Every block of the mod, each built only when its RegistryObject is resolved. The registry id of
 * an entry is its constant's name in lower case.
 */
public interface Blocks {
	/**
	 * AC, BELIEF_BEACON and RAILING_END_CORNER use a no-argument constructor reference, so none of
	 * the settings from properties() reach them.
	 */
	RegistryObject<Block> AC = new RegistryObject<>(BlockAC::new);
	RegistryObject<Block> ANN_BOARD = new RegistryObject<>(() -> new BlockAnnBoard(properties()));
	RegistryObject<Block> BAFFLE = new RegistryObject<>(() -> new BlockBaffle(properties()));
	RegistryObject<Block> BELIEF_BEACON = new RegistryObject<>(BlockBeliefBeacon::new);
	RegistryObject<Block> BELIEF_BEACON_ON_WALL = new RegistryObject<>(() -> new BlockBeliefBeaconOnWall(properties()));
	RegistryObject<Block> BELIEF_BEACON_POLE = new RegistryObject<>(() -> new BlockBeliefBeaconPole(properties()));
	RegistryObject<Block> DOOR_CHECKER = new RegistryObject<>(() -> new BlockDoorChecker(properties()));
	RegistryObject<Block> EMERGENCY_EXIT = new RegistryObject<>(() -> new BlockEmergencyExit(properties()));
	RegistryObject<Block> EMERGENCY_STOP = new RegistryObject<>(() -> new BlockEmergencyStop(properties()));
	RegistryObject<Block> FENCE = new RegistryObject<>(() -> new BlockFence(properties()));
	RegistryObject<Block> FENCE_DOUBLE = new RegistryObject<>(() -> new BlockFenceDouble(properties()));
	RegistryObject<Block> FLOOR_STICKERS = new RegistryObject<>(() -> new BlockFloorStickers(properties()));
	RegistryObject<Block> GD = new RegistryObject<>(() -> new BlockGlobalDirection(properties()));
	RegistryObject<Block> IRON_FRAME = new RegistryObject<>(() -> new BlockIronFrame(properties()));
	RegistryObject<Block> ISOLATION_FENCE = new RegistryObject<>(() -> new BlockIsolationFence(properties()));
	/**
	 * LIGHTS starts from the shared settings and adds m_60953_ with a function that returns 15 for
	 * every state. It is the only entry that carries that extra call.
	 */
	RegistryObject<Block> LIGHTS = new RegistryObject<>(() -> new BlockLights(properties().m_60953_(state -> 15)));
	RegistryObject<Block> PLATFORM_MONITOR = new RegistryObject<>(() -> new BlockPlatformMonitor(properties()));
	RegistryObject<Block> RAILING_END = new RegistryObject<>(() -> new BlockRailingEnd(properties()));
	RegistryObject<Block> RAILING_END_CORNER = new RegistryObject<>(BlockRailingEndCorner::new);
	RegistryObject<Block> SECURITY_CHECK_MACHINE = new RegistryObject<>(() -> new BlockSecurityCheckMachine(properties()));
	RegistryObject<Block> SECURITY_CHECK_POLE = new RegistryObject<>(() -> new BlockSecurityCheckPole(properties()));
	RegistryObject<Block> SIMPLE_STAIR = new RegistryObject<>(() -> new BlockSimpleStair(properties()));
	/**
	 * The single and double info boards are separate classes, and each creates a different block
	 * entity class.
	 */
	RegistryObject<Block> STN_INF_BOARD_SINGLE = new RegistryObject<>(() -> new BlockStationInfoBoardSingle(properties()));
	RegistryObject<Block> STN_INF_BOARD_DOUBLE = new RegistryObject<>(() -> new BlockStationInfoBoardDouble(properties()));
	RegistryObject<Block> STN_NAME_WALL = new RegistryObject<>(() -> new BlockShanghaiStationNameOnWall(properties()));
	/**
	 * TILES_TIC is the only entry built as a plain Block. It uses Material.f_76278_ with
	 * m_60978_(2) and leaves out the m_60955_ call that properties() adds, so it shares none of
	 * the furniture chain.
	 */
	RegistryObject<Block> TILES_TIC = new RegistryObject<>(() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(2)));

	/**
	 * Railing doors and glass, and every PSD piece, are placed by the items of the same name.
	 */
	RegistryObject<Block> ERAILING_DOOR_1 = new RegistryObject<>(() -> new BlockRailingDoor(1));
	/**
	 * The railing door and glass constructors take only the integer from the constant's suffix, 1
	 * or 2, and no settings from properties().
	 */
	RegistryObject<Block> ERAILING_DOOR_2 = new RegistryObject<>(() -> new BlockRailingDoor(2));
	RegistryObject<Block> ERAILING_GLASS_1 = new RegistryObject<>(() -> new BlockRailingGlass(1));
	RegistryObject<Block> ERAILING_GLASS_2 = new RegistryObject<>(() -> new BlockRailingGlass(2));
	/**
	 * Each PSD door is given the EnumPSDTop value that matches its suffix: RUNIN, RAILMAP or
	 * BLANK.
	 */
	RegistryObject<Block> SH_PSD_DOOR_RUNIN = new RegistryObject<>(() -> new BlockShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RUNIN));
	RegistryObject<Block> SH_PSD_DOOR_RAILMAP = new RegistryObject<>(() -> new BlockShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.RAILMAP));
	RegistryObject<Block> SH_PSD_DOOR_BLANK = new RegistryObject<>(() -> new BlockShanghaiPSDDoor(BlockShanghaiPSDTop.EnumPSDTop.BLANK));
	/**
	 * The PSD glass and end pieces come straight from the library's BlockPSDGlass and
	 * BlockPSDGlassEnd classes, and differ only in the integer passed.
	 */
	RegistryObject<Block> SH_PSD_GLASS_DESTINATION = new RegistryObject<>(() -> new BlockPSDGlass(0));
	RegistryObject<Block> SH_PSD_GLASS_RAILMAP = new RegistryObject<>(() -> new BlockPSDGlass(1));
	RegistryObject<Block> SH_PSD_GLASS_BLANK = new RegistryObject<>(() -> new BlockPSDGlass(19));
	RegistryObject<Block> SH_PSD_END = new RegistryObject<>(() -> new BlockPSDGlassEnd(10));
	/**
	 * SH_PSD_TOP is the only block in this group that takes properties(). Main registers it as a
	 * block but gives it no item.
	 */
	RegistryObject<Block> SH_PSD_TOP = new RegistryObject<>(() -> new BlockShanghaiPSDTop(properties()));

	/**
	 * Ticket gates: the integer is the gate pair, 0 for 2000, 1 for 2008, 2 for 2010 and 3 for
	 * 2020, matching the passing block entity types.
	 */
	RegistryObject<Block> SH_PASS_2000_ENTRANCE = new RegistryObject<>(() -> new BlockPassingSM(0, true));
	/**
	 * The boolean is true on each _ENTRANCE constant and false on each _EXIT constant, so the two
	 * blocks of a pair share the first argument and differ only in the second.
	 */
	RegistryObject<Block> SH_PASS_2000_EXIT = new RegistryObject<>(() -> new BlockPassingSM(0, false));
	RegistryObject<Block> SH_PASS_2008_ENTRANCE = new RegistryObject<>(() -> new BlockPassingSM(1, true));
	RegistryObject<Block> SH_PASS_2008_EXIT = new RegistryObject<>(() -> new BlockPassingSM(1, false));
	RegistryObject<Block> SH_PASS_2010_ENTRANCE = new RegistryObject<>(() -> new BlockPassingSM(2, true));
	RegistryObject<Block> SH_PASS_2010_EXIT = new RegistryObject<>(() -> new BlockPassingSM(2, false));
	RegistryObject<Block> SH_PASS_2020_ENTRANCE = new RegistryObject<>(() -> new BlockPassingSM(3, true));
	RegistryObject<Block> SH_PASS_2020_EXIT = new RegistryObject<>(() -> new BlockPassingSM(3, false));

	/**
	 * Signs cover lengths 2 to 13, with an even form passing false and an odd form passing true.
	 * Main.init looks each one up by the name SHM_SIGN_<length>_EVEN or SHM_SIGN_<length>_ODD for
	 * every length in that range. Renaming or dropping any of these constants therefore makes init
	 * throw IllegalStateException.
	 */
	RegistryObject<Block> SHM_SIGN_2_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(2, false));
	RegistryObject<Block> SHM_SIGN_2_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(2, true));
	RegistryObject<Block> SHM_SIGN_3_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(3, false));
	RegistryObject<Block> SHM_SIGN_3_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(3, true));
	RegistryObject<Block> SHM_SIGN_4_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(4, false));
	RegistryObject<Block> SHM_SIGN_4_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(4, true));
	RegistryObject<Block> SHM_SIGN_5_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(5, false));
	RegistryObject<Block> SHM_SIGN_5_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(5, true));
	RegistryObject<Block> SHM_SIGN_6_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(6, false));
	RegistryObject<Block> SHM_SIGN_6_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(6, true));
	RegistryObject<Block> SHM_SIGN_7_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(7, false));
	RegistryObject<Block> SHM_SIGN_7_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(7, true));
	RegistryObject<Block> SHM_SIGN_8_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(8, false));
	RegistryObject<Block> SHM_SIGN_8_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(8, true));
	RegistryObject<Block> SHM_SIGN_9_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(9, false));
	RegistryObject<Block> SHM_SIGN_9_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(9, true));
	RegistryObject<Block> SHM_SIGN_10_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(10, false));
	RegistryObject<Block> SHM_SIGN_10_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(10, true));
	RegistryObject<Block> SHM_SIGN_11_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(11, false));
	RegistryObject<Block> SHM_SIGN_11_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(11, true));
	RegistryObject<Block> SHM_SIGN_12_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(12, false));
	RegistryObject<Block> SHM_SIGN_12_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(12, true));
	RegistryObject<Block> SHM_SIGN_13_EVEN = new RegistryObject<>(() -> new BlockShanghaiSign(13, false));
	RegistryObject<Block> SHM_SIGN_13_ODD = new RegistryObject<>(() -> new BlockShanghaiSign(13, true));

	/**
	 * Metal, soft and see-through, as the mod's furniture is.
	 */
	private static BlockBehaviour.Properties properties() {
		// A private static interface method can be called from the constant initialisers above
		// without becoming part of the interface's public members. LIGHTS appends one more call to
		// the value returned here.
		return BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60978_(2).m_60955_();
	}
}
