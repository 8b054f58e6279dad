/*
 * Image button that flips an expanded flag on each tap, reports the new value to
 * expandCollapseListener and plays an animated vector for the change. The flag starts true, with
 * the collapse-expand drawable shown.
 */
package com.zenvilor.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.zenvilor.happifyinc.R

class ExpandCollapseButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
	
	private val expandAnimatedIcon = AnimatedVectorDrawableCompat.create(context, R.drawable.icon_expand_collapse_animated_vector)
	private val collapseAnimatedIcon = AnimatedVectorDrawableCompat.create(context, R.drawable.icon_collapse_expand_animated_vector)
	/**
	 * Assigning this directly does not change the drawable; only a tap does.
	 */
	var expanded = true
	var expandCollapseListener: OnExpandCollapseListener? = null
	
	init {
		setImageDrawable(collapseAnimatedIcon)
		
		setOnClickListener {
			expanded = !expanded
			expandCollapseListener?.onStateChanged(expanded)
			// The drawable for the next tap is chosen now but only swapped in when the current
			// animation ends, so the running one is not cut off. An expanded value of true picks
			// icon_collapse_expand, and false picks icon_expand_collapse.
			val animatedExpandCollapseIcon = getAnimatedExpandCollapseIcon(expanded)
			(drawable as? Animatable2Compat)?.apply {
				start()
				registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
					override fun onAnimationEnd(drawable: Drawable) {
						super.onAnimationEnd(drawable)
						setImageDrawable(animatedExpandCollapseIcon)
					}
				})
			}
		}
	}
	
	private fun getAnimatedExpandCollapseIcon(expanded: Boolean) =
		AnimatedVectorDrawableCompat.create(context, if (expanded) R.drawable.icon_collapse_expand_animated_vector else R.drawable.icon_expand_collapse_animated_vector)
	
	interface OnExpandCollapseListener {
		fun onStateChanged(state: Boolean)
	}
}
