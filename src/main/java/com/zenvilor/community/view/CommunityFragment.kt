/*
 * Hosts two child screens, posts and forums, in one container and switches between them by hiding
 * one and showing the other. Two menu items on the toolbar borrowed from the hosting activity
 * drive the switch. The container stays invisible until showEncouragementView from the presenter
 * finds no encouragement is needed, or until the user accepts it; encouragementAccepted then
 * reveals the content and the menu items. currentPage records the visible page and forumAllowed
 * records whether the forums item may appear. Toolbar changes are undone in onDestroyView.
 */
package com.zenvilor.community.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import butterknife.BindView

import com.zenvilor.common.ToolbarProvider
import com.zenvilor.community.posts.view.CommunityPostsCategoriesFragment
import com.zenvilor.community.presenter.CommunityPresenter
import com.zenvilor.community.widget.CommunityEncouragementView
import com.zenvilor.communityForums.view.NavCommunityForums
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.user.model.User
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.LocaleUtil
import com.zenvilor.util.MenuUtil

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class CommunityFragment: Hilt_CommunityFragment<CommunityView, CommunityPresenter>(),
    CommunityView {

    companion object {
        const val COMMUNITY_POSTS = 0
        const val COMMUNITY_FORUMS = 1

        private const val POSTS_TAG = "community_posts"
        private const val FORUMS_TAG = "community_forums"
    }

    @BindView(R.id.community_fragment)
    lateinit var container: View

    /**
     * Holds COMMUNITY_POSTS or COMMUNITY_FORUMS. It lives on the fragment rather than the view, so
     * a recreated view reopens on the last page.
     */
    var currentPage: Int = 0

    private var toolbar: Toolbar? = null

    private var forumAllowed: Boolean = true

    @BindView(R.id.community_encouragement)
    lateinit var encouragement: CommunityEncouragementView

    /**
     * The tag lookup reuses a child the fragment manager has already restored, so recreation does
     * not add a duplicate. A new instance is created only when none is found.
     */
    private val postsFragment: CommunityPostsCategoriesFragment by lazy {
        childFragmentManager.findFragmentByTag(POSTS_TAG) as? CommunityPostsCategoriesFragment
            ?: CommunityPostsCategoriesFragment()
    }

    private val forumsFragment: NavCommunityForums by lazy {
        childFragmentManager.findFragmentByTag(FORUMS_TAG) as? NavCommunityForums
            ?: NavCommunityForums()
    }

    override fun getLayoutRes(): Int = R.layout.community_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The hosting activity must implement ToolbarProvider, otherwise this cast throws
        // ClassCastException.
        toolbar = (activity as ToolbarProvider).toolbar
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(currentPage)
        container.visibility = View.INVISIBLE
        // Both children are added in one transaction and then stay attached; from here on,
        // changeScreen only toggles their visibility.
        if (!postsFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.community_fragment, postsFragment, POSTS_TAG)
                .add(R.id.community_fragment, forumsFragment, FORUMS_TAG)
                .commitAllowingStateLoss()
        }
        // force is true because page equals currentPage here, and without it the early return
        // would leave both freshly added children visible.
        changeScreen(currentPage, true)
    }

    override fun onDestroyView() {
        resetToolbar()
        super.onDestroyView()
    }

    private fun changeScreen(page: Int, force: Boolean = false) {
        // For example, tapping the posts item while posts is already shown returns here without a
        // transaction.
        if (!force && page == currentPage) {
            return
        }

        currentPage = page
        selectMenuButton()

        if (page == COMMUNITY_POSTS) {
            changeFragment(forumsFragment, postsFragment)
        } else {
            changeFragment(postsFragment, forumsFragment)
        }
    }

    /**
     * Hide and show keep both fragments and their state alive. commitAllowingStateLoss lets the
     * switch go through even after the host's state is saved.
     */
    private fun changeFragment(oldFragment: Fragment, newFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .hide(oldFragment)
            .show(newFragment)
            .commitAllowingStateLoss()
    }

    /**
     * The toolbar belongs to the activity and outlives this view, so the community subtitle and
     * items are cleared here.
     */
    private fun resetToolbar() {
        toolbar?.subtitle = null
        toolbar?.menu?.findItem(R.id.community_action_posts)?.isVisible = false
        toolbar?.menu?.findItem(R.id.community_action_forums)?.isVisible = false
    }

    private fun setupToolbar(page: Int) {
        toolbar?.let {
            it.title = getString(R.string.community_tittle)

            if (page == COMMUNITY_POSTS) {
                it.subtitle = getString(R.string.community_posts_subtitle)
            } else {
                it.subtitle = getString(R.string.community_forums_subtitle)
            }
        }

        // The returned Boolean tells the menu whether the click was consumed.
        toolbar?.menu?.findItem(R.id.community_action_posts)?.setOnMenuItemClickListener {
            changeScreen(COMMUNITY_POSTS)
            selectMenuButton()
            it.itemId == R.id.community_action_posts
        }

        toolbar?.menu?.findItem(R.id.community_action_forums)?.setOnMenuItemClickListener {
            changeScreen(COMMUNITY_FORUMS)
            selectMenuButton()
            it.itemId == R.id.community_action_forums
        }
    }

    /**
     * Derives both the subtitle and the highlighted menu item from currentPage.
     */
    private fun selectMenuButton() {
        if (currentPage == COMMUNITY_POSTS) {
            toolbar?.subtitle = getString(R.string.community_posts_subtitle)
            MenuUtil.setSelection(context, toolbar, R.id.community_action_posts)
        } else {
            toolbar?.subtitle = getString(R.string.community_forums_subtitle)
            MenuUtil.setSelection(context, toolbar, R.id.community_action_forums)
        }
    }

    override fun onError(error: Throwable) {
        HYMessageHandler().showErrorSomethingWentWrong(activity)
    }

    override fun encouragementAccepted() {
        AnimUtil.animShowGoneView(encouragement, true, 250)
        // Posting defers the selection to the view's message queue, so it runs after the current
        // pass.
        encouragement.post(Runnable {
            selectMenuButton()
        })
        container.visibility = View.VISIBLE

        val locale = Locale.getDefault()
        // The posts and forums items are shown only for English locales, and the forums item
        // also needs forum access.
        if (LocaleUtil.isEnglish(locale)) {
            toolbar?.menu?.findItem(R.id.community_action_posts)?.isVisible = true
            toolbar?.menu?.findItem(R.id.community_action_forums)?.isVisible = forumAllowed
        }
    }

    override fun showEncouragementView(user: User, needEncouragement: Boolean) {
        // showForums() can be null, and null counts as not allowed.
        forumAllowed = user.showForums() == true
        if (!needEncouragement) {
            encouragementAccepted()
        } else {
            container.visibility = View.INVISIBLE
            encouragement.visibility = View.VISIBLE
            // The click asks the presenter to persist acceptance, and encouragementAccepted
            // arrives later only if that succeeds. showForumItem reveals the menu items at once.
            encouragement.setOnClickListener {
                presenter.allowSeeCommunityPosts()
                showForumItem(user.showForums())
            }
        }

        val locale = Locale.getDefault()
        if (LocaleUtil.isEnglish(locale)) {
            // For example, needEncouragement true hides both items. False with forumAllowed false
            // shows only the posts item.
            toolbar?.menu?.findItem(R.id.community_action_posts)?.isVisible = !needEncouragement
            toolbar?.menu?.findItem(R.id.community_action_forums)?.isVisible = !needEncouragement && forumAllowed
        }
    }

    /**
     * The posts item is always shown. The forums item appears only when showForum is true, and
     * null counts as false. forumAllowed is updated too, so a later encouragementAccepted keeps
     * the same forums visibility.
     */
    override fun showForumItem(showForum: Boolean?) {
        toolbar?.menu?.findItem(R.id.community_action_posts)?.isVisible = true
        forumAllowed = showForum == true
        toolbar?.menu?.findItem(R.id.community_action_forums)?.isVisible = showForum == true
    }
}
