package com.zenvilor.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import androidx.core.text.util.LinkifyCompat;

/**
 * Turns the html the server sends into text for views.
 */
public final class HtmlUtil {
    private HtmlUtil() {
    }

    /**
     * The html as styled text with its links, without the blank lines html paragraphs leave at
     * the end.
     */
    public static Spanned htmlWithLinksToText(String html) {
        return htmlWithLinksToText(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned htmlWithLinksToText(String html, int flags) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html == null ? "" : html, flags));
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        text.delete(end, text.length());
        return text;
    }

    /**
     * The html as plain text in which each link is followed by its address in brackets, so that
     * a screen reader reads where the citation points.
     */
    public static CharSequence htmlWithCiteLinksToText(Context context, String html) {
        Spanned text = htmlWithLinksToText(html);
        StringBuilder out = new StringBuilder();
        int position = 0;
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        java.util.Arrays.sort(links, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        for (URLSpan link : links) {
            int end = text.getSpanEnd(link);
            if (end < position) {
                continue;
            }
            out.append(text, position, end).append(" (").append(link.getURL()).append(')');
            position = end;
        }
        out.append(text, position, text.length());
        return out.toString();
    }

    /**
     * The html as text with its links, and web addresses written as plain text made links too.
     */
    public static Spanned linkifyHtmlWithLinks(String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(htmlWithLinksToText(html));
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        int[][] ranges = new int[links.length][2];
        for (int i = 0; i < links.length; i++) {
            ranges[i][0] = text.getSpanStart(links[i]);
            ranges[i][1] = text.getSpanEnd(links[i]);
        }
        LinkifyCompat.addLinks(text, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        for (int i = 0; i < links.length; i++) {
            for (URLSpan found : text.getSpans(ranges[i][0], ranges[i][1], URLSpan.class)) {
                text.removeSpan(found);
            }
            text.setSpan(links[i], ranges[i][0], ranges[i][1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Plain text line breaks as html line breaks, so that they survive the html conversion.
     */
    public static String convertLineBreaksToHtml(String text) {
        return text == null ? "" : text.replace("\r\n", "\n").replace("\n", "<br>");
    }

    /**
     * The html's text without any markup.
     */
    public static String stripHtml(String html) {
        return htmlWithLinksToText(html).toString();
    }
}
