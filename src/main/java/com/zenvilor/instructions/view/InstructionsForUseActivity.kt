/*
 * Shows the partner space's instructions for use as HTML with links, and closes itself when there
 * is nothing to show. The activity binds to its view model on creation, sets up a toolbar whose
 * back arrow finishes it, and receives states through render.
 */
package com.zenvilor.instructions.view

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.InstructionsForUseActivityBinding
import com.zenvilor.instructions.presentation.InstructionForUseViewModel
import com.zenvilor.mvi.core.MviView
import com.zenvilor.mvi.core.bind
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.lifecycleLazy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsForUseActivity : Hilt_InstructionsForUseActivity(), MviView<InstructionForUseMvi.State> {

    private val viewModel by viewModels<InstructionForUseViewModel>()

    private val binding by lifecycleLazy { InstructionsForUseActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bind(this, viewModel)
        setContentView(binding.root)

        binding.instructionsToolbar.toolbar.title =
            getString(R.string.profile_menu_instructions)

        binding.instructionsToolbar.toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        // The back arrow simply finishes, returning to whichever screen started this one.
        binding.instructionsToolbar.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun render(state: InstructionForUseMvi.State) {
        // A null or empty text finishes the activity instead of showing a blank page.
        if (state.text.isNullOrEmpty()) {
            finish()
        } else {
            binding.instructionsText.text =
                HtmlUtil.htmlWithLinksToText(state.text, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
