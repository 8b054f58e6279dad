/*
 * A RecyclerView adapter that delegates view creation, binding and view-type lookup to a
 * ViewHolderDelegateManager and reads its items from an ItemProvider. Both of these, and skillId,
 * must be assigned before the adapter is used. New items are inserted at position 1, leaving
 * position 0 in place. An incoming progress item at position 1 is removed when a new item is
 * added. currentMediaId marks the current media item, so resumeMedia and restoreConnection can
 * reach its on-screen view through the layout manager.
 */
package com.zenvilor.posts.activities.compass.adapter

import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alapshin.genericrecyclerview.DefaultViewHolder
import com.alapshin.genericrecyclerview.ItemProvider
import com.alapshin.genericrecyclerview.ViewHolderDelegateManager
import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.audio.AudioItemView
import com.zenvilor.posts.activities.compass.adapter.incoming.IncomingItem
import com.zenvilor.posts.activities.compass.adapter.outcoming.OutcomingItem
import com.zenvilor.posts.activities.compass.adapter.video.MediaItem
import com.zenvilor.posts.activities.compass.adapter.video.VideoItemView
import com.zenvilor.user.model.User

class CompassAdapter
: RecyclerView.Adapter<CompassAdapter.ViewHolder>() {

    lateinit var delegateManager: ViewHolderDelegateManager<CompassListItem, ViewHolder>
    lateinit var itemProvider: ItemProvider<CompassListItem>
    lateinit var skillId: SkillId
    // -1 means no media item is current; resumeMedia handles that case separately from positive
    // ids.
    var currentMediaId: Int = -1

    override fun getItemCount(): Int {
        return itemProvider.itemCount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         return delegateManager.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(holder, itemProvider.getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        return delegateManager.getItemViewType(itemProvider.getItem(position))
    }

    fun add(item: CompassListItem) {
        hideProgress()
        // Inserting at 1 puts each new item directly after position 0.
        itemProvider.addItem(1, item)
    }

    fun addOutcomingItem(text: String, user: User?) {
        // The check is strictly greater, so text of exactly 1000 characters stays one message.
        if (text.length > MAXIMUM_TEXT_COUNT) {
            separateLongTextToSeveralMessages(text, user)
            return
        }
        add(OutcomingItem(text, skillId, user))
    }

    private fun separateLongTextToSeveralMessages(text: String, user: User?) {
        val startIndex = 0
        // Splits the text into chunks of MAXIMUM_TEXT_COUNT characters. For example, 2500
        // characters gives steps 0..2 and the substrings [0,1000), [1000,2000) and [2000,2500).
        // Because each chunk is inserted at position 1, the last chunk ends up first in provider
        // order.
        for (step in startIndex..text.length / MAXIMUM_TEXT_COUNT) {
            var stepIndex = step + 1
            stepIndex *= MAXIMUM_TEXT_COUNT
            if (stepIndex > text.length) {
                stepIndex = text.length
            }
            val messageText = text.substring(step * MAXIMUM_TEXT_COUNT, stepIndex)
            // A length that is an exact multiple of the chunk size leaves an empty last chunk
            if (messageText.isEmpty()) {
                continue
            }

            add(OutcomingItem(messageText, skillId, user))
        }
    }

    fun error(error: String) {
        // Unlike add, this does not remove a pending progress item.
        itemProvider.addItem(1, IncomingItem(error, skillId, false, true))
    }

    private fun hideProgress() {
        // type 1 is an incoming item
        if (itemProvider.itemCount > 1 && itemProvider.getItem(1).type() == 1) {
            val item = itemProvider.getItem(1) as IncomingItem
            if (item.progress) {
                itemProvider.removeItem(1)
            }
        }
    }

    fun completeMediaItem(id: Int, height: Int) {
        // An id that is not in the list gives -1, and the index lookup on the next line throws.
        val index = itemProvider.items.indexOfFirst { it.id() == id }
        val item = itemProvider.items[index] as MediaItem
        item.completed = true
        item.height = height
        // The same item is written back so the provider registers its completed state and height.
        itemProvider.setItem(index, item)

    }

    fun resumeMedia(layoutManager: LinearLayoutManager? = null) {
        // type 4 is a video item
        for ((index, item) in itemProvider.items.withIndex()) {
            when {
                // A positive id resumes only the matching video, and only if its view is laid out;
                // findViewByPosition returns null for off-screen positions. layoutManager must be
                // non-null in this branch.
                currentMediaId > 0 && item.type() == 4 ->
                    if (currentMediaId == item.id()) {
                        val viewVideo = layoutManager!!.findViewByPosition(index)
                        if (viewVideo != null)
                            (viewVideo as VideoItemView).resume()
                    }
                // With no current media, every video item is set again in place.
                currentMediaId == -1 && item.type() == 4 ->
                    itemProvider.setItem(index, item)
                else -> { }
            }
        }
    }

    fun restoreConnection(layoutManager: LinearLayoutManager) {
        // type 4 is a video item, type 5 an audio item
        for ((index, item) in itemProvider.items.withIndex()) {
            when {
                // Only the view of the current media item is resumed; items without a laid-out
                // view are skipped.
                currentMediaId == item.id() && item.type() == 4 -> {
                    val viewVideo = layoutManager.findViewByPosition(index)
                    if (viewVideo != null)
                        (viewVideo as VideoItemView).resumeAfterRestoringConnection()
                }
                currentMediaId == item.id() && item.type() == 5 -> {
                    val viewAudio = layoutManager.findViewByPosition(index)
                    if (viewAudio != null)
                        (viewAudio as AudioItemView).resumeAfterRestoringConnection()
                }
            }
        }
    }

    open class ViewHolder(itemView: CompassListView)
        : DefaultViewHolder<CompassListItem, CompassListView>(itemView) {

        override fun onBindViewHolder(item: CompassListItem) {
            super.onBindViewHolder(item)
            // A progress item is hidden, then shown with a slide-in animation after the delay
            // given by compass_duration_progress_delay.
            if (item!!.type() == 1 && (item as IncomingItem).progress) {
                itemView.visibility = View.INVISIBLE
                itemView.postDelayed({ itemView.visibility = View.VISIBLE
                    val animation = AnimationUtils.loadAnimation(itemView.context, R.anim.slide_right_in)
                    itemView.startAnimation(animation)}
                        ,itemView.context.resources.getInteger(R.integer.compass_duration_progress_delay).toLong())
            }

        }


    }

    companion object {
        /**
         * The chunk size, in characters, used for outgoing messages.
         */
        const val MAXIMUM_TEXT_COUNT = 1000
    }
}
