/*
 * Thin logging facade that forwards every call to Timber at the level named by the method. Each
 * level has three overloads: message only, throwable only, or message with throwable.
 */
package com.zenvilor.logging

import timber.log.Timber

/**
 * Contains static methods for logging at different log levels.
 */
object LogUtil {

    @JvmStatic
    fun v(msg: String) {
        Timber.v(msg)
    }

    @JvmStatic
    fun v(tr: Throwable) {
        Timber.v(tr)
    }

    @JvmStatic
    fun v(msg: String, tr: Throwable) {
        // Timber takes the throwable first, so every message-plus-throwable overload swaps the
        // argument order before forwarding.
        Timber.v(tr, msg)
    }


    @JvmStatic
    fun d(msg: String) {
        Timber.d(msg)
    }

    @JvmStatic
    fun d(tr: Throwable) {
        Timber.d(tr)
    }

    @JvmStatic
    fun d(msg: String, tr: Throwable) {
        Timber.d(tr, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        Timber.i(msg)
    }

    @JvmStatic
    fun i(tr: Throwable) {
        Timber.i(tr)
    }

    @JvmStatic
    fun i(msg: String, tr: Throwable) {
        Timber.i(tr, msg)
    }

    @JvmStatic
    fun w(msg: String) {
        Timber.w(msg)
    }

    @JvmStatic
    fun w(tr: Throwable) {
        Timber.w(tr)
    }

    @JvmStatic
    fun w(msg: String, tr: Throwable) {
        Timber.w(tr, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Timber.e(msg)
    }

    @JvmStatic
    fun e(tr: Throwable) {
        Timber.e(tr)
    }

    @JvmStatic
    fun e(msg: String, tr: Throwable) {
        Timber.e(tr, msg)
    }

}
