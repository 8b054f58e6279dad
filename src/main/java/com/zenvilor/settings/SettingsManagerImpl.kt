/*
 * Reads and writes typed settings in a shared-preferences storage, keyed by each setting's key.
 * Writes, removals and existence checks are passed straight to the storage. Reads and observable
 * streams pick a typed getter by matching setting.type against Int, Long, Float, String or
 * Boolean, and pass setting.default as the fallback. Any other type throws NotImplementedError.
 */
package com.zenvilor.settings

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class SettingsManagerImpl @Inject constructor(
    private val storage: SharedPreferencesStorage
) : SettingsManager {

    /**
     * The value is not checked against setting.type here, so a value written under another type
     * can make a later get throw.
     */
    override fun <T : Any> put(setting: Setting<T>, value: T, commit: Boolean) {
        storage.put(setting.key, value, commit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> get(setting: Setting<T>): T {
        // Each branch casts setting.default to its own type, so a Setting whose type is Int but
        // whose default is 5L throws ClassCastException.
        val value = when (setting.type) {
            Int::class -> storage.preferences.getInt(setting.key, setting.default as Int)
            Long::class -> storage.preferences.getLong(setting.key, setting.default as Long)
            Float::class -> storage.preferences.getFloat(setting.key, setting.default as Float)
            // getString returns a nullable String, and this cast to non-null String throws if the
            // call yields null.
            String::class -> storage.preferences.getString(
                setting.key,
                setting.default as String
            ) as String

            Boolean::class -> storage.preferences.getBoolean(
                setting.key,
                setting.default as Boolean
            )

            else -> throw NotImplementedError()
        }
        // The cast to T is unchecked and holds only while setting.type matches T.
        return value as T
    }

    override fun <T : Any> remove(setting: Setting<T>, commit: Boolean) {
        return storage.remove(setting.key, commit)
    }

    override fun <T : Any> contains(setting: Setting<T>): Boolean {
        return storage.contains(setting.key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getObservable(setting: Setting<T>): Observable<T> {
        // The stream type is chosen by the same rules as in get, including the cast of the
        // default.
        val observable: Observable<*> = when (setting.type) {
            Int::class -> storage.rxPreferences.getIntStream(
                setting.key,
                setting.default as Int
            )

            Long::class -> storage.rxPreferences.getLongStream(
                setting.key,
                setting.default as Long
            )

            Float::class -> storage.rxPreferences.getFloatStream(
                setting.key,
                setting.default as Float
            )

            String::class -> storage.rxPreferences.getStringStream(
                setting.key,
                setting.default as String
            )

            Boolean::class -> storage.rxPreferences.getBooleanStream(
                setting.key,
                setting.default as Boolean
            )

            else -> throw NotImplementedError()
        }

        // Because of type erasure, this cast is not checked at runtime, so a type mismatch only
        // fails when an element is consumed.
        return observable as Observable<T>
    }
}
