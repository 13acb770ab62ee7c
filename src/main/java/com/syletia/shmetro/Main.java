/*
 * Starts the mod's common side by handing every tab, block, item and block entity type to
 * registration functions that the platform passes into init. Tabs go first, then blocks that get a
 * block item, grouped by tab, then blocks without one, then the items that place them, and last
 * the block entity types. The sign entries and all block entity types are found by reflection on
 * constant names through constant, so those names are part of the contract with Blocks and
 * BlockEntity. init never calls get() on the RegistryObjects it forwards.
 */
package com.syletia.shmetro;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import mtr.CreativeModeTabs;
import mtr.RegistryObject;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's common start. The platform hands in its registration functions; every id is in the
 * shmetro namespace and is the constant's name in lower case.
 */
public class Main {
    /**
     * The mod id is also the logger's name. Every id passed below is a bare lower-case path with
     * no namespace prefix.
     */
    public static final String MOD_ID = "shmetro";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Registers an entry with the creative tab it shows in.
     */
    @FunctionalInterface
    public interface RegistryCallback<T> {
        /**
         * This is a functional interface, so the platform can supply a lambda or method reference.
         * It serves both block items, with RegistryObject<Block>, and plain items, with
         * RegistryObject<Item>.
         */
        void accept(String id, RegistryObject<T> object, CreativeModeTabs.Wrapper tab);
    }

    /**
     * Each function is called once per entry, in the order written, so calling init a second time
     * would pass every id again.
     */
    public static void init(
            BiConsumer<String, RegistryObject<Block>> registerBlock,
            RegistryCallback<Block> registerBlockItem,
            RegistryCallback<Item> registerItem,
            BiConsumer<String, RegistryObject<? extends BlockEntityType<?>>> registerBlockEntityType,
            Consumer<CreativeModeTabs.Wrapper> registerCreativeModeTab
    ) {
        // The three tabs are handed over before any entry that names them.
        registerCreativeModeTab.accept(CreativeTab.SHNAVIGATE);
        registerCreativeModeTab.accept(CreativeTab.SHFACILITIES);
        registerCreativeModeTab.accept(CreativeTab.SHBLOCKS);

        registerBlockItem.accept("ann_board", Blocks.ANN_BOARD, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("belief_beacon", Blocks.BELIEF_BEACON, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("belief_beacon_on_wall", Blocks.BELIEF_BEACON_ON_WALL, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("belief_beacon_pole", Blocks.BELIEF_BEACON_POLE, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("emergency_exit", Blocks.EMERGENCY_EXIT, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("floor_stickers", Blocks.FLOOR_STICKERS, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("gd", Blocks.GD, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("platform_monitor", Blocks.PLATFORM_MONITOR, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("stn_inf_board_single", Blocks.STN_INF_BOARD_SINGLE, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("stn_inf_board_double", Blocks.STN_INF_BOARD_DOUBLE, CreativeTab.SHNAVIGATE);
        registerBlockItem.accept("stn_name_wall", Blocks.STN_NAME_WALL, CreativeTab.SHNAVIGATE);
        // Lengths 2 through 13 inclusive give 24 sign registrations. For length 5 the id is
        // shm_sign_5_even and the block is Blocks.SHM_SIGN_5_EVEN, and then the same with _odd.
        for (int length = 2; length <= 13; length++) {
            registerBlockItem.accept(String.format("shm_sign_%d_even", length), constant(Blocks.class, String.format("SHM_SIGN_%d_EVEN", length)), CreativeTab.SHNAVIGATE);
            registerBlockItem.accept(String.format("shm_sign_%d_odd", length), constant(Blocks.class, String.format("SHM_SIGN_%d_ODD", length)), CreativeTab.SHNAVIGATE);
        }

        // Facility blocks, including all eight ticket gate entries, go to SHFACILITIES.
        registerBlockItem.accept("ac", Blocks.AC, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("baffle", Blocks.BAFFLE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("door_checker", Blocks.DOOR_CHECKER, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("emergency_stop", Blocks.EMERGENCY_STOP, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("fence", Blocks.FENCE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("fence_double", Blocks.FENCE_DOUBLE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("iron_frame", Blocks.IRON_FRAME, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("isolation_fence", Blocks.ISOLATION_FENCE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("lights", Blocks.LIGHTS, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("railing_end", Blocks.RAILING_END, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("railing_end_corner", Blocks.RAILING_END_CORNER, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("security_check_machine", Blocks.SECURITY_CHECK_MACHINE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("security_check_pole", Blocks.SECURITY_CHECK_POLE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2000_entrance", Blocks.SH_PASS_2000_ENTRANCE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2000_exit", Blocks.SH_PASS_2000_EXIT, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2008_entrance", Blocks.SH_PASS_2008_ENTRANCE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2008_exit", Blocks.SH_PASS_2008_EXIT, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2010_entrance", Blocks.SH_PASS_2010_ENTRANCE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2010_exit", Blocks.SH_PASS_2010_EXIT, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2020_entrance", Blocks.SH_PASS_2020_ENTRANCE, CreativeTab.SHFACILITIES);
        registerBlockItem.accept("sh_pass_2020_exit", Blocks.SH_PASS_2020_EXIT, CreativeTab.SHFACILITIES);

        registerBlockItem.accept("simple_stair", Blocks.SIMPLE_STAIR, CreativeTab.SHBLOCKS);
        registerBlockItem.accept("tiles_tic", Blocks.TILES_TIC, CreativeTab.SHBLOCKS);

        // Placed by the items of the same name, so these blocks get no block item of their own.
        registerBlock.accept("erailing_door_1", Blocks.ERAILING_DOOR_1);
        registerBlock.accept("erailing_door_2", Blocks.ERAILING_DOOR_2);
        registerBlock.accept("erailing_glass_1", Blocks.ERAILING_GLASS_1);
        registerBlock.accept("erailing_glass_2", Blocks.ERAILING_GLASS_2);
        registerBlock.accept("sh_psd_door_runin", Blocks.SH_PSD_DOOR_RUNIN);
        registerBlock.accept("sh_psd_door_railmap", Blocks.SH_PSD_DOOR_RAILMAP);
        registerBlock.accept("sh_psd_door_blank", Blocks.SH_PSD_DOOR_BLANK);
        registerBlock.accept("sh_psd_glass_destination", Blocks.SH_PSD_GLASS_DESTINATION);
        registerBlock.accept("sh_psd_glass_railmap", Blocks.SH_PSD_GLASS_RAILMAP);
        registerBlock.accept("sh_psd_glass_blank", Blocks.SH_PSD_GLASS_BLANK);
        registerBlock.accept("sh_psd_end", Blocks.SH_PSD_END);
        // SH_PSD_TOP is registered here but has no matching registerItem call below, unlike the
        // other PSD pieces.
        registerBlock.accept("sh_psd_top", Blocks.SH_PSD_TOP);

        // Each item reuses the id of the block it places, so the block and item registries hold
        // the same names.
        registerItem.accept("erailing_door_1", Items.ERAILING_DOOR_1, CreativeTab.SHFACILITIES);
        registerItem.accept("erailing_door_2", Items.ERAILING_DOOR_2, CreativeTab.SHFACILITIES);
        registerItem.accept("erailing_glass_1", Items.ERAILING_GLASS_1, CreativeTab.SHFACILITIES);
        registerItem.accept("erailing_glass_2", Items.ERAILING_GLASS_2, CreativeTab.SHFACILITIES);
        registerItem.accept("sh_psd_glass_destination", Items.SH_PSD_GLASS_DESTINATION, CreativeTab.SHFACILITIES);
        registerItem.accept("sh_psd_glass_railmap", Items.SH_PSD_GLASS_RAILMAP, CreativeTab.SHFACILITIES);
        registerItem.accept("sh_psd_glass_blank", Items.SH_PSD_GLASS_BLANK, CreativeTab.SHFACILITIES);
        registerItem.accept("sh_psd_door_runin", Items.SH_PSD_DOOR_RUNIN, CreativeTab.SHFACILITIES);
        registerItem.accept("sh_psd_door_railmap", Items.SH_PSD_DOOR_RAILMAP, CreativeTab.SHFACILITIES);
        registerItem.accept("sh_psd_door_blank", Items.SH_PSD_DOOR_BLANK, CreativeTab.SHFACILITIES);
        registerItem.accept("sh_psd_end", Items.SH_PSD_END, CreativeTab.SHFACILITIES);

        // Every block entity type constant is registered under its own name.
        for (final Field field : BlockEntity.class.getFields()) {
            // getFields returns public fields, inherited ones included, in no fixed order, so the
            // order in which the types are registered can vary. Lower-casing with Locale.ROOT
            // turns AC_TILE_ENTITY into ac_tile_entity whatever the default locale is. Every
            // public field of BlockEntity must hold a RegistryObject, because any other value
            // makes the cast in constant throw ClassCastException, which is not caught.
            registerBlockEntityType.accept(field.getName().toLowerCase(Locale.ROOT), constant(BlockEntity.class, field.getName()));
        }
    }

    /**
     * Reads a public static field of holder by its exact name. The cast is unchecked because
     * reflection returns Object, and the element type of the RegistryObject cannot be checked at
     * run time.
     */
    @SuppressWarnings("unchecked")
    private static <T> RegistryObject<T> constant(Class<?> holder, String name) {
        try {
            // Calling get(null) reads the field without an instance, which works for static
            // fields. A name that matches no public field throws NoSuchFieldException.
            return (RegistryObject<T>) holder.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            // The reflective failure is wrapped in an unchecked exception, so a missing constant
            // stops init at once with the original cause attached.
            throw new IllegalStateException(e);
        }
    }
}
