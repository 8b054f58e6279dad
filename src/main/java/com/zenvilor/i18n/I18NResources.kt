/*
 * Looks up a string resource named "t_" plus the key, or returns null when none exists.
 */
package com.zenvilor.i18n

import android.content.Context

object I18NResources {

    @JvmStatic
    fun getString(context: Context, key: String): String? {
        val resId = context.resources.getIdentifier("t_$key", "string", context.packageName)
        return if (resId != 0) context.getString(resId) else null
    }
}
