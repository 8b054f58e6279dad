package com.zenvilor.mvi.util

/**
 * A value of a state that is to be acted on once, such as a navigation: consume() returns it the
 * first time and null after that, so rendering the same state again does not repeat the action.
 */
class Consumable<T>(private val value: T) {
    private var consumed = false

    @Synchronized
    fun consume(): T? {
        if (consumed) return null
        consumed = true
        return value
    }
}
