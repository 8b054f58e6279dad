package com.zenvilor.ads

import android.content.res.Resources
import androidx.annotation.RawRes

object AdsUtil {
    /** The whole text of a raw resource, read as UTF-8. */
    @JvmStatic
    fun getStringFromRawFile(resources: Resources, @RawRes rawRes: Int): String =
        resources.openRawResource(rawRes).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
