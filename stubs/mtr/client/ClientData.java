// Stand-in for the mtr mod's ClientData (small working replacement).
package mtr.client;

import java.util.HashSet;
import java.util.Set;

import mtr.data.DataCache;
import mtr.data.Station;

/**
 * The railway data the client knows: its stations and the cache of routes.
 */
public class ClientData {

    public static final Set<Station> STATIONS = new HashSet<>();
    public static final DataCache DATA_CACHE = new DataCache();
}
