/*
 * Maps a locale code to a country flag drawable, turns it into a bitmap with a gray glow, and
 * caches the result per code so later calls reuse it.
 */
package com.zenvilor.i18n.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zenvilor.happifyinc.R
import com.zenvilor.util.BitmapUtil
import com.zenvilor.util.ConvertUtil
import com.zenvilor.util.DrawableUtil

object FlagUtil {

    /**
     * Keyed by the exact code passed in, not the matched prefix, and never cleared, so each
     * distinct code keeps its own bitmap for the life of the process.
     */
    private val FLAG_MAP: MutableMap<String, Bitmap> = mutableMapOf()

    @JvmStatic
    fun getFlagDrawableResByCode(context: Context, code: String): Bitmap? {
        if (!FLAG_MAP.containsKey(code)) {
            // Matches by prefix, first match wins; an unlisted code such as en_GB falls back to
            // the US flag, and es_US uses the mx drawable.
            val resId = when {
                code.startsWith("de_DE") -> R.drawable.settings_country_flag_de
                code.startsWith("en_US") -> R.drawable.settings_country_flag_us
                code.startsWith("es_ES") -> R.drawable.settings_country_flag_es
                code.startsWith("es_US") -> R.drawable.settings_country_flag_mx
                code.startsWith("fr_CA") -> R.drawable.settings_country_flag_ca
                code.startsWith("fr_FR") -> R.drawable.settings_country_flag_fr
                code.startsWith("ja_JP") -> R.drawable.settings_country_flag_jp
                code.startsWith("it_IT") -> R.drawable.settings_country_flag_it
                code.startsWith("pt_BR") -> R.drawable.settings_country_flag_br
                code.startsWith("zh_CN") -> R.drawable.settings_country_flag_cn
                else -> R.drawable.settings_country_flag_us
            }

            // The glow radius is 32dp, converted to pixels for this device's density.
            val glowBitmap = BitmapUtil.glow(
                DrawableUtil.drawableToBitmap(ContextCompat.getDrawable(context, resId)),
                ConvertUtil.convertDpToPx(context, 32f),
                Color.GRAY
            )
            FLAG_MAP[code] = glowBitmap
        }
        // Typed nullable only because map lookups are; the entry was stored above if it was
        // missing.
        return FLAG_MAP[code]
    }
}
