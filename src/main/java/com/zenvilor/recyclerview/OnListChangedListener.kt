/*
 * Gets the list before a change and the list after it.
 */
package com.zenvilor.recyclerview

interface OnListChangedListener<T> {
    fun onListChanged(previousList: List<T>, currentList: List<T>)
}
