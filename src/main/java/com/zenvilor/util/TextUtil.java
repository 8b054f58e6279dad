package com.zenvilor.util;

import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;

import java.util.Locale;

public class TextUtil {
    public static String capitalize(String string) {
        // Needs at least one character, because an empty string throws
        // StringIndexOutOfBoundsException. Only the first character is upper-cased, using the
        // device locale.
        return string.substring(0, 1).toUpperCase(Locale.getDefault()) + string.substring(1);
    }

    public static boolean hasUrlSpan(Spanned s) {
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        if (spans.length > 0) {
            return true;
        }
        return false;
    }

    /**
     * The first try is mainText plus ellipsizedText. While that is too wide, one more character is
     * cut from the end of mainText and additionalText goes before ellipsizedText. With "abcdef",
     * after two cuts it is "abcd" + additionalText + ellipsizedText.
     */
    public static CharSequence ellipsize(CharSequence mainText, CharSequence ellipsizedText, CharSequence additionalText, float width, TextPaint textPaint) {
        CharSequence resultText = TextUtils.concat(mainText, ellipsizedText);
        int index = 0;
        while (textPaint.measureText(resultText, 0, resultText.length()) > width && index < mainText.length()) {
            index++;
            int start = 0;
            int end = mainText.length() - index;
            resultText = TextUtils.concat(mainText.subSequence(start,end), additionalText, ellipsizedText);
        }
        return resultText;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
