package com.zenvilor.recyclerview

/**
 * A view that shows one item.
 */
interface ItemView<T> {
    fun setItem(item: T)
}
