/*
 * Places blocks through ExampleHost and checks the resulting states, outlines and block entities.
 * player(facing) must run before place, outline or brush, because it replaces both level and
 * player; every test or case therefore starts from an empty world. Outlines are compared in pixels
 * through px. The number after a position in useItem and useBlock is a y in world units, so 1.5 is
 * mid-height of a cell at y 1.
 */
package com.syletia.shmetro.blocks;

import com.syletia.shmetro.blocks.BlockFence.EnumShanghaiFence;
import com.syletia.shmetro.entity.BlockEntityAC;
import com.syletia.shmetro.entity.BlockEntityBeliefBeacon;
import com.syletia.shmetro.entity.BlockEntityIronFrame;
import com.syletia.shmetro.entity.BlockEntitySecurityCheckPole;

import host.ExampleHost;

import mtr.Items;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlacedBlocksTest {
    /**
     * A vanilla stair, used beside the mod's simple_stair so the rules are shown to accept both
     * kinds.
     */
    private static final Block STAIR = new StairBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    private static final BlockState AIR = Blocks.f_50016_.m_49966_();
    /**
     * At y 1, the cell below at y 0 is left for place to click on.
     */
    private static final BlockPos P = new BlockPos(0, 1, 0);

    private Level level;
    private Player player;

    @BeforeAll
    static void start() {
        ExampleHost.start();
    }

    private Player player(Direction facing) {
        level = new Level(false);
        player = new Player(level);
        player.setDirection(facing);
        return player;
    }

    /** Places the item on the top face of the cell below pos. */
    private BlockState place(String id, BlockPos pos) {
        // pos's y is passed as the height, level with the top face of the cell below; P gives 1.
        ExampleHost.useItem(player, id, pos.m_7495_(), Direction.UP, pos.m_123342_());
        return level.m_8055_(pos);
    }

    private AABB outline(BlockPos pos) {
        // Bounding box of the placed state's outline shape under the empty collision context, in
        // block units.
        return level.m_8055_(pos).m_60651_(level, pos, CollisionContext.m_82749_()).m_83215_();
    }

    private static AABB px(double x1, double y1, double z1, double x2, double y2, double z2) {
        // Converts pixels to blocks, so 32 pixels is two blocks tall and 2 pixels is 0.125.
        return new AABB(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    private void brush() {
        // Replaces the main hand so later useBlock calls go through the brush.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.BRUSH.get()));
    }

    private static Block block(String id) {
        return ExampleHost.BLOCKS.get(id);
    }

    @Test
    void decorFacesThePlayerWithItsOutlineTurned() {
        // The ann board's NORTH box is (0, 0, 2) to (16, 32, 16).
        final AABB[] boards = {px(0, 0, 2, 16, 32, 16), px(0, 0, 0, 14, 32, 16), px(0, 0, 0, 16, 32, 14), px(2, 0, 0, 16, 32, 16)};
        // The 2-pixel gap sits on the side the player faces: EAST leaves x 14 to 16 empty, and
        // WEST leaves x 0 to 2.
        final Direction[] facings = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
        for (int i = 0; i < 4; i++) {
            player(facings[i]);
            assertEquals(facings[i], place("ann_board", P).m_61143_(BlockStateProperties.f_61374_));
            assertEquals(boards[i], outline(P));
        }
        player(Direction.EAST);
        place("baffle", P);
        // The baffle facing EAST runs from z -15 to 30 pixels, well past its own cell on both
        // sides, and is only 4 pixels wide in x.
        assertEquals(px(6, 0, -15, 10, 10, 30), outline(P));
        final BlockState pole = place("belief_beacon_pole", P.m_122019_());
        // The pole has no facing property and a centred 4 by 4 outline, 16 pixels tall.
        assertFalse(pole.m_61138_(BlockStateProperties.f_61374_));
        assertEquals(px(6, 0, 6, 10, 16, 10), outline(P.m_122019_()));
    }

    @Test
    void brushTogglesMirroredAndCyclesTheExitType() {
        player(Direction.NORTH);
        final BlockPos checker = P;
        final BlockPos monitor = P.m_122029_();
        final BlockPos exit = P.m_122024_();
        place("door_checker", checker);
        place("platform_monitor", monitor);
        place("emergency_exit", exit);
        // Without the brush, every use passes and leaves the very same state object.
        for (final BlockPos pos : new BlockPos[]{checker, monitor, exit}) {
            final BlockState before = level.m_8055_(pos);
            assertEquals(InteractionResult.PASS, ExampleHost.useBlock(player, pos, 1.5));
            assertSame(before, level.m_8055_(pos));
        }
        brush();
        assertEquals(InteractionResult.SUCCESS, ExampleHost.useBlock(player, checker, 1.5));
        assertTrue(level.m_8055_(checker).m_61143_(BlockDoorChecker.MIRRORED));
        // The mirrored checker moves its box to x 10 to 16, 6 pixels deep from the north edge; a
        // second use unmirrors it.
        assertEquals(px(10, 0, 0, 16, 32, 6), outline(checker));
        ExampleHost.useBlock(player, checker, 1.5);
        assertFalse(level.m_8055_(checker).m_61143_(BlockDoorChecker.MIRRORED));
        ExampleHost.useBlock(player, monitor, 1.5);
        assertTrue(level.m_8055_(monitor).m_61143_(BlockPlatformMonitor.MIRRORED));
        // The exit location steps 0 to 1 to 2 and then wraps back to 0.
        for (final int type : new int[]{1, 2, 0}) {
            ExampleHost.useBlock(player, exit, 1.5);
            assertEquals(type, level.m_8055_(exit).m_61143_(BlockEmergencyExit.LOCATION));
        }
    }

    @Test
    void fencesFollowTheStairBelow() {
        player(Direction.NORTH);
        // The stair below faces EAST, which is the right of a player facing NORTH.
        level.m_46597_(P, STAIR.m_49966_().m_61124_(StairBlock.f_56841_, Direction.EAST));
        assertEquals(EnumShanghaiFence.SLOPE_TRANSITION_DOWN_MIRRORED, place("fence", P.m_7494_()).m_61143_(BlockFence.TYPE));
        // A downward transition reaches 8 pixels into the cell below.
        assertEquals(px(0, -8, 0, 16, 19, 3), outline(P.m_7494_()));
        player(Direction.EAST);
        place("simple_stair", P);
        // Facing EAST, right is SOUTH, so this stair sits on the fence's right at fence height.
        level.m_46597_(P.m_122012_().m_7494_(), STAIR.m_49966_());
        final BlockState fence = place("fence_double", P.m_7494_());
        assertEquals(EnumShanghaiFence.SLOPE, fence.m_61143_(BlockFence.TYPE));
        // Facing EAST puts the 3-pixel rail on the east edge, x 13 to 16, and the double fence is
        // 35 pixels tall.
        assertEquals(px(13, 0, 0, 16, 35, 16), outline(P.m_7494_()));
    }

    /** TYPE of a fence placed facing NORTH (left is WEST) with the given blocks below, left and right. */
    private EnumShanghaiFence type(BlockState below, Block left, Block right) {
        // Each call starts a new world and places neighbours at fence height, one cell west and
        // one cell east.
        player(Direction.NORTH);
        level.m_46597_(P, below);
        if (left != null) {
            level.m_46597_(P.m_7494_().m_122024_(), left.m_49966_());
        }
        if (right != null) {
            level.m_46597_(P.m_7494_().m_122029_(), right.m_49966_());
        }
        return place("fence", P.m_7494_()).m_61143_(BlockFence.TYPE);
    }

    @Test
    void fenceTypeRules() {
        final Block simple = block("simple_stair");
        // Both stair kinds must give the same answers.
        for (final BlockState stair : new BlockState[]{STAIR.m_49966_(), simple.m_49966_()}) {
            final BlockState east = stair.m_61124_(StairBlock.f_56841_, Direction.EAST);
            // With only a stair below: EAST gives the mirrored down transition, WEST the down
            // transition, and NORTH or SOUTH ordinary.
            assertEquals(EnumShanghaiFence.SLOPE_TRANSITION_DOWN_MIRRORED, type(east, null, null));
            assertEquals(EnumShanghaiFence.SLOPE_TRANSITION_DOWN, type(stair.m_61124_(StairBlock.f_56841_, Direction.WEST), null, null));
            assertEquals(EnumShanghaiFence.ORDINARY, type(stair.m_61124_(StairBlock.f_56841_, Direction.NORTH), null, null));
            assertEquals(EnumShanghaiFence.ORDINARY, type(stair.m_61124_(StairBlock.f_56841_, Direction.SOUTH), null, null));
            // A stair on the left gives SLOPE, one on the right gives SLOPE_MIRRORED, and stairs
            // on both sides give ORDINARY.
            assertEquals(EnumShanghaiFence.SLOPE, type(east, STAIR, null));
            assertEquals(EnumShanghaiFence.SLOPE_MIRRORED, type(east, null, simple));
            assertEquals(EnumShanghaiFence.ORDINARY, type(east, simple, STAIR));
        }
        final BlockState top = STAIR.m_49966_().m_61124_(StairBlock.f_56841_, Direction.EAST).m_61124_(StairBlock.f_56842_, Half.TOP);
        // A top-half stair below means nothing alone, but a stair on the left then gives an upward
        // transition. With air below, left or both sides give UP and right alone gives
        // UP_MIRRORED. The f_50069_ block on the left gives ORDINARY.
        assertEquals(EnumShanghaiFence.ORDINARY, type(top, null, null));
        assertEquals(EnumShanghaiFence.SLOPE_TRANSITION_UP, type(top, simple, null));
        assertEquals(EnumShanghaiFence.SLOPE_TRANSITION_UP, type(AIR, STAIR, simple));
        assertEquals(EnumShanghaiFence.SLOPE_TRANSITION_UP_MIRRORED, type(AIR, null, STAIR));
        assertEquals(EnumShanghaiFence.ORDINARY, type(AIR, Blocks.f_50069_, null));
        // The last fence is ORDINARY, so its outline starts at y 0 rather than the -8 of a
        // downward transition.
        assertEquals(px(0, 0, 0, 16, 19, 3), outline(P.m_7494_()));
    }

    @Test
    void ironFrameLinksOnlyToIronFramesAndTakesWater() {
        player(Direction.NORTH);
        final BlockPos south = P.m_122019_();
        place("iron_frame", P);
        level.m_46597_(south.m_122029_(), Blocks.f_50069_.m_49966_());
        // Water is set in the cell before the frame is placed there.
        level.setFluid(south, Fluids.f_76193_);
        final BlockState frame = place("iron_frame", south);
        // The new frame links only back toward the frame at P, not to the f_50069_ block east of
        // it. f_52313_ is true only for the frame placed in water; the frame at P gains the
        // matching link but stays false there.
        assertTrue(frame.m_61143_(FenceBlock.f_52309_));
        assertFalse(frame.m_61143_(FenceBlock.f_52310_) || frame.m_61143_(FenceBlock.f_52311_) || frame.m_61143_(FenceBlock.f_52312_));
        assertTrue(frame.m_61143_(FenceBlock.f_52313_));
        assertTrue(level.m_8055_(P).m_61143_(FenceBlock.f_52311_));
        assertFalse(level.m_8055_(P).m_61143_(FenceBlock.f_52313_));
        assertTrue(level.m_7702_(south) instanceof BlockEntityIronFrame);
        assertSame(ExampleHost.BLOCK_ENTITY_TYPES.get("iron_frame_tile_entity"), level.m_7702_(south).m_58903_());
    }

    @Test
    void blockEntitiesTakeTheirTypes() {
        player(Direction.NORTH);
        final String[] ids = {"ac", "belief_beacon", "security_check_pole"};
        final Class<?>[] classes = {BlockEntityAC.class, BlockEntityBeliefBeacon.class, BlockEntitySecurityCheckPole.class};
        for (int i = 0; i < ids.length; i++) {
            // Three cells apart along x, at x 0, 3 and 6.
            final BlockPos pos = P.m_7918_(3 * i, 0, 0);
            place(ids[i], pos);
            assertEquals(classes[i], level.m_7702_(pos).getClass());
            // Each type is found under the block id followed by _tile_entity.
            assertSame(ExampleHost.BLOCK_ENTITY_TYPES.get(ids[i] + "_tile_entity"), level.m_7702_(pos).m_58903_());
        }
    }

    @Test
    void lightsTakeFaceAndFacingFromTheClickedFace() {
        player(Direction.NORTH);
        final Block lights = block("lights");
        // Clicking the top of P at y 2 puts the light above P, on the floor, facing the player.
        ExampleHost.useItem(player, "lights", P, Direction.UP, 2);
        assertEquals(lights.m_49966_().m_61124_(BlockStateProperties.f_61376_, AttachFace.FLOOR).m_61124_(BlockStateProperties.f_61374_, Direction.NORTH), level.m_8055_(P.m_7494_()));
        // Clicking the bottom of P at y 1 puts it below P, on the ceiling, still facing NORTH with
        // the player.
        ExampleHost.useItem(player, "lights", P, Direction.DOWN, 1);
        assertEquals(AttachFace.CEILING, level.m_8055_(P.m_7495_()).m_61143_(BlockStateProperties.f_61376_));
        assertEquals(Direction.NORTH, level.m_8055_(P.m_7495_()).m_61143_(BlockStateProperties.f_61374_));
        // A side click at mid-height gives a wall light facing the clicked face, EAST, rather than
        // the player.
        ExampleHost.useItem(player, "lights", P, Direction.EAST, 1.5);
        final BlockState wall = level.m_8055_(P.m_122029_());
        assertEquals(AttachFace.WALL, wall.m_61143_(BlockStateProperties.f_61376_));
        assertEquals(Direction.EAST, wall.m_61143_(BlockStateProperties.f_61374_));
        assertEquals(px(4, 10, 0, 10, 16, 16), outline(P.m_122029_()));
    }

    @Test
    void railingEndFacesThePlayer() {
        player(Direction.WEST);
        assertEquals(Direction.WEST, place("railing_end", P).m_61143_(BlockStateProperties.f_61374_));
        // Facing WEST, the 3-pixel end sits on the west edge and is 25 pixels tall.
        assertEquals(px(0, 0, 0, 3, 25, 16), outline(P));
    }

    @Test
    void railingEndCornerPlacesBothHalvesAndMirrorsByItsLeft() {
        player(Direction.NORTH);
        final BlockPos up = P.m_7494_();
        final BlockPos left = P.m_122024_();
        // This blocks the upper cell east of P, so the first placement there needs two free cells
        // and places nothing.
        level.m_46597_(up.m_122029_(), Blocks.f_50069_.m_49966_());
        assertEquals(AIR, place("railing_end_corner", P.m_122029_()));
        assertEquals(DoubleBlockHalf.LOWER, place("railing_end_corner", P).m_61143_(BlockRailingEndCorner.HALF));
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(up).m_61143_(BlockRailingEndCorner.HALF));
        // With nothing on its left (WEST), the corner starts mirrored.
        assertTrue(level.m_8055_(P).m_61143_(BlockRailingEndCorner.MIRRORED));
        place("erailing_glass_1", left);
        // Glass on the left clears mirrored on both halves.
        assertFalse(level.m_8055_(P).m_61143_(BlockRailingEndCorner.MIRRORED));
        assertFalse(level.m_8055_(up).m_61143_(BlockRailingEndCorner.MIRRORED));
        level.m_46597_(left, AIR);
        // Clearing the glass's lower cell also clears its upper one, and the corner is mirrored
        // again.
        assertEquals(AIR, level.m_8055_(left.m_7494_()));
        assertTrue(level.m_8055_(P).m_61143_(BlockRailingEndCorner.MIRRORED));
        assertTrue(level.m_8055_(up).m_61143_(BlockRailingEndCorner.MIRRORED));
        // The door's leaves land at left.left and, one step right, at left, so its right leaf
        // touches the corner.
        place("erailing_door_1", left.m_122024_());
        assertFalse(level.m_8055_(P).m_61143_(BlockRailingEndCorner.MIRRORED));
    }

    @Test
    void breakingEitherCornerHalfRemovesTheOther() {
        player(Direction.NORTH);
        final BlockPos up = P.m_7494_();
        final Block corner = place("railing_end_corner", P).m_60734_();
        player.setCreative(true);
        // In creative, m_5707_ on the upper half already clears the lower half.
        corner.m_5707_(level, up, level.m_8055_(up), player);
        assertEquals(AIR, level.m_8055_(P));
        level.m_46597_(up, AIR);
        assertEquals(AIR, level.m_8055_(up));
        player.setCreative(false);
        place("railing_end_corner", P);
        // In survival, after m_5707_ on the lower half, setting that half to air leaves the upper
        // half air too.
        corner.m_5707_(level, P, level.m_8055_(P), player);
        level.m_46597_(P, AIR);
        assertEquals(AIR, level.m_8055_(up));
    }

    @Test
    void brushOnRailingGlassSpreadsArrowsUpToAGap() {
        player(Direction.NORTH);
        // Glass from x = -3 to 4 with a gap at x = -2; the brushed panel is at x = 0.
        for (int x = -3; x <= 4; x++) {
            if (x != -2) {
                place("erailing_glass_1", P.m_7918_(x, 0, 0));
            }
        }
        final BlockPos top = P.m_7494_();
        brush();
        // A click at 2.1, near the bottom of the upper cell, passes and changes nothing.
        assertEquals(InteractionResult.PASS, ExampleHost.useBlock(player, top, 2.1));
        // Brushing the lower cell at mid-height leaves the arrows of both cells at 0.
        ExampleHost.useBlock(player, P, 1.5);
        assertEquals(0, level.m_8055_(top).m_61143_(BlockRailingGlass.ARROW_DIRECTION));
        assertEquals(0, level.m_8055_(P).m_61143_(BlockRailingGlass.ARROW_DIRECTION));
        assertEquals(InteractionResult.SUCCESS, ExampleHost.useBlock(player, top, 2.5));
        // Only the click at 2.5 on the upper cell spreads arrows: x 0 to 3 get 1, x -1 gets -1,
        // and the end panel at x 4 and the panel at x -3 beyond the gap keep 0.
        final int[] expected = {0, -1, 1, 1, 1, 1, 1, 0};
        for (int x = -3; x <= 4; x++) {
            if (x != -2) {
                assertEquals(expected[x + 3], level.m_8055_(top.m_7918_(x, 0, 0)).m_61143_(BlockRailingGlass.ARROW_DIRECTION), "x " + x);
            }
        }
    }
}
