// Stand-in for Minecraft's MutableComponent (plain host stand-in: a translation key).
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;

    MutableComponent(String key) {
        this.key = key;
    }

    /** The translation of the key (the key itself when there is none). */
    @Override
    public String getString() {
        return Language.getInstance().get(key);
    }
}
