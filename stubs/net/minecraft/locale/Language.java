// Stand-in for Minecraft's Language (plain host stand-in: one map of translations).
package net.minecraft.locale;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> translations = new ConcurrentHashMap<>();

    public static Language getInstance() {
        return INSTANCE;
    }

    /** The translation, or the key itself when there is none. */
    public String get(String key) {
        return translations.getOrDefault(key, key);
    }

    public static void put(String key, String value) {
        INSTANCE.translations.put(key, value);
    }
}
