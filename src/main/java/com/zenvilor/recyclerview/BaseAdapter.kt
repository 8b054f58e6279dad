/*
 * A RecyclerView ListAdapter base that binds typed items, keeps the selection as a set of item
 * ids, and redraws only the rows whose selection changed. Selection is keyed by id rather than
 * position, so it survives list updates that move rows. Each bind reads the selection to set the
 * row's selected state and attaches the shared click listener once per holder. List changes are
 * forwarded to an optional listener after the diff is applied.
 */
package com.zenvilor.recyclerview

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

@Suppress("LeakingThis")
abstract class BaseAdapter<T : BaseItem, VH : BaseViewHolder<T>>(
    diffCallback: DiffUtil.ItemCallback<T> = DiffCallbackFactory.create()
) : ListAdapter<T, VH>(diffCallback) {
    init {
        // Stable ids come from each item's id, which lets RecyclerView match rows across updates.
        setHasStableIds(true)
    }

    var onItemClickListener: OnItemClickListener<T>? = null

    var onListChangedListener: OnListChangedListener<T>? = null

    var selectionMode = SelectionMode.SINGLE

    /**
     * Holds item ids, not positions; it is an insertion-ordered set, which the single-mode
     * eviction relies on.
     */
    protected val selection: MutableSet<Long> = mutableSetOf()

    override fun getItemId(position: Int) = getItem(position).id

    fun getItemPosition(itemId: Long) = currentList.indexOfFirst { it.id == itemId }

    fun getItemPosition(itemId: Int) = getItemPosition(itemId.toLong())

    fun hasSelection() = selection.isNotEmpty()

    fun isSelected(itemId: Long) = selection.contains(itemId)

    fun isSelected(itemId: Int) = isSelected(itemId.toLong())

    fun setSelection(itemId: Long) {
        when {
            // Selecting an already selected id toggles it off in either mode.
            itemId in selection -> selection.remove(itemId)
            selectionMode == SelectionMode.MULTI -> selection.add(itemId)
            selectionMode == SelectionMode.SINGLE -> {
                selection.add(itemId)
                // In single mode only the newest selection is kept
                if (selection.size > 1) {
                    // After adding, the older id is first in insertion order, so it is evicted and
                    // its row redrawn unselected.
                    val previous = selection.first()
                    selection.remove(previous)
                    notifyItemChanged(getItemPosition(previous))
                }
                check(selection.size == 1)
            }
        }
        notifyItemChanged(getItemPosition(itemId))
    }

    fun setSelection(itemId: Int) = setSelection(itemId.toLong())

    fun setSelection(itemIds: Set<Long>) {
        selection.apply {
            clear()
            addAll(itemIds)
        }
        // Any row may gain or lose selection here, so every row is rebound.
        notifyDataSetChanged()
    }

    fun removeSelection(itemId: Long) {
        selection.remove(itemId)
        notifyItemChanged(getItemPosition(itemId))
    }

    fun removeSelection(itemId: Int) = removeSelection(itemId.toLong())

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        holder.typedItemView.setItem(item)
        holder.itemView.isSelected = isSelected(getItemId(position))

        // Holders are recycled, so the listener is attached once and keeps the one read at that
        // first bind.
        if (!holder.itemView.hasOnClickListeners()) {
            onItemClickListener?.let { listener ->
                holder.itemView.setOnClickListener {
                    // The position is read at click time, so the item clicked is the one currently
                    // bound.
                    listener.onItemClick(holder.bindingAdapterPosition, getItem(holder.bindingAdapterPosition))
                }
            }
        }
    }

    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        super.onCurrentListChanged(previousList, currentList)
        onListChangedListener?.onListChanged(previousList, currentList)
    }
}
