package com.zenvilor.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zenvilor.happifyinc.R;

/**
 * Marks the toolbar menu item of the section on screen.
 */
public final class MenuUtil {
    private MenuUtil() {
    }

    /**
     * The item with the id is checked and tinted with the accent colour, the others are unchecked
     * and tinted normally.
     */
    public static void setSelection(Context context, Toolbar toolbar, int itemId) {
        if (toolbar == null) {
            return;
        }
        int selected = AttrUtil.resolveColorAttribute(context, R.attr.textColorAccent);
        int normal = AttrUtil.resolveColorAttribute(context, android.R.attr.textColorSecondary);
        Menu menu = toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean isSelected = item.getItemId() == itemId;
            item.setChecked(isSelected);
            Drawable icon = item.getIcon();
            if (icon != null) {
                icon = DrawableCompat.wrap(icon.mutate());
                DrawableCompat.setTint(icon, isSelected ? selected : normal);
                item.setIcon(icon);
            }
        }
    }
}
