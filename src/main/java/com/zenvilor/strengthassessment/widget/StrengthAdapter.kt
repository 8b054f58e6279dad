/*
 * Lists StrengthItem rows, showing each in a StrengthResultPage, and lets DiffUtil work out the
 * changes between submitted lists. Locked rows get a click listener that starts
 * SubscriptionActivity with the current purchase referrer and the strengths source; unlocked rows
 * get none.
 */
package com.zenvilor.strengthassessment.widget

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionSource

/** The user's strengths in rank order; a locked one opens the paywall, naming where it was opened from. */
class StrengthAdapter : ListAdapter<StrengthItem, StrengthAdapter.ViewHolder>(DIFF_CALLBACK) {

    private var purchaseReferrer = ""

    fun setPurchaseReferrer(referrer: String) {
        purchaseReferrer = referrer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val page = StrengthResultPage(parent.context)
        page.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(page)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.page.setItem(item)
        // Null is set for unlocked rows so a recycled holder does not keep a locked row's
        // listener. The lambda reads purchaseReferrer when tapped, so a later setPurchaseReferrer
        // also applies to rows already bound.
        holder.page.setOnClickListener(if (!item.isLocked) null else { view ->
            view.context.startActivity(
                SubscriptionActivity.newIntent(view.context, purchaseReferrer, SubscriptionSource.STRENGTHS)
            )
        })
    }

    class ViewHolder(val page: StrengthResultPage) : RecyclerView.ViewHolder(page)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<StrengthItem>() {
            // The same id means the same row; after that, any field difference under
            // StrengthItem.equals, such as a changed score, triggers a rebind.
            override fun areItemsTheSame(oldItem: StrengthItem, newItem: StrengthItem) = oldItem.id() == newItem.id()
            override fun areContentsTheSame(oldItem: StrengthItem, newItem: StrengthItem) = oldItem == newItem
        }
    }
}
