/*
 * Checks the registration wiring. Main.init must hand every constant of Blocks, Items and
 * BlockEntity to exactly one callback under its lower-case name, register the three tabs in order,
 * and give every item a registered tab. Client start must add the renderers, the packet receiver
 * and the model reload. Every gate type must build an entity of that same type.
 */
package com.syletia.shmetro;

import com.syletia.shmetro.network.SHMPacketGDServer;
import com.syletia.shmetro.resource.GraphicsCache;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import host.ExampleHost;

import mtr.CreativeModeTabs;
import mtr.RegistryClient;
import mtr.RegistryObject;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {

    @Test
    void initRegistersEveryConstantUnderItsLowerCaseId() throws IllegalAccessException {
        final Map<String, RegistryObject<?>> blocks = new HashMap<>(), blockItems = new HashMap<>(), items = new HashMap<>(), types = new HashMap<>();
        final Map<String, CreativeModeTabs.Wrapper> itemTabs = new HashMap<>();
        final List<CreativeModeTabs.Wrapper> tabs = new ArrayList<>();
        // The callbacks record, in order: plain blocks, blocks with their item and tab, items with
        // a tab, block entity types and tabs. Each writes to its own map so the checks below can
        // tell them apart.
        Main.init(blocks::put, (id, block, tab) -> {
            blockItems.put(id, block);
            itemTabs.put(id, tab);
        }, (id, item, tab) -> {
            items.put(id, item);
            itemTabs.put(id, tab);
        }, types::put, tabs::add);

        assertEquals(List.of(CreativeTab.SHNAVIGATE, CreativeTab.SHFACILITIES, CreativeTab.SHBLOCKS), tabs);
        for (final Field field : Blocks.class.getFields()) {
            // Locale.ROOT keeps the lower-casing independent of the default locale, which could
            // otherwise change letters such as I.
            final String id = field.getName().toLowerCase(Locale.ROOT);
            assertSame(field.get(null), blocks.containsKey(id) ? blocks.get(id) : blockItems.get(id), id);
        }
        // Together with the lookup above, equal counts mean no block constant is missing or
        // registered twice.
        assertEquals(Blocks.class.getFields().length, blocks.size() + blockItems.size());
        assertConstants(Items.class, items);
        assertConstants(BlockEntity.class, types);
        assertTrue(tabs.containsAll(itemTabs.values()));
        // itemTabs is keyed by id, so an equal size also shows that no id was registered both as a
        // block item and as an item.
        assertEquals(blockItems.size() + items.size(), itemTabs.size());
        // Railing doors, railing glass and every PSD piece are placed by their items only.
        for (final String id : Set.of("erailing_door_1", "erailing_glass_2", "sh_psd_door_runin", "sh_psd_glass_blank", "sh_psd_end", "sh_psd_top")) {
            assertTrue(blocks.containsKey(id) && !blockItems.containsKey(id), id);
        }
    }

    private static void assertConstants(Class<?> holder, Map<String, RegistryObject<?>> registered) throws IllegalAccessException {
        assertEquals(holder.getFields().length, registered.size());
        for (final Field field : holder.getFields()) {
            assertSame(field.get(null), registered.get(field.getName().toLowerCase(Locale.ROOT)), field.getName());
        }
    }

    @Test
    void clientInitRegistersRenderersReceiverAndReload() {
        ExampleHost.start();
        for (final String id : List.of("ac_tile_entity", "belief_beacon_tile_entity", "iron_frame_tile_entity", "security_check_pole_tile_entity", "station_info_board_single_tile_entity", "station_info_board_double_tile_entity", "station_name_onwall_tile_entity", "passing_2000_in_tile_entity", "passing_2000_out_tile_entity", "passing_2010_in_tile_entity", "passing_2010_out_tile_entity", "passing_2020_in_tile_entity", "passing_2020_out_tile_entity")) {
            assertTrue(RegistryClient.RENDERERS.containsKey(ExampleHost.BLOCK_ENTITY_TYPES.get(id)), id);
        }
        // The two 2008 gate types exist but have no renderer, which is why 13 of the 15 types are
        // expected.
        assertFalse(RegistryClient.RENDERERS.containsKey(BlockEntity.PASSING_2008_IN_TILE_ENTITY.get()));
        assertFalse(RegistryClient.RENDERERS.containsKey(BlockEntity.PASSING_2008_OUT_TILE_ENTITY.get()));
        assertEquals(13, RegistryClient.RENDERERS.size());
        assertTrue(RegistryClient.RECEIVERS.containsKey(SHMPacketGDServer.PACKET_OPEN_GD_SCREEN));
        // The reload listener MainClient registered loaded the models through GraphicsCache.
        assertTrue(GraphicsCache.CACHE.models.containsKey("ac"));
    }

    @Test
    void everyGateEntityTakesTheTypeItWasMadeBy() {
        ExampleHost.start();
        ExampleHost.BLOCK_ENTITY_TYPES.forEach((id, type) -> {
            if (id.startsWith("passing_")) {
                // The factory is called with a null position and state. The entity must report the
                // type it came from, so BlockEntityPassing's choice has to agree for all eight
                // gate types.
                assertSame(type, type.m_155264_(null, null).m_58903_(), id);
            }
        });
    }
}
