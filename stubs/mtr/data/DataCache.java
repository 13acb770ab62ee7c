// Stand-in for the mtr mod's DataCache (small working replacement).
package mtr.data;

import java.util.HashMap;
import java.util.Map;

public class DataCache {

    /**
     * Routes by id.
     */
    public final Map<Long, Route> routeIdMap = new HashMap<>();
}
