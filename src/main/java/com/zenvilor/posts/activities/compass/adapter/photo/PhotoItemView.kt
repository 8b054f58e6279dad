/*
 * Shows one photo in the compass list along with the sender's avatar. The photo is loaded from a
 * local uri or, when there is none, from a url through Picasso. bind records the current item and
 * queues the load with post, so the view's measured size is read when the runnable runs. Both
 * paths feed setBitmap, which scales the image to the view width and resizes the image and its
 * container. The stored photoItem lets late results for an earlier item be dropped.
 */
package com.zenvilor.posts.activities.compass.adapter.photo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.zenvilor.common.widget.AvatarView
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.adapter.CompassListView
import com.zenvilor.posts.activities.compass.widget.CompassMaskViewGroup
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.util.BitmapUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class PhotoItemView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null) : CompassListView(context, attrs) {

    @BindView(R.id.compass_photo_container)
    lateinit var container: CompassMaskViewGroup

    @BindView(R.id.compass_photo_image_view)
    lateinit var imageView: ImageView

    @BindView(R.id.compass_photo_avatar)
    lateinit var avatar: AvatarView

    private lateinit var photoItem: PhotoItem

    init {
        LayoutInflater.from(context).inflate(R.layout.poster_compass_photo_view, this)
        ButterKnife.bind(this)
    }

    fun bind(item: PhotoItem) {
        photoItem = item
        // The view is made visible again here because setBitmap may have hidden it for an earlier
        // item.
        visibility = View.VISIBLE

        container.contentDescription = item.description

        // A uri takes priority over a url. With neither, nothing is loaded and imageView keeps its
        // previous bitmap.
        if (item.uri != null) {
            post(Runnable {
                // If the view was bound to a different item before this ran, the bitmap is
                // discarded.
                if (photoItem === item) {
                    setBitmap(BitmapUtil.loadBitmapFromUri(context, item.uri, measuredWidth, measuredHeight))
                }
            })
        } else if (!item.url.isNullOrEmpty()) {
            post {
                val target = object : Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                        if (photoItem === item) {
                            setBitmap(bitmap)
                        }
                    }

                    // A failed load changes nothing and sends no PhotoLoaded.
                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                    }
                }
                // Set target to image view's tag since picasso stores targets in weak reference.
                imageView.tag = target
                Picasso.get()
                        .load(item.url)
                        .into(target)
            }
        }

        if (item.user != null) {
            avatar.setUser(item.user)
        }
    }

    internal fun setBitmap(bitmap: Bitmap?) {
        if (bitmap != null) {
            // Landscape images (ratio above 1) take the view width minus two avatar widths; all
            // others take the full view width as their height. For example, with a width of 1000
            // and an avatar of 100, a 400x200 bitmap becomes 800x400 and a 300x600 one becomes
            // 500x1000.
            val bitmapRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
            var resultWidth = 0
            var resultHeight = 0
            if (bitmapRatio > 1) {
                resultWidth = measuredWidth - avatar.measuredWidth * 2
                resultHeight = (resultWidth / bitmapRatio).toInt()
            } else {
                resultHeight = measuredWidth
                resultWidth = (resultHeight * bitmapRatio).toInt()
            }
            // A zero size, as in an unmeasured view, hides the whole row, yet PhotoLoaded is still
            // sent; a null bitmap sends nothing.
            if (resultWidth > 0 && resultHeight > 0) {
                imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, resultWidth, resultHeight, true))
                imageView.layoutParams.width = resultWidth
                imageView.layoutParams.height = resultHeight
                imageView.requestLayout()

                container.layoutParams.width = resultWidth
                container.layoutParams.height = resultHeight
                container.requestLayout()
            } else {
                visibility = View.GONE
            }
            photoItem.answerAction.onAnswerAction(AnswerAction.PhotoLoaded())
        }
    }
}
