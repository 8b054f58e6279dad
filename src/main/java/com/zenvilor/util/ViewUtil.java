package com.zenvilor.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.zenvilor.common.ToolbarProvider;

/**
 * Helpers for views.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /**
     * The activity a context belongs to, or null.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity getActivity(View view) {
        return getActivity(view.getContext());
    }

    /**
     * The toolbar of an activity that provides one.
     */
    public static Toolbar getToolbar(Activity activity) {
        return ((ToolbarProvider) activity).getToolbar();
    }

    /**
     * The vertical padding a CardView with this corner radius and elevation adds around its
     * content on devices without native shadows.
     */
    public static int getCardVerticalPadding(int cardRadius, int maxElevation) {
        return (int) Math.ceil(maxElevation * 1.5f + (1 - Math.cos(Math.toRadians(45))) * cardRadius);
    }
}
