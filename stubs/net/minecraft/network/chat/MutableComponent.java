// Stand-in for Minecraft's MutableComponent (plain host stand-in: a literal or a translation key).
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /** The literal text, or the translation of the key (the key itself when there is none). */
    @Override
    public String getString() {
        return translatable ? Language.getInstance().get(text) : text;
    }
}
