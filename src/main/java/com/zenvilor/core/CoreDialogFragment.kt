/*
 * Base dialog fragment that announces a generic dialog message to accessibility services once the
 * dialog is shown. On every start it stretches the dialog window to full width with a transparent
 * background.
 */
package com.zenvilor.core

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenvilor.base.R

open class CoreDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            dialog.findViewById<View>(android.R.id.content).announceForAccessibility(requireActivity().getString(R.string.a11y_dialog))
        }
        return dialog

    }

    override fun onStart() {
        super.onStart()
        setupDialogWidth(requireDialog())
    }

    /**
     * Copies the existing window attributes and changes only the width, keeping the rest; does
     * nothing if the dialog has no window.
     */
    protected fun setupDialogWidth(dialog: Dialog) {
        val window = dialog.window ?: return
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(window.attributes)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
