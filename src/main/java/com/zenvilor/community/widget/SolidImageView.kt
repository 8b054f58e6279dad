/*
 * Shows a picture from a URL, a resource id, a URI or a bitmap, scaled to the view's measured
 * width, and then sets its own height to match the picture's aspect ratio. URL and resource loads
 * go through Picasso, which calls back into this view as its Target. The loaded bitmap then takes
 * the same path as a bitmap passed in directly. The view must already be measured, because
 * measuredWidth drives both the scaling and the new height, and that height is reported to
 * onChangeHeightListener.
 */
package com.zenvilor.community.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.zenvilor.util.BitmapUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class SolidImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Target {
    var onChangeHeightListener: OnChangeHeightListener? = null

    /**
     * When true, the next bitmap set is skipped once and the flag is cleared; URI sets are skipped
     * while it stays true, without clearing it.
     */
    var binding = false
    var bitmap: Bitmap? = null


    fun setPicture(url: String?) {
        url?.let { u ->
            if (u.isNotEmpty()) {
                val creator = Picasso.get().load(u)
                creator.into(this as Target)
            }
        }
    }

    fun setPicture(uri: Uri) {
        if (!binding) {
            bitmap = BitmapUtil.loadBitmapFromUri(context, uri, measuredWidth, measuredHeight)
            this.setImageBitmap(bitmap)
            post { setNewHeight() }
        }
    }

    fun setPicture(bitmap: Bitmap?) {
        if (!binding) {
            this.bitmap = bitmap
            // Scaling runs 100 ms later and reads measuredWidth at that point; if the width is
            // still 0, the resize returns null and the image is left unchanged.
            postDelayed({
                bitmap?.let { b ->
                    getResizedBitmap(b, measuredWidth)?.let { resized ->
                        setImageBitmap(resized)
                        post { setNewHeight() }
                    }
                }
            }, 100)
        } else {
            binding = false
        }
    }

    fun setPicture(resource: Int) {
        val creator = Picasso.get().load(resource)
        creator.into(this as Target)
    }

    private fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        // Example with maxSize 300: a 400x200 image has ratio 2 and becomes 300x150; a 200x400
        // image has ratio 0.5 and becomes 150x300.
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }

        return if (width > 0 && height > 0) {
            Bitmap.createScaledBitmap(image, width, height, true)
        } else {
            null
        }
    }

    private fun setNewHeight() {
        val drawable = this.drawable
        val w = this.measuredWidth.toDouble()
        // Scales the intrinsic height by the width ratio: a 300x150 drawable in a 600 px wide view
        // gets height 150/(300/600) = 300.
        val h = (drawable.intrinsicHeight / (drawable.intrinsicWidth.toDouble() / w)).toInt()
        this.layoutParams.height = h
        this.requestLayout()
        onChangeHeightListener?.let {
            it.onHeightChange(h)
        }
    }

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        // No-op
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        setImageDrawable(placeHolderDrawable)
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        setPicture(bitmap)
    }

    interface OnChangeHeightListener {
        fun onHeightChange(height: Int)
    }
}
