/*
 * Places each door, glass and end item with ExampleHost.useItem on a fresh Level, then checks the
 * blocks, facings, halves, sides and block entities it leaves behind. placeDoor reuses the same
 * placement path to set up a Shanghai PSD door. The later tests use that door's block entity to
 * check that setOpen counts syncs, that getOpen eases toward the open value, and that the open
 * value survives save and load. Each test makes its own Level and Player, after ExampleHost.start
 * has run once for the class.
 */
package com.syletia.shmetro.items;

import com.syletia.shmetro.blocks.BlockShanghaiPSDDoor;

import java.lang.reflect.Method;

import host.ExampleHost;

import mtr.block.BlockPSDAPGBase;
import mtr.block.BlockPSDAPGDoorBase;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DoorItemsTest {

    @BeforeAll
    static void start() {
        ExampleHost.start();
    }

    @Test
    void eachItemPlacesItsPiecesTwoHighFacingThePlayer() {
        // Whether an id contains "door" and starts with "sh_psd" decides every expectation below:
        // erailing_glass_1 is neither, sh_psd_glass_blank is PSD only, and sh_psd_door_runin is
        // both.
        final String[] ids = {"erailing_door_1", "erailing_door_2", "erailing_glass_1", "erailing_glass_2", "sh_psd_glass_destination", "sh_psd_glass_railmap", "sh_psd_glass_blank", "sh_psd_end", "sh_psd_door_runin", "sh_psd_door_railmap", "sh_psd_door_blank"};
        final Level level = new Level(false);
        final Player player = new Player(level);
        // Facing EAST means every piece must carry FACING EAST, and the second door leaf goes to
        // the SOUTH column.
        player.setDirection(Direction.EAST);
        for (int i = 0; i < ids.length; i++) {
            final String id = ids[i];
            final boolean door = id.contains("door"), psd = id.startsWith("sh_psd");
            // Items sit 4 apart in z (i = 3 gives z 12), so two-wide pieces and their tops never
            // touch another item's cells.
            final BlockPos pos = new BlockPos(0, 1, 4 * i);
            assertEquals(InteractionResult.SUCCESS, ExampleHost.useItem(player, id, pos.m_7495_(), Direction.UP, 1), id);
            assertEquals(0, player.m_21205_().m_41613_(), id);
            for (int x = 0; x < 2; x++) {
                // The player's right is SOUTH: a door's right leaf goes there, glass and end stay one column.
                final BlockPos column = pos.m_5484_(Direction.SOUTH, x);
                // The second column stays Blocks.f_50016_ exactly when the item is not a door;
                // door items fill both columns.
                assertEquals(x == 1 && !door, level.m_8055_(column).m_60713_(Blocks.f_50016_), id);
                if (x == 1 && !door) {
                    continue;
                }
                // Rows 0 and 1 hold the same block as LOWER then UPPER half.
                for (int y = 0; y < 2; y++) {
                    final BlockState state = level.m_8055_(column.m_6630_(y));
                    assertSame(ExampleHost.BLOCKS.get(id), state.m_60734_(), id);
                    assertEquals(Direction.EAST, state.m_61143_(BlockPSDAPGBase.f_54117_), id);
                    assertEquals(y == 0 ? DoubleBlockHalf.LOWER : DoubleBlockHalf.UPPER, state.m_61143_(BlockPSDAPGBase.HALF), id);
                    if (door) {
                        assertEquals(x == 0 ? BlockPSDAPGBase.EnumSide.LEFT : BlockPSDAPGBase.EnumSide.RIGHT, state.m_61143_(BlockPSDAPGDoorBase.SIDE), id);
                    }
                    if (door && psd) {
                        // The serialized KIND is the id's suffix: sh_psd_door_railmap must give
                        // railmap.
                        assertEquals(id.substring("sh_psd_door_".length()), state.m_61143_(BlockShanghaiPSDDoor.KIND).m_7912_(), id);
                    }
                }
                final BlockState top = level.m_8055_(column.m_6630_(2));
                // PSD items add sh_psd_top in row 2, with its own block entity and the same
                // facing; railing items leave Blocks.f_50016_ there.
                assertSame(psd ? ExampleHost.BLOCKS.get("sh_psd_top") : Blocks.f_50016_, top.m_60734_(), id);
                if (psd) {
                    assertEquals(Direction.EAST, top.m_61143_(BlockPSDAPGBase.f_54117_), id);
                    assertSame(ExampleHost.BLOCK_ENTITY_TYPES.get("sh_psd_top_tile_entity"), level.m_7702_(column.m_6630_(2)).m_58903_(), id);
                }
                if (door) {
                    final BlockEntity entity = level.m_7702_(column);
                    // Railing doors pick a numbered type by the id's last character, so
                    // erailing_door_2 expects erailing_door_tile_entity_2; PSD doors expect the id
                    // plus _tile_entity.
                    assertSame(ExampleHost.BLOCK_ENTITY_TYPES.get(psd ? id + "_tile_entity" : "erailing_door_tile_entity_" + id.charAt(id.length() - 1)), entity.m_58903_(), id);
                    final BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase leaf = (BlockPSDAPGDoorBase.TileEntityPSDAPGDoorBase) entity;
                    // 32 must read as open and 0 as closed on each leaf's entity.
                    leaf.setOpen(32);
                    assertTrue(leaf.isOpen(), id);
                    leaf.setOpen(0);
                    assertFalse(leaf.isOpen(), id);
                }
            }
        }
    }

    @Test
    void refusedWhereAnyCellIsTakenAndCreativeKeepsTheItem() {
        final Level level = new Level(false);
        final Player player = new Player(level);
        player.setDirection(Direction.EAST);
        // Taken: the cell above the right leaf, where a PSD door puts its top and a railing door nothing.
        final BlockPos psd = new BlockPos(0, 1, 0), railing = new BlockPos(0, 1, 4);
        for (final BlockPos pos : new BlockPos[]{psd, railing}) {
            level.m_46597_(pos.m_5484_(Direction.SOUTH, 1).m_6630_(2), Blocks.f_50069_.m_49966_());
        }
        // The blocked cell is in the PSD door's footprint, so the use fails and the stack keeps
        // its count of 1.
        assertEquals(InteractionResult.FAIL, ExampleHost.useItem(player, "sh_psd_door_blank", psd.m_7495_(), Direction.UP, 1));
        assertEquals(1, player.m_21205_().m_41613_());
        // No partial placement: every cell of column 0 and rows 0 and 1 of column 1 stay
        // Blocks.f_50016_; row 2 of column 1 is the blocker itself, hence y < 3 - x.
        for (int x = 0; x < 2; x++) {
            for (int y = 0; y < 3 - x; y++) {
                assertTrue(level.m_8055_(psd.m_5484_(Direction.SOUTH, x).m_6630_(y)).m_60713_(Blocks.f_50016_));
            }
        }
        // The railing door does not need the blocked cell, so its use succeeds; creative mode
        // leaves the count at 1 instead of 0.
        player.setCreative(true);
        assertEquals(InteractionResult.SUCCESS, ExampleHost.useItem(player, "erailing_door_1", railing.m_7495_(), Direction.UP, 1));
        assertEquals(1, player.m_21205_().m_41613_());
        assertSame(ExampleHost.BLOCKS.get("erailing_door_1"), level.m_8055_(railing.m_5484_(Direction.SOUTH, 1).m_7494_()).m_60734_());
    }

    @Test
    void setOpenSyncsOnlyOnAChange() {
        // placeDoor has already synced, so the count is read afterwards and only differences are
        // asserted.
        final BlockShanghaiPSDDoor.TileEntitySHPSDDoor door = placeDoor(new Level(false));
        final int syncs = door.syncCount;
        // Setting the value already held (0 after placement) must not sync; 32 twice syncs once,
        // and returning to 0 syncs again.
        door.setOpen(0);
        assertEquals(syncs, door.syncCount);
        door.setOpen(32);
        door.setOpen(32);
        assertEquals(syncs + 1, door.syncCount);
        assertTrue(door.isOpen());
        door.setOpen(0);
        assertEquals(syncs + 2, door.syncCount);
        assertFalse(door.isOpen());
    }

    @Test
    void getOpenEasesToOpenLessATenthAndSnapsThere() {
        final BlockShanghaiPSDDoor.TileEntitySHPSDDoor door = placeDoor(new Level(false));
        // With open 32 the position advances by 0.95 per unit of the argument, divided by 32:
        // frame 33 gives 31.35 / 32, still short of the 31.9 target.
        door.setOpen(32);
        for (int frame = 1; frame <= 33; frame++) {
            assertEquals(0.95F * frame / 32, door.getOpen(1), 1E-4F);
        }
        // One more step would reach 32.3, past 32 - 0.1 = 31.9, so the position snaps to 31.9 / 32
        // and stays there on repeated calls.
        assertEquals((32 - 0.1F) / 32, door.getOpen(1));
        assertEquals((32 - 0.1F) / 32, door.getOpen(1));
        door.setOpen(0);
        // Closing steps back 0.95 from 31.9 to 30.95; an argument of 100 covers the rest and stops
        // at 0 - 0.1.
        assertEquals((32 - 0.1F - 0.95F) / 32, door.getOpen(1), 1E-6F);
        assertEquals(-0.1F / 32, door.getOpen(100));
    }

    @Test
    void openIsSavedAndLoadedThroughTheHost() throws ReflectiveOperationException {
        final Level level = new Level(false);
        final BlockShanghaiPSDDoor.TileEntitySHPSDDoor saved = placeDoor(level);
        final BlockShanghaiPSDDoor.TileEntitySHPSDDoor loaded = (BlockShanghaiPSDDoor.TileEntitySHPSDDoor) level.m_7702_(new BlockPos(0, 1, 1));
        saved.setOpen(20);
        final CompoundTag tag = new CompoundTag();
        // Invoked reflectively with setAccessible on the saved leaf, so the tag holds what it
        // writes; "open" must carry 20.
        final Method save = BlockEntity.class.getDeclaredMethod("m_183515_", CompoundTag.class);
        save.setAccessible(true);
        save.invoke(saved, tag);
        assertEquals(20, tag.m_128451_("open"));
        loaded.m_142466_(tag);
        assertTrue(loaded.isOpen());
        // getOpen(100) runs the easing to its end: 20 - 0.1 = 19.9, over 32.
        assertEquals((20 - 0.1F) / 32, loaded.getOpen(100));
    }

    /**
     * Uses the runin door at (0, 0, 0) facing EAST and returns the left leaf's entity at (0, 1,
     * 0); the right leaf's entity is at (0, 1, 1).
     */
    private static BlockShanghaiPSDDoor.TileEntitySHPSDDoor placeDoor(Level level) {
        final Player player = new Player(level);
        player.setDirection(Direction.EAST);
        ExampleHost.useItem(player, "sh_psd_door_runin", new BlockPos(0, 0, 0), Direction.UP, 1);
        return (BlockShanghaiPSDDoor.TileEntitySHPSDDoor) level.m_7702_(new BlockPos(0, 1, 0));
    }
}
