/*
 * Shows three accessibility switches (animations, high contrast and warnings), fills them from the
 * presenter through onSettingsLoaded, and sends their values back through saveSettings. The back
 * press, the toolbar arrow and the save menu item all lead to saveSettings. The toolbar and
 * progress indicator belong to the host activity, so that activity must implement ToolbarProvider
 * and ProgressIndicatorProvider. If the contrast switch ends up different from its loaded value,
 * the restart dialog appears first and onSettingsSaved restarts the app instead of just leaving.
 * The screen also builds one spoken description for the bullet list.
 */
package com.zenvilor.greeting.view

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.greeting.presenter.GreetingAccessibilityPresenter
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.GreetingAccessibilityFragmentBinding
import com.zenvilor.happifyinc.utils.HYMessageHandler
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class GreetingAccessibilityFragment : Hilt_GreetingAccessibilityFragment<GreetingAccessibilityView, GreetingAccessibilityPresenter>(), GreetingAccessibilityView {

    override fun getLayoutRes(): Int = R.layout.greeting_accessibility_fragment

    private val binding by lifecycleLazy {
        GreetingAccessibilityFragmentBinding.inflate(layoutInflater)
    }
    lateinit var toolbar: Toolbar
    lateinit var progressIndicator: ProgressIndicator
    /**
     * Filled in onViewCreated: entries 0 to 2 feed the three bullet views, and its size is the
     * count spoken in the list's description.
     */
    private var greetingMessagesPoints = mutableListOf<String>()
    /**
     * The contrast value as last loaded, which the switch listener compares against to decide
     * whether a restart is needed.
     */
    private var initialContrastState = false
    /**
     * True only while the contrast switch differs from its loaded value; it chooses the dialog
     * path in saveSettings and the restart in onSettingsSaved.
     */
    private var restartRequired = false
    private var settingsSaved = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback stays enabled and is tied to this fragment's lifecycle, so back never pops
        // the screen directly; leaving goes through the save or cancel paths.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                saveSettings()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // These casts throw ClassCastException if the host activity lacks either provider
        // interface.
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setTitle(R.string.a11y_title)
        toolbar.inflateMenu(R.menu.save_menu)
        toolbar.setOnMenuItemClickListener {
            saveSettings()
            true
        }
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener { saveSettings() }

        // Example: contrast loaded as on, then switched off, gives true; switched back on, it
        // gives false and no restart is asked for.
        binding.greetingAccessibilityContrast.setOnCheckedChangeListener { _, isChecked ->
            restartRequired = isChecked != initialContrastState
        }

        A11YUtil.markAsHeading(binding.greetingAccessibilityHeader1)
        A11YUtil.markAsHeading(binding.greetingAccessibilityHeader2)
        A11YUtil.markAsHeading(binding.greetingAccessibilityHeader3)

        binding.greetingAccessibilityMessage3.movementMethod = LinkMovementMethod.getInstance()

        greetingMessagesPoints.add(getString(R.string.greeting_accessibility_message2_point1))
        greetingMessagesPoints.add(getString(R.string.greeting_accessibility_message2_point2))
        greetingMessagesPoints.add(getString(R.string.greeting_accessibility_message2_point3))

        binding.greetingAccessibilityMessage3.movementMethod = LinkMovementMethod.getInstance()

        binding.greetingAccessibilityMessage2Point1.text = greetingMessagesPoints[0]
        binding.greetingAccessibilityMessage2Point2.text = greetingMessagesPoints[1]
        binding.greetingAccessibilityMessage2Point3.text = greetingMessagesPoints[2]

        // The result is the intro with count 3, then one line per point as "<bullet word> -
        // <text>. ", then the closing text, so a screen reader reads the list as one item.
        val builder = StringBuilder()

        // Add the introductory text
        builder.append(Phrase.from(context, R.string.poster_benefits_list_count)
                .put("count", greetingMessagesPoints.size)
                .format())
        builder.append("\n") // Add newline after introduction

        for ((_, bullet) in greetingMessagesPoints.withIndex()) {
            // Construct and append each bullet point
            val bulletPoint = String.format(Locale.getDefault(), "%s - %s",
                    requireContext().getString(R.string.poster_benefits_list_bullet), bullet)
            builder.append(bulletPoint)
            builder.append(". \n") // End each bullet point with a period and a line break
        }

        // Closing text of the list
         builder.append(getString(R.string.poster_benefits_list_out))

        // Set the built string as the content description after the loop
        binding.linearList.contentDescription = builder.toString()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The toolbar outlives this view, and inflateMenu adds items, so clearing here stops a
        // recreated view from showing a second save item.
        toolbar.menu?.clear()
    }

    override fun onError(error: Throwable) {
        this.progressIndicator.stop(true)
        // Resetting the flag lets the next back or save press try again after a failed save.
        settingsSaved = false
    }

    override fun onProgress() {
        this.progressIndicator.start()
    }

    override fun onSettingsSaved() {
        progressIndicator.stop()
        if (!restartRequired) {
            // Without a restart the fragment pops itself, and in a GreetingsActivityView host it
            // also finishes that activity.
            fragmentManager?.popBackStack()
            if (activity is GreetingsActivityView) {
                activity?.finish()
            }
        } else {
            // A contrast change takes the restart path instead of only closing the screen.
            IntentUtil.restart(requireContext())
        }
    }

    override fun onSettingsLoaded(animationsMode: Boolean, highContrastMode: Boolean, accessibilityMode: Boolean) {
        // This must come before setting the switch: the switch listener then compares against the
        // new value and leaves restartRequired false.
        initialContrastState = highContrastMode
        binding.greetingAccessibilityContrast.isChecked = highContrastMode
        binding.greetingAccessibilityWarnings.isChecked = accessibilityMode
        binding.greetingAccessibilityAnimations.isChecked = animationsMode
    }

    /**
     * Once settingsSaved is set, later calls neither prompt nor save again. If the contrast switch
     * differs from its loaded value, saving waits for OK in the restart dialog, and Cancel leaves
     * the screen without saving.
     */
    private fun saveSettings() {
        // Cases: no contrast change and not yet saved saves at once and then marks it saved; a
        // contrast change with no save yet shows the dialog and sets the flag only on OK; once
        // saved, nothing happens.
        if (restartRequired || settingsSaved) {
            if (!settingsSaved) {
                HYMessageHandler.Builder(requireActivity())
                        .setTitle(R.string.a11y_options)
                        .setMessage(R.string.a11y_settings_restart_required)
                        .setNegativeButtonText(com.zenvilor.games.R.string.all_cancel)
                        .setNegativeButtonClickListener {
                            fragmentManager?.popBackStack()
                            if (activity is GreetingsActivityView) {
                                activity?.finish()
                            }
                        }
                        .setPositiveButtonText(R.string.all_ok)
                        .setPositiveButtonClickListener {
                            settingsSaved = true
                            presenter.setAccessibilitySettings(
                                binding.greetingAccessibilityAnimations.isChecked,
                                binding.greetingAccessibilityContrast.isChecked,
                                binding.greetingAccessibilityWarnings.isChecked
                            )
                        }
                        .show()
            }
        } else {
            presenter.setAccessibilitySettings(
                binding.greetingAccessibilityAnimations.isChecked,
                binding.greetingAccessibilityContrast.isChecked,
                binding.greetingAccessibilityWarnings.isChecked
            )
        }
        // Set once a save has started, so another back or toolbar press does not save again.
        // While the restart dialog is open it takes back presses itself.
        if (!restartRequired) settingsSaved = true
    }
}
