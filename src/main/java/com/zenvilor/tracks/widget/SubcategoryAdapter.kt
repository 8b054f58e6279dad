/*
 * Feeds a RecyclerView with SubcategoryItemView rows from a list submitted through ListAdapter,
 * where DIFF_CALLBACK matches rows by id and then compares them with equals to decide whether a
 * row needs rebinding. Each bind pushes the current premiumUser and hideTrackCreator flags and
 * both click listeners into the row, so changing those properties reaches only rows bound
 * afterwards.
 */
package com.zenvilor.tracks.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SubcategoryAdapter : ListAdapter<SubcategoryItem, SubcategoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    var premiumUser = false
    var hideTrackCreator = false

    var onTrackClickListener: OnTrackClickListener? = null
    var onSubcategoryClickListener: OnSubcategoryClickListener? = null

    /**
     * The id is turned into a Long through its hash, so two different ids with equal hashes yield
     * the same item id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = SubcategoryItemView(parent.context)
        return ViewHolder(view)
    }

    /**
     * Listeners are set on every bind, so a recycled row always carries the adapter's current
     * ones.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.itemView as SubcategoryItemView) {
            setItem(getItem(position), premiumUser, hideTrackCreator)
            setOnTrackClickListener(this@SubcategoryAdapter.onTrackClickListener)
            setOnSubcategoryClickListener(this@SubcategoryAdapter.onSubcategoryClickListener)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnTrackClickListener {
        fun onTrackClick(trackId: Int)
    }

    interface OnSubcategoryClickListener {
        fun onSubcategoryClick(subcategory: SubcategoryItem)
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SubcategoryItem> =
                object : DiffUtil.ItemCallback<SubcategoryItem>() {

                    override fun areItemsTheSame(oldItem: SubcategoryItem,
                                                 newItem: SubcategoryItem): Boolean {
                        return oldItem.id == newItem.id
                    }

                    override fun areContentsTheSame(oldItem: SubcategoryItem,
                                                    newItem: SubcategoryItem): Boolean {
                        // Runs only for rows that share an id, and uses SubcategoryItem's equals.
                        return oldItem == newItem
                    }
                }
    }
}
