package com.zenvilor.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A lazy value that lives as long as its owner's lifecycle: a fragment's value lives as long as
 * the fragment's view when it is first read while the view exists, an activity's as long as the
 * activity. Read again after that, it is made anew.
 */
fun <T : Any> LifecycleOwner.lifecycleLazy(initializer: () -> T): ReadOnlyProperty<LifecycleOwner, T> =
    LifecycleLazy(initializer)

private class LifecycleLazy<T : Any>(private val initializer: () -> T) : ReadOnlyProperty<LifecycleOwner, T> {
    private var value: T? = null

    override fun getValue(thisRef: LifecycleOwner, property: KProperty<*>): T {
        value?.let { return it }
        val created = initializer()
        value = created
        val owner = if (thisRef is Fragment) {
            try {
                thisRef.viewLifecycleOwner
            } catch (e: IllegalStateException) {
                thisRef
            }
        } else {
            thisRef
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                // Cleared after the destroy callbacks, which may still read the value.
                Handler(Looper.getMainLooper()).post {
                    if (value === created) value = null
                }
            }
        })
        return created
    }
}
