/*
 * Reads raw resources as text and checks a directory's free storage.
 */
package com.zenvilor.util

import android.content.res.Resources
import android.os.StatFs

object FileUtil {

    fun getStringFromRawFolder(res: Resources, rawId: Int): String {
        return res.openRawResource(rawId).bufferedReader().use { it.readText() }
    }

    @Suppress("DEPRECATION")
    fun hasEnoughSpace(directoryPath: String, fileSize: Long): Boolean {
        val stats = StatFs(directoryPath)
        // Free bytes are available blocks times block size: 1000 × 4096 = 4,096,000.
        val availableSize = stats.availableBlocksLong * stats.blockSizeLong

        // Equal space and size returns false.
        return availableSize > fileSize
    }
}
