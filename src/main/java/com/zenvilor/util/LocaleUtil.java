package com.zenvilor.util;

import java.util.Locale;

/**
 * Locales as the server writes them ("en_US") and comparisons by language.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static String toString(Locale locale) {
        return locale.getCountry().isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + locale.getCountry();
    }

    public static Locale fromString(String locale) {
        String[] parts = locale.split("[_-]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public static boolean isEnglish(Locale locale) {
        return Locale.ENGLISH.getLanguage().equals(locale.getLanguage());
    }

    public static boolean isChinese(Locale locale) {
        return Locale.CHINESE.getLanguage().equals(locale.getLanguage());
    }

    public static boolean isLanguageEquals(Locale first, Locale second) {
        return first.getLanguage().equals(second.getLanguage());
    }

    /** The same for locales as the server writes them ("en_US", "zh_CN"). */
    public static boolean isChinese(String locale) {
        return isChinese(fromString(locale));
    }

    /** The same for locales as the server writes them: "en_US" and "en_GB" have one language. */
    public static boolean isLanguageEquals(String first, String second) {
        return isLanguageEquals(fromString(first), fromString(second));
    }
}
