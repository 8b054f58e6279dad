/*
 * A FrameLayout holding an inflated button layout whose root view is set up by setAction from an
 * Action, with its text, a click callback and optional text and background colours.
 */
package com.zenvilor.common.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvilor.happifyinc.databinding.ActionButtonBinding
import com.zenvilor.util.resolveColorAttribute

class ActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {

    val binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, true)
    fun setAction(action: Action, onClickListener: ((Int, Bundle?) -> Unit)) {
        binding.root.text = action.text
        binding.root.setOnClickListener {
            // Clicks report the action's code and payload rather than the view, so the caller
            // needs no reference to this button.
            onClickListener(action.code, action.payload)
        }
        // When the action gives no colour, the layout's own colour stays in place.
        action.textColor?.let {
            binding.root.setTextColor(resolveColorAttribute(context = context, resId = it))
        }
        action.buttonColor?.let {
            binding.root.backgroundTintList =
                ColorStateList.valueOf(resolveColorAttribute(context = context, resId = it))
        }
    }

}
