/*
 * Places the GD block and a Shanghai sign through ExampleHost.useItem and checks their block
 * entity types. It then uses the GD block to see when GlobalDirectionScreen opens. The screen is
 * read from the shared Minecraft instance's f_91080_, which closeScreen clears before every test
 * so that one test's screen cannot satisfy another test's check.
 */
package com.syletia.shmetro.network;

import com.syletia.shmetro.BlockEntity;
import com.syletia.shmetro.blocks.BlockShanghaiSign;
import com.syletia.shmetro.entity.BlockEntityGlobalPosition;
import com.syletia.shmetro.screen.GlobalDirectionScreen;

import host.ExampleHost;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class GlobalDirectionAndSignTest {
    /**
     * Every block goes here: the item is used on GD.m_7495_() with face UP, and the block entity
     * is read at GD itself.
     */
    private static final BlockPos GD = new BlockPos(3, 1, 2);

    @BeforeAll
    static void start() {
        ExampleHost.start();
    }

    @BeforeEach
    void closeScreen() {
        // Without this, a screen left by brushOnServerOpensScreenForThatPosition would break the
        // assertNull checks, depending on the order JUnit runs the tests.
        Minecraft.m_91087_().f_91080_ = null;
    }

    /** Places the GD block as the player does; with brush, then gives the player the brush. */
    private static void placeGd(Player player, boolean brush) {
        ExampleHost.useItem(player, "gd", GD.m_7495_(), Direction.UP, 1);
        if (brush) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(mtr.Items.BRUSH.get()));
        }
    }

    @Test
    void brushOnServerOpensScreenForThatPosition() {
        final Level level = new Level(false);
        final ServerPlayer player = new ServerPlayer(level);
        placeGd(player, true);
        // assertInstanceOf returns the cast entity, so its type is compared in the same
        // expression.
        assertSame(BlockEntity.GD_TILE_ENTITY.get(), assertInstanceOf(BlockEntityGlobalPosition.class, level.m_7702_(GD)).m_58903_());

        assertEquals(InteractionResult.SUCCESS, ExampleHost.useBlock(player, GD, 1.5));
        // A ServerPlayer holding a brush gets SUCCESS and a screen for exactly this position.
        assertEquals(GD, assertInstanceOf(GlobalDirectionScreen.class, Minecraft.m_91087_().f_91080_).pos);
    }

    @Test
    void noBrushOrClientLevelSendsNothing() {
        final ServerPlayer player = new ServerPlayer(new Level(false));
        placeGd(player, false);
        assertEquals(InteractionResult.PASS, ExampleHost.useBlock(player, GD, 1.5));
        assertNull(Minecraft.m_91087_().f_91080_);

        // A client level's player is no ServerPlayer: the brush is taken but nothing is sent.
        final Player clientPlayer = new Player(new Level(true));
        placeGd(clientPlayer, true);
        // SUCCESS with no screen: the use is accepted, but a client-level player receives nothing.
        assertEquals(InteractionResult.SUCCESS, ExampleHost.useBlock(clientPlayer, GD, 1.5));
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test
    void placedSevenOddSignHasItsType() {
        final Level level = new Level(false);
        ExampleHost.useItem(new Player(level), "shm_sign_7_odd", GD.m_7495_(), Direction.UP, 1);
        // The entity class is the shared TileEntityRailwaySign, so only the registered type
        // identifies the seven-odd variant.
        assertSame(BlockEntity.SHM_SIGN_7_ODD_TILE_ENTITY.get(), assertInstanceOf(BlockShanghaiSign.TileEntityRailwaySign.class, level.m_7702_(GD)).m_58903_());
    }
}
