/*
 * Static helpers that decide which kindness chain features fit the current accessibility and
 * locale settings, and that turn a template string into styled text. createTemplateMessage pads
 * each parenthesised placeholder with no-break spaces and marks it and its padding with spans. It
 * also centres the lines holding the name and sign-off placeholders.
 */
package com.zenvilor.kindnesschain.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AlignmentSpan;

import com.zenvilor.happifyinc.R;
import com.zenvilor.kindnesschain.widget.TemplatePaddingSpan;
import com.zenvilor.kindnesschain.widget.TemplatePlaceholderSpan;
import com.zenvilor.util.A11YUtil;
import com.zenvilor.util.AttrUtil;
import com.zenvilor.util.ConvertUtil;
import com.zenvilor.util.LocaleUtil;

import java.util.Locale;

public class KCUtil {
  public static boolean isDesignAllowed(Context context) {
    return !A11YUtil.isAppHighContrastModeEnabled(context);
  }

  /**
   * Templates need an English default locale and neither font scaling nor touch exploration
   * enabled.
   */
  public static boolean isTemplateAllowed(Context context) {
    boolean isEnglish = LocaleUtil.isEnglish(Locale.getDefault());
    boolean isFontScalingEnabled = A11YUtil.isFontScalingEnabled(context);
    boolean isTouchExplorationEnabled = A11YUtil.isTouchExplorationEnabled(context);
    return isEnglish && !isTouchExplorationEnabled && !isFontScalingEnabled;
  }

  public static Spannable createTemplateMessage(Context context, String title) {
    title = title
        .replace("(", "\u00A0\u00A0\u00A0(")
        .replace(")", ")\u00A0\u00A0\u00A0");
    int templateColor = AttrUtil.resolveColorAttribute(context, android.R.attr.textColorHint);
    float cornerRadius = ConvertUtil.convertDpToPx(context, 1);
    Spannable spannable = new SpannableString(title);
    // Example: "Hi (x)" becomes "Hi " plus three no-break spaces, "(x)" and three more, so i is 6
    // and j is 8; the placeholder span covers 6 to 9, padding covers 3 to 6 and 9 to 11, and for a
    // name placeholder the centre span runs from 2 to 11. The loop ends once no further "(" is
    // found after j.
    for (int i = 0, j = 0; i != -1; ) {
      i = title.indexOf("(", j);
      j = title.indexOf(")", i);
      if (i != -1) {
        spannable.setSpan(
            new TemplatePlaceholderSpan(templateColor, templateColor, cornerRadius),
            i, j + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(
            new TemplatePaddingSpan(templateColor, cornerRadius),
            i - 3, i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
            new TemplatePaddingSpan(templateColor, cornerRadius),
            j + 1, j + 1 + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        String name = spannable.subSequence(i + 1, j).toString();
        if (name.equals(context.getString(R.string.kindness_chain_their_name_placeholder)) ||
            name.equals(context.getString(R.string.kindness_chain_your_name_placeholder)) ||
            name.equals(context.getString(R.string.kindness_chain_your_sign_off_placeholder))) {
          int start = i - 3 > 0 ? i - 3 - 1 : 0;
          int end = j + 1 + 2;
          spannable.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
              start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
      }
    }
    return spannable;
  }
}
