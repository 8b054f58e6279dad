package com.zenvilor.settings

import io.reactivex.rxjava3.core.Observable

/** Reads and writes typed [Setting]s. */
interface SettingsManager {

    fun <T : Any> put(setting: Setting<T>, value: T, commit: Boolean = false)

    fun <T : Any> get(setting: Setting<T>): T

    fun <T : Any> remove(setting: Setting<T>, commit: Boolean = false)

    fun <T : Any> contains(setting: Setting<T>): Boolean

    /** The value now, then each new value. */
    fun <T : Any> getObservable(setting: Setting<T>): Observable<T>
}
