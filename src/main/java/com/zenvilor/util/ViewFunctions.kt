/*
 * Top-level Kotlin functions that forward straight to AttrUtil and A11YUtil with the same
 * arguments, so Kotlin callers can skip the class name. None of them adds logic of its own.
 */
package com.zenvilor.util

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

@ColorInt
fun resolveColorAttribute(context: Context, @AttrRes resId: Int): Int = AttrUtil.resolveColorAttribute(context, resId)

fun isTouchExplorationEnabled(context: Context): Boolean = A11YUtil.isTouchExplorationEnabled(context)

fun markAsHeading(view: View) = A11YUtil.markAsHeading(view)

/**
 * The view is nullable here and is handed to A11YUtil as given.
 */
fun requestAccessibilityFocus(view: View?) = A11YUtil.requestAccessibilityFocus(view)

fun setAccessibilityRole(view: View, role: CharSequence) = A11YUtil.setAccessibilityRole(view, role)

fun setMaxTextLength(view: View) = A11YUtil.setMaxTextLength(view)
