/*
 * Dialog that asks for a name and gives it to onSubmitListener once it is at least two characters
 * long. When the view is created, it focuses the input and asks for the soft keyboard. A button
 * click and the Enter key on the button both run the same check in onSubmitClick. Input that is
 * too short shows an error on the input layout, and a valid submit turns that error off.
 */
package com.zenvilor.invites.view

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.zenvilor.core.CoreDialogFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.InviteSubmitEmailDialogBinding
import com.zenvilor.util.lifecycleLazy

class SubmitEmailDialogFragment : CoreDialogFragment() {

    private val binding by lifecycleLazy {
        InviteSubmitEmailDialogBinding.inflate(layoutInflater)
    }

    /**
     * While this is null, a valid submit only clears the error and nothing is sent.
     */
    var onSubmitListener: OnSubmitListener? = null

    interface OnSubmitListener {
        fun onSubmit(author: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The post call delays the focus and keyboard request until after the view has been
        // attached.
        binding.inviteSubmitAuthorInput.post {
            binding.inviteSubmitAuthorInput.requestFocus()
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.inviteSubmitAuthorInput, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.inviteSubmitEmailButton.setOnClickListener {
            onSubmitClick()
        }

        // Acts only on ACTION_DOWN, so one Enter press submits once from here. Enter is consumed
        // on both down and up; other keys are left to default handling.
        binding.inviteSubmitEmailButton.setOnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_DOWN) {
                    onSubmitClick()
                }
                true
            } else {
                false
            }
        }
    }

    private fun onSubmitClick() {
        // The check counts raw characters, spaces included: "ab" and two spaces pass, while "a"
        // and "" fail.
        if (binding.inviteSubmitAuthorInput.text.toString().length >= 2) {
            binding.inviteSubmitAuthorInputLayout.isErrorEnabled = false
            // The text is passed on as typed, without trimming.
            onSubmitListener?.onSubmit(binding.inviteSubmitAuthorInput.text.toString())
        } else {
            // The error stays visible until a later valid submit turns error display off.
            binding.inviteSubmitAuthorInputLayout.error =
                getString(R.string.invite_username_error_1)
        }
    }
}
