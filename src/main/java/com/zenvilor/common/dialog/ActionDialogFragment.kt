/*
 * A bottom dialog that shows one button for each Action in its arguments and reports the chosen
 * one as a fragment result. Builder puts the actions and a request key into the arguments bundle.
 * onViewCreated reads them back and adds an ActionButton per action, with a divider above the last
 * one. A click dismisses the dialog and posts a bundle to the parent fragment manager under the
 * request key. That bundle holds the action code under RESULT_KEY, merged with the action's
 * payload, so callers must listen on that manager with the same key.
 */
package com.zenvilor.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.google.android.material.card.MaterialCardView
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.ActionDialogFragmentBinding
import com.zenvilor.util.lifecycleLazy

class ActionDialogFragment : BottomDialogFragment() {
    private val binding by lifecycleLazy { ActionDialogFragmentBinding.inflate(LayoutInflater.from(context)) }

    init {
        // Back presses and outside taps cannot close it, so pressing an action is the only way out
        // here.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): MaterialCardView =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing or is not a list, no buttons are added and the card stays
        // empty.
        val actions: List<Action>? =
            arguments?.get(ARG_ACTIONS) as? List<Action>

        actions?.let { actions ->
            val dividerColor = ResourcesCompat.getColor(
                /* res = */ resources,
                /* id = */ R.color.all_divider,
                /* theme = */ requireContext().theme
            )
            val dividerHeight = resources.getDimensionPixelSize(R.dimen.all_divider_height)

            for (action in actions) {
                // A divider separates the last action from the others.
                if (action == actions.last()) {
                    val divider = View(requireContext())
                    divider.setBackgroundColor(dividerColor)
                    binding.buttonsLayout.addView(
                        divider,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dividerHeight
                        )
                    )
                }
                val button = ActionButton(requireContext()).apply {
                    setAction(action) { resultCode, resultData ->
                        dismiss()
                        val result =
                            bundleOf(RESULT_KEY to resultCode).apply { resultData?.let { putAll(resultData) } }
                        arguments?.apply {
                            // Without a request key nothing is posted, but the dialog has already
                            // been dismissed.
                            getString(ARG_REQUEST_KEY)?.let { requestKey ->
                                parentFragmentManager.setFragmentResult(
                                    requestKey,
                                    result
                                )
                            }
                        }
                    }
                }
                // Buttons are added in list order, so the divider for the last action sits
                // directly above its button.
                binding.buttonsLayout.addView(button)
            }
        }
    }

    class Builder {
        private val requestKey: String
        private val actions: List<Action>

        constructor(requestKey: String, actions: List<Action>) {
            this.requestKey = requestKey
            this.actions = actions
        }

        /**
         * This shorthand copies the given actions into a list in argument order.
         */
        constructor(requestKey: String, vararg action: Action) : this(requestKey, action.toList())

        fun build(): ActionDialogFragment {
            return ActionDialogFragment().apply {
                arguments = bundleOf(ARG_ACTIONS to actions, ARG_REQUEST_KEY to requestKey)
            }
        }

    }

    override fun getTheme() = R.style.ThemeOverlay_AppTheme_Dialog

    companion object {
        const val RESULT_KEY = "result_key"
        private const val ARG_ACTIONS = "arg_actions"
        private const val ARG_REQUEST_KEY = "arg_request_key"
    }
}
