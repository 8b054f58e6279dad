/*
 * Called with a clicked item together with its position.
 */
package com.zenvilor.recyclerview

interface OnItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}
