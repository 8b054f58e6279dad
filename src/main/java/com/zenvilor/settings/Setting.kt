package com.zenvilor.settings

import kotlin.reflect.KClass

/**
 * One stored setting: its key, the class of its value (Int, Long, Float, String or Boolean) and
 * the value read while none is stored.
 */
data class Setting<T : Any>(val key: String, val type: KClass<T>, val default: T)
