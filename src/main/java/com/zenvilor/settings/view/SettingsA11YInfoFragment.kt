/*
 * Shows an accessibility information screen in the host activity's shared toolbar and locks the
 * navigation drawer while it is open. onCreateView takes the toolbar from the activity, which must
 * implement ToolbarProvider or the cast throws, then clears its menu and sets the title.
 * onViewCreated then fills the layout: it marks four headers as headings, makes links in three
 * messages tappable, fills four list items from string resources and builds one spoken description
 * for the whole list.
 */
package com.zenvilor.settings.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.zenvilor.common.DrawerProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.SettingsA11yInfoFragmentBinding
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.lifecycleLazy
import com.squareup.phrase.Phrase

import java.util.Locale

class SettingsA11YInfoFragment : Fragment() {

    internal lateinit var toolbar: Toolbar

    /**
     * First read in onCreateView, which returns its root as the fragment's view.
     */
    private val binding by lifecycleLazy { SettingsA11yInfoFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize the Toolbar.
        toolbar = (activity as ToolbarProvider).toolbar
        // Removes menu items that another screen left on the shared toolbar.
        toolbar.menu?.clear()
        toolbar.setTitle(R.string.settings_accessibility_information)

        (activity as? DrawerProvider)?.drawer?.setLocked(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        A11YUtil.markAsHeading(binding.settingsA11yInfoHeader1)
        A11YUtil.markAsHeading(binding.settingsA11yInfoHeader2)
        A11YUtil.markAsHeading(binding.settingsA11yInfoHeader3)
        A11YUtil.markAsHeading(binding.settingsA11yInfoHeader4)

        // Lets links in these texts respond to taps; the second message is not given this.
        binding.settingsA11yInfoMessage1.movementMethod = LinkMovementMethod.getInstance()
        binding.settingsA11yInfoMessage3.movementMethod = LinkMovementMethod.getInstance()
        binding.settingsA11yInfoMessage4.movementMethod = LinkMovementMethod.getInstance()

        // mapOf keeps insertion order, so the loop visits items 1 to 4 in order. If two strings
        // were equal, the later entry would replace the earlier one, leaving one text view
        // unfilled and the count at 3.
        val features = mapOf(
            requireActivity().getString(R.string.greeting_accessibility_features_1) to binding.settingsA11yInfoItemText1,
            requireActivity().getString(R.string.greeting_accessibility_features_2) to binding.settingsA11yInfoItemText2,
            requireActivity().getString(R.string.greeting_accessibility_features_3) to binding.settingsA11yInfoItemText3,
            requireActivity().getString(R.string.greeting_accessibility_features_4) to binding.settingsA11yInfoItemText4
        )

        val listDescription = StringBuilder()
        // The count line is built first, with "count" filled by the map size, which is 4 here.
        listDescription.append(Phrase.from(context, R.string.poster_benefits_list_count)
            .put("count", features.size).format())
        listDescription.append("\n")
        for(pair in features) {
            pair.value.text = pair.key
            // Each item adds "bullet - text. " and a newline, so four items give four lines after
            // the count.
            listDescription.append(String.format(Locale.getDefault(), "%s - %s", requireContext().getString(R.string.poster_benefits_list_bullet), pair.key)).append(". \n")
        }
        listDescription.append(getString(R.string.poster_benefits_list_out))
        // Set on the container so a screen reader reads the count, every item and the closing text
        // as one description.
        binding.linearList.contentDescription = listDescription.toString()
    }
}
