/*
 * Shows the list of users the current user has blocked and lets them unblock one. It renders state
 * from ProfileBlocklistViewModel: the progress flag drives the activity's progress indicator, and
 * a non-null blocklist fills the adapter and toggles the empty message. Tapping an item's button
 * opens an action dialog. Choosing unblock sends an Unblock event back to the view model. The host
 * activity must provide the toolbar, progress indicator and drawer.
 */
package com.zenvilor.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.dialog.Action
import com.zenvilor.common.dialog.ActionDialogFragment
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.ProfileBlocklistFragmentBinding
import com.zenvilor.mvi.core.bind
import com.zenvilor.mvi.core.MviView
import com.zenvilor.profile.presenter.ProfileBlocklistMvi
import com.zenvilor.profile.presenter.ProfileBlocklistViewModel
import com.zenvilor.profile.widget.ProfileUserListAdapter
import com.zenvilor.user.model.UserBlock
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileBlocklistFragment : Hilt_ProfileBlocklistFragment(), MviView<ProfileBlocklistMvi.State> {

    companion object {
        /**
         * Id of the unblock entry in the action dialog, compared against the "result_key" value in
         * the fragment result.
         */
        const val ACTION_UNBLOCK = 0
    }

    private val viewModel by viewModels<ProfileBlocklistViewModel>()

    private val binding by lifecycleLazy { ProfileBlocklistFragmentBinding.inflate(layoutInflater) }

    /**
     * Casts the host activity on first access, so an activity that does not implement
     * ToolbarProvider causes a ClassCastException here.
     */
    val toolbar: Toolbar by lifecycleLazy { (activity as ToolbarProvider).toolbar }

    val progressIndicator: ProgressIndicator by lifecycleLazy {
        (activity as ProgressIndicatorProvider).progressIndicator
    }

    private val adapter = ProfileUserListAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bind(this, viewModel)
        binding.profileBlocklistUsers.adapter = adapter

        toolbar.run {
            title = getString(R.string.profile_blocklist_title)
            setNavigationIcon(R.drawable.icon_arrow_back_vector)
            // The toolbar belongs to the activity, so menu items left by previously shown screens
            // are removed.
            menu.clear()
        }

        (activity as DrawerProvider).drawer.setLocked(true)

        // The adapter's follow button serves as the unblock trigger, and the blocked user's id,
        // not the list position, is passed on.
        adapter.setOnFollowClickListener(object : ProfileUserListAdapter.OnFollowClickListener {
            override fun onFollowClick(position: Int, item: UserBlock) {
                showActions(item.blockedId)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun render(state: ProfileBlocklistMvi.State) {
        if (state.progress) progressIndicator.start() else progressIndicator.stop(true)

        // A null blocklist leaves the current list and empty message unchanged, while an empty
        // list shows the empty message.
        state.blocklist?.let {
            adapter.submitList(it)
            binding.profileBlocklistEmptyMessage.isVisible = it.isEmpty()
        }
    }

    // Internal

    private fun showActions(userId: Int) {
        val actions = listOf(
            Action(
                ACTION_UNBLOCK,
                getString(R.string.profile_unblock),
                textColorAttr = com.zenvilor.app.R.attr.colorOnPrimary
            ),
            Action(
                message = getString(com.zenvilor.games.R.string.all_cancel),
                textColorAttr = com.zenvilor.app.R.attr.colorOnPrimary
            )
        )

        // The request key is ProfileOtherFragment's simple name, and the listener below must use
        // the same key to receive this dialog's result.
        ActionDialogFragment.Builder(ProfileOtherFragment::class.simpleName!!, actions)
            .build()
            .show(parentFragmentManager, null)

        // Registering for the same key on each dialog replaces the previous listener, so the
        // captured userId is always that of the latest dialog.
        setFragmentResultListener(ProfileOtherFragment::class.simpleName!!) { _, result ->
            if (result.get("result_key") == ACTION_UNBLOCK) {
                viewModel.process(ProfileBlocklistMvi.Event.Unblock(userId))
            }
        }
    }
}
