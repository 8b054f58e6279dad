package com.zenvilor.games.meditation.widgets

import android.view.ViewGroup
import com.zenvilor.recyclerview.BaseAdapter
import com.zenvilor.recyclerview.BaseViewHolder

internal class SceneAdapter : BaseAdapter<SceneItem, BaseViewHolder<SceneItem>>() {

    private var loading = false

    /**
     * Only the row of the first selected id shows the loader, so only it is redrawn. With no
     * selection, no row shows it.
     */
    fun setLoading(state: Boolean) {
        loading = state
        if ( selection.isNotEmpty() ) {
            notifyItemChanged(getItemPosition(selection.first().toLong()))
        }
    }

    /**
     * Every bind reapplies the current loading flag to the selected row and stops the loader on
     * the others, so recycled rows match it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<SceneItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as SceneItemView).setLoading(loading && isSelected(getItemId(position)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SceneItem> {
        return BaseViewHolder(SceneItemView(parent.context))
    }

}
