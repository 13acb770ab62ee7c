/*
 * Decides whether a route name is a numbered line by matching its joined CJK parts, and extracts
 * that number for the badges.
 */
package com.syletia.shmetro.rmg;

import com.syletia.shmetro.utils.StringUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Route-name rules for the route badges.
 */
public class RMGMain {
    // A digit line's CJK main is its number followed by 号线, e.g. "16号线".
    private static final Pattern DIGIT_LINE = Pattern.compile("([0-9]+)号线");

    public static boolean isDigitLine(String name) {
        return DIGIT_LINE.matcher(StringUtil.getCjkMain(name)).matches();
    }

    /**
     * The number of a digit line ("16" for "16号线|Line 16"); "" for any other name.
     */
    public static String getDigitLine(String name) {
        final Matcher matcher = DIGIT_LINE.matcher(StringUtil.getCjkMain(name));
        return matcher.matches() ? matcher.group(1) : "";
    }
}
