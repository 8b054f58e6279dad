package com.zenvilor.games.meditation.widgets

import android.view.ViewGroup
import com.zenvilor.recyclerview.BaseAdapter
import com.zenvilor.recyclerview.BaseViewHolder

internal class SceneAdapter : BaseAdapter<SceneItem, BaseViewHolder<SceneItem>>() {

    private var loading = false

    /**
     * Only the row of the first selected id is redrawn. With no selection, the new state shows
     * only on the next bind.
     */
    fun setLoading(state: Boolean) {
        loading = state
        if ( selection.isNotEmpty() ) {
            notifyItemChanged(getItemPosition(selection.first().toLong()))
        }
    }

    /**
     * Every bind reapplies the current loading flag, so recycled rows start or stop the loader to
     * match it.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<SceneItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.itemView as SceneItemView).setLoading(loading)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SceneItem> {
        return BaseViewHolder(SceneItemView(parent.context))
    }

}
