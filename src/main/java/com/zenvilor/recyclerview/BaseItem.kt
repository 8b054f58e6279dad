package com.zenvilor.recyclerview

/**
 * An item of a BaseAdapter; its id is the item's stable id in the list.
 */
interface BaseItem {
    val id: Long
}
