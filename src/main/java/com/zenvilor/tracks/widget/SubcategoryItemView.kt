/*
 * Renders one subcategory row: a heading with the subcategory name and its track count above a
 * horizontal list of its tracks. The constructor inflates the layout, binds the views and attaches
 * a TrackExploreAdapter to the inner RecyclerView. setItem fills the heading and submits the
 * tracks wrapped as TrackExploreItem. Click listeners are set separately, and the subcategory
 * click reads the item stored by the most recent setItem, so it does nothing before setItem is
 * first called.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.accessibility.VARecyclerViewAccessibilityDelegate
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.squareup.phrase.Phrase

class SubcategoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    @BindView(R.id.tracks_subcategory_name)
    lateinit var name: TextView
    @BindView(R.id.tracks_subcategory_counter)
    lateinit var counter: TextView
    @BindView(R.id.tracks_subcategory_tracks)
    lateinit var tracksRecyclerView: RecyclerView
    @BindDimen(R.dimen.all_default_margin)
    @JvmField
    var defaultMargin: Int = 0

    private val adapter = TrackExploreAdapter()

    private var item: SubcategoryItem? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.tracks_subcategory_item, this)
        // Binding has to follow the inflate, because the annotated views and defaultMargin are
        // filled only from the inflated layout; defaultMargin is still 0 until this call.
        ButterKnife.bind(this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The container itself is marked not important for accessibility, while its children can
        // still be reported.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        tracksRecyclerView.adapter = adapter
        tracksRecyclerView.addItemDecoration(SpaceItemDecoration(defaultMargin, 0))

        // The delegate is chosen once at construction, so turning the assistant on later does not
        // change views already built.
        if (A11YUtil.isVoiceAssistantEnabled(context))
            tracksRecyclerView.setAccessibilityDelegateCompat(
                VARecyclerViewAccessibilityDelegate(tracksRecyclerView))
    }

    fun setItem(
        item: SubcategoryItem,
        isPremiumUser: Boolean,
        hideTrackCreator: Boolean
    ) {
        this.item = item
        name.text = item.name
        // The counter is the raw list size, e.g. three tracks show "3".
        counter.text = item.tracks.size.toString()
        // Both flags are set before the list is submitted, so rows bound from this list use the
        // new values.
        adapter.premiumUser = isPremiumUser
        adapter.hideTrackCreator = hideTrackCreator
        adapter.submitList(item.tracks.map { TrackExploreItem(it) })
        // The plural form is picked by track count, e.g. 1 track selects the singular string, and
        // then its name and count placeholders are filled.
        name.contentDescription = Phrase.from(resources.getQuantityString(
                R.plurals.track_search_subcategory_heading_content_description, item.tracks.size))
                .put("name", item.name)
                .put("count", item.tracks.size)
                .format()
        A11YUtil.markAsHeading(name)
    }

    fun setOnTrackClickListener(listener: SubcategoryAdapter.OnTrackClickListener?) {
        adapter.onItemClickListener = object : TrackExploreAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: TrackExploreItem) {
                // Only the track id is passed on; with a null listener, clicks do nothing. Calling
                // this again replaces the adapter's previous listener.
                listener?.onTrackClick(item.id)
            }
        }
    }

    fun setOnSubcategoryClickListener(listener: SubcategoryAdapter.OnSubcategoryClickListener?) {
        // item is read at click time, so the listener gets whichever subcategory was set last,
        // even after the view is rebound.
        name.setOnClickListener { item?.let { listener?.onSubcategoryClick(it) } }
    }
}
