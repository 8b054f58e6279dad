/*
 * Extension form of raw-resource text reading; use closes the reader.
 */
@file:JvmName("FileUtilKt")

package com.zenvilor.util

import android.content.res.Resources

fun Resources.getStringFromRawFile(rawId: Int): String = openRawResource(rawId).bufferedReader().use { it.readText() }
