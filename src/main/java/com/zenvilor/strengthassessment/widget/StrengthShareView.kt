/*
 * Shows a share panel for strength-assessment results and sends a finished share to Twitter,
 * Facebook or Pinterest. The init block inflates the layout and binds the views, so the button
 * setters work only after construction. Callers attach click listeners to the Twitter and
 * Pinterest buttons, then pass the resulting ShareResult to handleShareResult, whose source picks
 * the target. All three targets use the same message; Twitter and Facebook take a local image file
 * exposed through FileProvider, and Pinterest takes an image URL.
 */
package com.zenvilor.strengthassessment.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.FileProvider

import butterknife.BindView
import butterknife.ButterKnife

import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.zenvilor.happifyinc.R
import com.zenvilor.logging.LogUtil
import com.zenvilor.social.model.Share
import com.zenvilor.social.model.ShareResult
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.ViewUtil
import com.twitter.sdk.android.tweetcomposer.TweetComposer

import java.io.File
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder

class StrengthShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @BindView(R.id.strength_assessment_share_text2)
    internal lateinit var shareText: TextView

    @BindView(R.id.strength_assessment_share_text1)
    internal lateinit var headerTextView: TextView

    @BindView(R.id.strength_assessment_share_twitter)
    internal lateinit var twitterButton: Button

    @BindView(R.id.strength_assessment_share_pinterest)
    internal lateinit var pinterestButton: Button
    /**
     * Loaded once from resources in init and reused as the tweet text, the photo caption and the
     * pin description.
     */
    val message: String

    fun setTwitterOnClickListener(listener: View.OnClickListener) {
        twitterButton.setOnClickListener(listener)
    }

    fun setFacebookOnClickListener(listener: View.OnClickListener) {
        // intentionally does nothing
    }

    fun setPinterestOnClickListener(listener: View.OnClickListener) {
        pinterestButton.setOnClickListener(listener)
    }

    /**
     * Any source other than the three handled falls to the else branch and shares nothing;
     * Pinterest gets the remote imageUrl, and the other two get the local imagePath.
     */
    fun handleShareResult(result: ShareResult) {
        when (result.shareSource) {
            Share.Source.TWITTER -> shareViaTwitter(result.shareUrl, result.imagePath)
            Share.Source.FACEBOOK -> shareViaFacebook(result.shareUrl, result.imagePath)
            Share.Source.PINTEREST -> shareViaPinterest(result.shareUrl, result.imageUrl)
            else -> {}
        }
    }

    private fun shareViaTwitter(shareUrl: String, imagePath: String) {
        // A malformed shareUrl makes URL() throw before the composer is shown, so the tweet is
        // dropped and the error is only logged.
        try {
            // The image file becomes a content URI under the app's file provider authority, so
            // imagePath must point to a location that provider exposes.
            TweetComposer.Builder(context)
                .url(URL(shareUrl))
                .text((message))
                .image(
                    FileProvider.getUriForFile(
                        context,
                        context.getString(R.string.file_provider_authority),
                        File(imagePath)
                    )
                )
                .show()
        } catch (ex: MalformedURLException) {
            LogUtil.e("Error while creating tweet", ex)
        }
    }

    private fun shareViaFacebook(shareUrl: String, imagePath: String) {
        val photo: SharePhoto =
            SharePhoto.Builder()
                .setCaption(message)
                .setImageUrl(
                    FileProvider.getUriForFile(
                        context,
                        context.getString(R.string.file_provider_authority),
                        File(imagePath)
                    )
                )
                .build()
        val content: SharePhotoContent = SharePhotoContent.Builder().addPhoto(photo).build()
        // The dialog is shown from the Activity that hosts this view, which ViewUtil finds.
        ShareDialog.show(ViewUtil.getActivity(this), content)
    }

    private fun shareViaPinterest(shareUrl: String, imageUrl: String) {
        try {
            // shareUrl and imageUrl are URL-encoded as query values, so a space in either becomes
            // a plus sign.
            val str: String =
                String.format(
                    "https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                    URLEncoder.encode(shareUrl, "UTF-8"), URLEncoder.encode(imageUrl, "UTF-8"), message
                )
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(str))
            IntentUtil.setIntentPackage(context, intent, "com.pinterest")
            context.startActivity(intent)
        } catch (ex: UnsupportedEncodingException) {
            LogUtil.e("Error while creating pin", ex)
        }
    }

    init {
        inflate(context, R.layout.strength_assessment_share_view, this)
        // Binding must follow inflation because the @BindView fields are looked up in the inflated
        // layout, and the lines below read shareText and headerTextView.
        ButterKnife.bind(this)
        message = context.getString(R.string.cs_took_strengths)
        // Newlines in the displayed text become spaces for the spoken description, so "A\nB" is
        // read as "A B".
        shareText.contentDescription = shareText.text.replace("\n".toRegex(), " ")
        A11YUtil.markAsHeading(headerTextView)
    }
}
