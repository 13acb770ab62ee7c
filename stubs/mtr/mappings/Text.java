// Stand-in for the mtr mod's Text (small working replacement).
package mtr.mappings;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Text {

    static {
        // mtr's own en_us string that the project reads
        Language.put("gui.mtr.untitled", "Untitled");
    }

    public static MutableComponent translatable(String key) {
        return Component.m_237115_(key);
    }
}
