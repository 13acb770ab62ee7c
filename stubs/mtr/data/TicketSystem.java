// Stand-in for the mtr mod's TicketSystem (small working replacement).
package mtr.data;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public class TicketSystem {

    /**
     * The state of a ticket barrier; CLOSED comes first, so it is the default.
     */
    public enum EnumTicketBarrierOpen implements StringRepresentable {
        CLOSED, OPEN, OPEN_CONFIG;

        @Override
        public String m_7912_() {
            return name().toLowerCase(Locale.ENGLISH);
        }
    }
}
