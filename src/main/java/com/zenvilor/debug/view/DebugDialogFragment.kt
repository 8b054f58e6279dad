/*
 * Runs a debug dialog that shows install attribution data and lets the user pick one config and
 * edit invite, media source and a custom URL. States from DebugViewModel come in through render,
 * which fills the fields and rebuilds the config radio buttons, and a saved state dismisses the
 * dialog. The positive button reads the checked button's tag back as the config name, so render
 * must have built the group before a save can go through. After a save is sent, both action
 * buttons stay disabled, since nothing shown enables them again.
 */
package com.zenvilor.debug.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.common.base.Joiner
import com.zenvilor.analytics.Analytics
import com.zenvilor.debug.presenter.DebugMvi
import com.zenvilor.debug.presenter.DebugViewModel
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.DebugDialogBinding
import com.zenvilor.mvi.core.bind
import com.zenvilor.mvi.core.MviView
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugDialogFragment : Hilt_DebugDialogFragment(), MviView<DebugMvi.State > {

    @Inject
    lateinit var analytics: Analytics

    private val viewModel by viewModels<DebugViewModel>()
    private val binding by lifecycleLazy { DebugDialogBinding.inflate(layoutInflater) }
    /**
     * Last install data map taken from a state; it stays null until a state carrying data arrives.
     */
    private var data: Map<String, Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(this, this, viewModel)

        binding.debugDialogNegativeButton.setOnClickListener { onNegativeButtonClick() }
        binding.debugDialogPositiveButton.setOnClickListener { onPositiveButtonClick() }
        binding.debugDialogShowInstallDataButton.setOnClickListener {
            // Showing the data hides the radio group as INVISIBLE, so it keeps its space; hiding
            // the data shows the group again.
            if (binding.debugDialogInstallData.visibility == View.VISIBLE) {
                binding.debugDialogInstallData.visibility = View.GONE
                binding.debugDialogButtonGroup.visibility = View.VISIBLE
                binding.debugDialogShowInstallDataButton.setText(R.string.debug_show_install_data)
            } else {
                // Sends whatever data was last rendered, which is null if no state has carried any
                // yet.
                analytics.trackEvent("install", data)
                binding.debugDialogInstallData.visibility = View.VISIBLE
                binding.debugDialogButtonGroup.visibility = View.INVISIBLE
                binding.debugDialogShowInstallDataButton.setText(R.string.debug_hide_install_data)
            }
        }
    }

    fun setInvite(invite: String?) {
        binding.debugDialogInvite.setText(invite)
    }

    fun setMediaSource(mediaSource: String?) {
        binding.debugDialogMediaSource.setText(mediaSource)
    }

    override fun render(state: DebugMvi.State) {
        // Compared with true because saved is nullable; the rest of render still runs after
        // dismiss.
        if (state.saved == true) onSettingsApplied()
        // Null fields leave the current text alone, so a state without a value does not wipe what
        // the user typed.
        if (state.invite != null) setInvite(state.invite)
        if (state.mediaSource != null) setMediaSource(state.mediaSource)
        if (state.customUrl != null) binding.debugDialogCustomUrl.setText(state.customUrl)
        if (state.data != null) {
            data = state.data
            // For example, a map {a=1, b=x} is shown as two lines, "a=1" and "b=x".
            binding.debugDialogInstallData.text = Joiner.on("\n")
                .withKeyValueSeparator("=")
                .join(state.data)
        }

        // The group is rebuilt only when both the selected config and the list are present;
        // clearing the check first resets the group's checked id before its buttons are removed.
        if (state.config != null && state.configs != null) {
            binding.debugDialogButtonGroup.clearCheck()
            binding.debugDialogButtonGroup.removeAllViews()
            state.configs.forEach {
                // The config name is kept in the tag so the checked button can be mapped back on save
                binding.debugDialogButtonGroup.addView(MaterialRadioButton(requireContext()).also { b ->
                    b.id = View.generateViewId()
                    b.tag = it.name()
                    b.text = it.name()
                    // If no name equals state.config, no button is checked and the positive button
                    // does nothing.
                    b.isChecked = it.name() == state.config
                })
            }
        }
    }

    fun onSettingsApplied() {
        dismiss()
    }

    fun onNegativeButtonClick() {
        dismiss()
    }

    fun onPositiveButtonClick() {
        // With no checked button this returns early, leaving both buttons enabled.
        val selectedView = binding.debugDialogButtonGroup.findViewById<View>(
            binding.debugDialogButtonGroup.checkedRadioButtonId) ?: return
        // Disabling both buttons keeps the user from cancelling or saving twice while the save is
        // pending.
        binding.debugDialogNegativeButton.isEnabled = false
        binding.debugDialogPositiveButton.isEnabled = false
        val selectedConfig = selectedView.tag as String

        // An empty field is sent as null rather than an empty string; customUrl below does the
        // same with ifEmpty.
        val invite = if(binding.debugDialogInvite.text.toString().isNotEmpty()){
            binding.debugDialogInvite.text.toString()
        } else {
            null
        }

        val mediaSource = if (binding.debugDialogMediaSource.text.toString().isNotEmpty()){
            binding.debugDialogMediaSource.text.toString()
        } else {
            null
        }

        val customUrl = binding.debugDialogCustomUrl.text.toString().ifEmpty { null }

        // Save takes the media source before the invite, which is not the order the fields are
        // read above.
        viewModel.process(DebugMvi.Event.Save(selectedConfig, mediaSource, invite, customUrl))
    }
}
