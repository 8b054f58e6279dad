package com.zenvilor.common.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * A dialog fragment shown along the bottom of the screen, across its whole width.
 */
open class BottomDialogFragment : AppCompatDialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
