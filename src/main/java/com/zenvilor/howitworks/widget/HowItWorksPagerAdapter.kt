/*
 * Keeps prebuilt slide views in a list and serves them to a ViewPager by index. setData rebuilds
 * the list from its flags, tags each view with its index and notifies the pager. instantiateItem
 * adds the stored view to the container and returns it as the page key, and destroyItem removes
 * it, so each view is reused rather than rebuilt.
 */
package com.zenvilor.howitworks.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zenvilor.happifyinc.R
import com.zenvilor.partners.model.HowItWorksSlides
import com.zenvilor.user.model.CashReward

/**
 * The slides: how the app works, the improvement slide (unless the partner hides it), getting to
 * know the app, then the cash reward slide and the chat slide when those are on. Each page is
 * tagged "page" + its position.
 */
class HowItWorksPagerAdapter : PagerAdapter() {

    private val pages = mutableListOf<View>()

    fun setData(
        context: Context,
        cashReward: CashReward?,
        cashEnabled: Boolean,
        hideImprovementSlide: Boolean,
        whosOnChatEnabled: Boolean,
        type: HowItWorksSlides.Type
    ) {
        // Old views are dropped, so getItemPosition returns POSITION_NONE for them and the pager
        // removes them after notifyDataSetChanged.
        pages.clear()
        pages.add(HowItWorksSlidePage(context,
            if (type == HowItWorksSlides.Type.ENSEMBLE) R.drawable.howitworks_slide_ensemble else R.drawable.howitworks_slide_tracks))
        if (!hideImprovementSlide) {
            pages.add(HowItWorksSlidePage(context, R.drawable.howitworks_slide_improvement))
        }
        pages.add(HowItWorksSlidePage(context, R.drawable.howitworks_slide_activities))
        // Needs both the flag and a reward; cashEnabled with a null reward leaves the coin slide
        // out.
        if (cashEnabled && cashReward != null) {
            pages.add(HowItWorksCoinsPage(context, cashReward))
        }
        if (whosOnChatEnabled) {
            pages.add(HowItWorksChatPageKeys(context))
        }
        // Tags follow the final order, e.g. with the improvement slide hidden, the activities
        // slide is tagged page1.
        pages.forEachIndexed { position, page -> page.tag = "page$position" }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getItemPosition(item: Any): Int =
        pages.indexOf(item).let { if (it < 0) POSITION_NONE else it }
}
