/*
 * Shows another user's profile. onCreate asks the presenter for the follow status of userId, and
 * the presenter then drives the screen through the ProfileOtherView callbacks for progress,
 * errors, the loaded user, and block and report results. onCreateView takes the toolbar, drawer
 * and progress indicator from the host activity, so that activity must implement ToolbarProvider,
 * DrawerProvider and ProgressIndicatorProvider or the casts throw. onUserLoaded stores the follow
 * status that a later follow click sends back to the presenter, and it installs the toolbar menu
 * whose block and report items also call the presenter.
 */
package com.zenvilor.profile.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.binaryfork.spanny.Spanny
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.profile.model.FollowMode
import com.zenvilor.profile.presenter.ProfileOtherMvi
import com.zenvilor.profile.presenter.ProfileOtherPresenter
import com.zenvilor.profile.widget.FollowButton
import com.zenvilor.user.model.User
import com.zenvilor.user.view.UserPostListViewGroup
import com.zenvilor.util.TrackingUtil
import com.squareup.phrase.Phrase

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileOtherFragment : Hilt_ProfileOtherFragment<ProfileOtherView, ProfileOtherPresenter>(), ProfileOtherView {

	@BindView(R.id.profile_other_avatar)
	lateinit var avatarView: AvatarView

	@BindView(R.id.profile_other_username)
	lateinit var username: TextView

	@BindView(R.id.profile_other_follow_button)
	lateinit var followButton: FollowButton

	@BindView(R.id.profile_other_posts)
	lateinit var postsList: UserPostListViewGroup

	@BindView(R.id.profile_other_followers)
	lateinit var followersButton: Button

	@BindView(R.id.profile_other_following)
	lateinit var followingButton: Button

	lateinit var toolbar: Toolbar
	lateinit var progressIndicator: ProgressIndicator

	/**
	 * Defaults to 0 and is read in onCreate, onViewCreated and every presenter call, so it must be
	 * set before onCreate runs.
	 */
	var userId: Int = 0

	/**
	 * Stays null until onUserLoaded runs, and follow clicks are ignored until then.
	 */
	private var followStatus: FollowStatus? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Tracks the visit only on first creation, so recreation from saved state does not count
		// it twice.
		if (savedInstanceState == null) {
			TrackingUtil.trackEvent("other_profile")
		}

		presenter.getFollowStatus(userId)
	}

	override fun getLayoutRes(): Int = R.layout.profile_other_fragment

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		toolbar = (activity as ToolbarProvider).toolbar
		toolbar.title = getString(R.string.navigation_profile)
		toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
		(activity as DrawerProvider).drawer.setLocked(true)
		progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator

		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		postsList.setUserId(userId)
	}

	override fun onError(error: Throwable) {
		progressIndicator.stop(true)
	}

	override fun onProgress() {
		progressIndicator.start()
	}

	override fun showErrorMessage(error: ProfileOtherMvi.Error) {
		progressIndicator.stop(true)

		// Only MessageError subtypes produce a dialog. A non-null message carried by the error
		// wins, and otherwise a fallback string is picked per subtype; for example, a BlockError
		// with a null message shows profile_block_error_message. Any other Error gives null, so
		// only the progress indicator is stopped.
		val message = if (error is ProfileOtherMvi.Error.MessageError) {
			error.message ?: getString(
				when (error) {
					is ProfileOtherMvi.Error.MessageError.BlockError -> R.string.profile_block_error_message
					is ProfileOtherMvi.Error.MessageError.ReportError -> R.string.profile_report_error_message
					is ProfileOtherMvi.Error.MessageError.UnblockError -> R.string.profile_unblock_error_message
					is ProfileOtherMvi.Error.MessageError.UserError -> R.string.all_common_error_title
				}
			)
		} else null

		if (message != null) {
			HYMessageHandler.Builder(requireActivity())
				.setMessage(message)
				.setPositiveButton(R.string.all_ok) {
					// Only UserError leaves the screen on OK. After block, report or unblock
					// errors the user stays on the profile.
					if (error is ProfileOtherMvi.Error.MessageError.UserError) {
						requireActivity().onBackPressed()
					}
				}.show()
		}
	}

	override fun userWasBlocked(blocked: Boolean) {
		val message = if (blocked) {
			getString(R.string.profile_block_success_message)
		} else {
			getString(R.string.profile_unblock_success_message)
		}
		// Success for both block and unblock goes through showInfoMessage, which closes the screen
		// when OK is pressed.
		showInfoMessage(message)
	}

	override fun showReportedToast(reported: Boolean) {
		// A false result shows nothing at all.
		if (reported) {
			val message = getString(R.string.profile_report_success_message)
			showInfoMessage(message)
		}
	}

	private fun showInfoMessage(message: String) {
		HYMessageHandler.Builder(requireActivity())
			.setMessage(message)
			.setPositiveButton(R.string.all_ok) {
				requireActivity().onBackPressed()
			}.show()
	}

	override fun onUserLoaded(user: User, status: FollowStatus) {
		progressIndicator.stop()

		// The safe call skips this when the fragment's view no longer exists.
		view?.visibility = View.VISIBLE

		setupButtons(user)

		username.text = (user.username())
		avatarView.setUser(user)

		followStatus = status
		followButton.setStatus(status)
		// NOT_APPLICABLE removes the follow button from the layout, and every other status shows
		// it.
		followButton.visibility = if (status == FollowStatus.NOT_APPLICABLE) View.GONE else View.VISIBLE

		postsList.setFollowStatus(status)

		toolbar.inflateMenu(R.menu.user_menu)

		// Every menu click is reported as handled, including ids that onMenuItemClick ignores.
		toolbar.setOnMenuItemClickListener {
			onMenuItemClick(it)
			return@setOnMenuItemClickListener true
		}

	}

	@OnClick(R.id.profile_other_follow_button)
	fun onFollowClick() {
		// This null check guards the non-null assertion below, so an early click before the user
		// loads is dropped.
		if (followStatus != null) {
			presenter.toggleFollowStatus(userId, followStatus!!)
		}
	}

	@OnClick(R.id.profile_other_followers)
	fun onFollowersClick() {
		// fragmentManager is null when the fragment is detached, and the transaction is then
		// skipped. addToBackStack lets Back return to this profile.
		fragmentManager?.beginTransaction()
			?.replace(R.id.profile_fragment_container, ProfileCommunityFragmentBuilder(FollowMode.FOLLOWERS, userId).build())
			?.addToBackStack(null)
			?.commit()
	}

	@OnClick(R.id.profile_other_following)
	fun onFollowingClick() {
		fragmentManager?.beginTransaction()
			?.replace(R.id.profile_fragment_container, ProfileCommunityFragmentBuilder(FollowMode.FOLLOWING, userId).build())
			?.addToBackStack(null)
			?.commit()
	}

	private fun setupButtons(user: User){
		// Null counts become 0, which shows the plain label. For example, 3 followers picks the
		// plural form for 3 and replaces its "num" placeholder with a bold "3".
		val followersCount = user.numActiveFollowerIds() ?: 0
		val followingCount = user.numActiveFollowingIds() ?: 0
		val disableCommunity = user.disableCommunityFeed()

		if (followersCount == 0) {
			followersButton.text = getString(R.string.profile_followers)
		} else {
			followersButton.text = Phrase
				.from(resources.getQuantityString(R.plurals.profile_followers_count, followersCount))
				.put("num", Spanny(followersCount.toString(), StyleSpan(Typeface.BOLD)))
				.format()

		}

		if (followingCount == 0) {
			followingButton.text = getString(R.string.profile_following)
		} else {
			// Unlike followers, this uses a single string and not a plural resource.
			followingButton.text = Phrase
				.from(context, R.string.profile_following_count)
				.put("num", Spanny(followingCount.toString(), StyleSpan(Typeface.BOLD)))
				.format()
		}


		// A null flag counts as enabled, so only an explicit true hides both buttons and turns off
		// likes and comments.
		if (disableCommunity == true) {
			followersButton.visibility = View.GONE
			followingButton.visibility = View.GONE
			postsList.disableLikeAndComments()
		} else {
			followersButton.visibility = View.VISIBLE
			followingButton.visibility = View.VISIBLE
			postsList.enableLikeAndComments()
		}
	}

	private fun onMenuItemClick(item: MenuItem) {
		// Items with other ids do nothing.
		when (item.itemId) {
			R.id.user_action_block -> presenter.blockUser(userId)
			R.id.user_action_report -> presenter.reportUser(userId)
		}
	}

}
