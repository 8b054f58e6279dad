/*
 * Small static helpers for the legacy screens. They classify the signed-in user from the shared
 * user holder, show or hide the soft keyboard, set the status bar color, and rewrite a TextView's
 * link spans so they draw without underlines. They also find a dialog id in a track's JSON by
 * checking the track first and then each challenge in order.
 */
package com.zenvilor.happifyinc.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zenvilor.happifyinc.server.HYVariableAccessController;
import com.zenvilor.model.general.User;
import com.zenvilor.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Legacy helpers: the signed-in user's kind, the keyboard, the status bar and link styling.
 */
public final class HYUtils {
    private HYUtils() {
    }

    /**
     * NONE while no user is loaded; GUEST for a user whose member status is Guest (or unknown);
     * MEMBER otherwise.
     */
    public static UserType getUserType() {
        // The held value can be null or some other type; the instanceof test below maps both cases
        // to NONE.
        Object user = HYVariableAccessController.getInstance().AccessUser().getT();
        if (!(user instanceof User)) {
            return UserType.NONE;
        }
        // Putting the literal first avoids calling a method on a null status. The comparison
        // ignores case, so "GUEST" also counts as a guest.
        return "Guest".equalsIgnoreCase(((User) user).getMemberStatus("Guest")) ? UserType.GUEST : UserType.MEMBER;
    }

    public static void hideKeyboard(Context context, View view) {
        // If there is no input method service, nothing happens.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The view's window token picks the window whose keyboard is hidden; the flags are 0.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view, Context context) {
        // Focus comes first, so the view is the target the keyboard is shown for.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void changeStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
    }

    /**
     * Shows the links of the view's text without underlines.
     */
    public static void stripUnderlines(TextView textView, Context context) {
        // The text is copied into a new SpannableString whose spans can be replaced, and the copy
        // is set back on the view at the end.
        Spannable text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Each link span is removed and re-added over the same range as a subclass with the
            // same URL, so clicks still open it.
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint paint) {
                    // The parent call runs first so the link color is still applied; then the
                    // underline is turned off.
                    super.updateDrawState(paint);
                    paint.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        textView.setText(text);
    }

    /**
     * The id of the dialog of a track (its own, else its first challenge's), or null when it has
     * none.
     */
    public static String findTrackDialogId(JSONObject track) {
        // The track's own dialog.id takes precedence over any challenge's.
        String id = JsonUtil.getJsonString(track, new String[]{"dialog", "id"}, null);
        if (id != null) {
            return id;
        }
        JSONArray challenges = JsonUtil.getJsonArray(track, "challenges", null);
        if (challenges != null) {
            // Challenges are checked in array order, and the first one that has a dialog.id wins.
            for (int i = 0; i < challenges.length(); i++) {
                id = JsonUtil.getJsonString(JsonUtil.getJsonObject(challenges, i, null), new String[]{"dialog", "id"}, null);
                if (id != null) {
                    return id;
                }
            }
        }
        return null;
    }
}
