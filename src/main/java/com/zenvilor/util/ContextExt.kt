/*
 * Kotlin extension and top-level shortcuts that forward to AttrUtil and A11YUtil, plus conversion
 * of a dimension to dp and hiding of the soft keyboard.
 */
package com.zenvilor.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

@ColorInt
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int = AttrUtil.resolveColorAttribute(this, attr)

fun Context.isTouchExplorationEnabled(): Boolean = A11YUtil.isTouchExplorationEnabled(this)

fun View.markAsHeading() = A11YUtil.markAsHeading(this)

fun View.requestAccessibilityFocus() = A11YUtil.requestAccessibilityFocus(this)

/**
 * The dimension in dp.
 */
fun getDimensionDp(resources: Resources, @DimenRes id: Int): Float =
    resources.getDimension(id) / resources.displayMetrics.density

fun hideKeyboard(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view's window token names the window whose keyboard closes. A view that is not in a
    // window has no token.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isAppHighContrastModeEnabled(context: Context): Boolean = A11YUtil.isAppHighContrastModeEnabled(context)
