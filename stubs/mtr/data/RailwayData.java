// Stand-in for the mtr mod's RailwayData (small working replacement).
package mtr.data;

import java.util.Set;

import net.minecraft.core.BlockPos;

public class RailwayData {

    /**
     * The station whose area holds the position, or null when none does.
     */
    public static Station getStation(Set<Station> stations, DataCache dataCache, BlockPos pos) {
        for (final Station station : stations) {
            if (station.inArea(pos.m_123341_(), pos.m_123343_())) {
                return station;
            }
        }
        return null;
    }
}
