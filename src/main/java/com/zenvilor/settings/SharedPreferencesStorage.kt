/*
 * Wraps an injected SharedPreferences so that Int, Long, Float, String and Boolean settings can be
 * stored and read by key, either as single reads or as RxJava Observables through RxPreferences.
 * Writes go through put or remove, and each call chooses between a synchronous commit and an
 * asynchronous apply. Reads use a reified type parameter to pick the typed getter. Missing keys
 * fall back to the companion defaults unless the caller passes its own default. Any other type
 * throws IllegalStateException.
 */
package com.zenvilor.settings

import android.content.SharedPreferences
import dev.drewhamilton.rxpreferences.RxPreferences
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class SharedPreferencesStorage @Inject constructor(
    val preferences: SharedPreferences
) {

    /**
     * Built over the same preferences, so writes from put and remove reach the same storage that
     * getObservable reads.
     */
    val rxPreferences: RxPreferences = RxPreferences(preferences)

    fun contains(key: String) = preferences.contains(key)

    /**
     * With commit true the write is synchronous and its Boolean result is dropped; otherwise apply
     * updates memory at once and writes to disk in the background.
     */
    fun remove(key: String, commit: Boolean = false) {
        preferences.edit().apply {
            remove(key)
        }.let {
            if (commit) it.commit()
            else it.apply()
        }
    }

    /**
     * A value of any other type, including null, adds nothing to the editor, which is still
     * committed or applied, so the stored entry stays unchanged.
     */
    fun put(key: String, value: Any?, commit: Boolean = false) {
        preferences.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
            }
        }.let {
            if (commit) it.commit()
            else it.apply()
        }
    }

    inline fun <reified T : Any> get(key: String): T {
        val t = when (T::class) {
            Int::class -> preferences.getInt(key, DEFAULT_INT)
            Long::class -> preferences.getLong(key, DEFAULT_LONG)
            Float::class -> preferences.getFloat(key, DEFAULT_FLOAT)
            // The !! relies on getString returning the non-null empty default when the key is
            // absent.
            String::class -> preferences.getString(key, DEFAULT_STRING)!!
            Boolean::class -> preferences.getBoolean(key, DEFAULT_BOOLEAN)
            else -> throw IllegalStateException("Unsupported type")
        }

        return t as T
    }

    /**
     * The default must match T; for example get<Int>("k", 5) returns 5 when "k" is absent.
     */
    inline fun <reified T : Any> get(key: String, default: T): T {
        val t = when (T::class) {
            Int::class -> preferences.getInt(key, default as Int)
            Long::class -> preferences.getLong(key, default as Long)
            Float::class -> preferences.getFloat(key, default as Float)
            String::class -> preferences.getString(key, default as String)
            Boolean::class -> preferences.getBoolean(key, default as Boolean)
            else -> throw IllegalStateException("Unsupported type")
        }

        return t as T
    }

    inline fun <reified T : Any> getObservable(key: String): Observable<T> {
        val stream = when (T::class) {
            Int::class -> rxPreferences.getIntStream(key, DEFAULT_INT)
            Long::class -> rxPreferences.getLongStream(key, DEFAULT_LONG)
            Float::class -> rxPreferences.getFloatStream(key, DEFAULT_FLOAT)
            String::class -> rxPreferences.getStringStream(key, DEFAULT_STRING)
            Boolean::class -> rxPreferences.getBooleanStream(key, DEFAULT_BOOLEAN)
            else -> throw IllegalStateException("Unsupported type")
        }

        // This unchecked cast holds because the branch was chosen from T itself.
        return stream as Observable<T>
    }

    inline fun <reified T : Any> getObservable(key: String, default: T): Observable<T> {
        val stream = when (T::class) {
            Int::class -> rxPreferences.getIntStream(key, default as Int)
            Long::class -> rxPreferences.getLongStream(key, default as Long)
            Float::class -> rxPreferences.getFloatStream(key, default as Float)
            String::class -> rxPreferences.getStringStream(key, default as String)
            Boolean::class -> rxPreferences.getBooleanStream(key, default as Boolean)
            else -> throw IllegalStateException("Unsupported type")
        }

        return stream as Observable<T>
    }

    companion object {
        /**
         * These are the values returned for missing keys when no default is passed.
         */
        const val DEFAULT_INT = 0
        const val DEFAULT_LONG = 0.toLong()
        const val DEFAULT_FLOAT = 0.toFloat()
        const val DEFAULT_STRING = ""
        const val DEFAULT_BOOLEAN = false
    }
}
