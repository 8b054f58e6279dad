/*
 * Shows three tabs tied to a ViewPager, one per feed type; each page is a CommunityPostsFragment
 * built for the matching type. The pages and titles arrays run in parallel, so index 1 pairs
 * COMMUNITY_POSTS_FOLLOWING with community_posts_following, and the adapter's page count comes
 * from pages.
 */
package com.zenvilor.community.posts.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.zenvilor.base.BaseFragment
import com.zenvilor.happifyinc.R

/** The community's posts page: one tab each for the featured, following and track group feeds. */
class CommunityPostsCategoriesFragment : BaseFragment() {

    @BindView(R.id.community_posts_categories_view_pager)
    lateinit var pagerView: ViewPager

    @BindView(R.id.community_posts_categories_tab_layout)
    lateinit var tabLayout: TabLayout

    private val pages = intArrayOf(
        CommunityPostsFragment.COMMUNITY_POSTS_FEATURED,
        CommunityPostsFragment.COMMUNITY_POSTS_FOLLOWING,
        CommunityPostsFragment.COMMUNITY_POSTS_TRACK_GROUP
    )

    private val titles = intArrayOf(
        R.string.community_posts_featured,
        R.string.community_posts_following,
        R.string.community_posts_track_group
    )

    override fun getLayoutRes(): Int = R.layout.community_posts_categories_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A limit equal to the page count keeps every created feed page in place, so switching
        // tabs does not rebuild them.
        pagerView.offscreenPageLimit = pages.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible feed is resumed, and the
        // others stay started.
        pagerView.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size

            override fun getItem(position: Int): Fragment =
                CommunityPostsFragmentBuilder.newCommunityPostsFragment(pages[position])

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        // Runs after the adapter is set, so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(pagerView)
    }
}
