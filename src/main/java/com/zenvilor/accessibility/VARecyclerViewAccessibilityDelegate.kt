package com.zenvilor.accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

/**
 * For voice assistants: the list tells how many items it has and each item its place in it, so
 * "item 2 of 5" can be spoken and items can be picked by number.
 */
class VARecyclerViewAccessibilityDelegate(private val recyclerView: RecyclerView) :
    RecyclerViewAccessibilityDelegate(recyclerView) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val count = recyclerView.adapter?.itemCount ?: 0
        info.setCollectionInfo(
            AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(count, 1, false)
        )
    }

    override fun getItemDelegate(): androidx.core.view.AccessibilityDelegateCompat = ItemDelegate(this)

    private inner class ItemDelegate(delegate: RecyclerViewAccessibilityDelegate) :
        RecyclerViewAccessibilityDelegate.ItemDelegate(delegate) {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            val position = recyclerView.getChildAdapterPosition(host)
            if (position != RecyclerView.NO_POSITION) {
                info.setCollectionItemInfo(
                    AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(position, 1, 0, 1, false)
                )
            }
        }
    }
}
