/*
 * The two getters share one splitter and differ only by the filter, so every non-empty main part
 * lands in exactly one of the two results.
 */
package com.syletia.shmetro.utils;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Splits mtr names such as "人民广场|People's Square||extra": only the part before "||" counts,
 * and its "|"-separated parts are CJK or English.
 */
public class StringUtil {
    public static String getCjkMain(String name) {
        return joinMainParts(name, StringUtil::isCjk);
    }

    public static String getEngMain(String name) {
        return joinMainParts(name, part -> !isCjk(part));
    }

    // The non-empty parts before "||" that pass the filter, joined with a space; "" when none do.
    private static String joinMainParts(String name, Predicate<String> filter) {
        final int extra = name.indexOf("||");
        // Only the first "||" counts: "人民广场|People's Square||extra" keeps two parts, giving CJK
        // "人民广场" and English "People's Square". A name that starts with "||" gives "" for both.
        final String main = extra < 0 ? name : name.substring(0, extra);
        return Arrays.stream(main.split("\\|")).filter(part -> !part.isEmpty()).filter(filter).collect(Collectors.joining(" "));
    }

    // A part is CJK when it holds at least one Han, kana or Hangul character.
    private static boolean isCjk(String part) {
        // One Han character is enough, so "16号线" counts as CJK while "16" alone counts as English.
        return part.codePoints().anyMatch(codePoint -> switch (Character.UnicodeScript.of(codePoint)) {
            case HAN, HIRAGANA, KATAKANA, HANGUL -> true;
            default -> false;
        });
    }
}
