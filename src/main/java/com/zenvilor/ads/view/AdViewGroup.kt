/*
 * Hidden ad slot that inflates its layout and reads its ad type from the AdItemView styled
 * attribute. After its first layout pass it asks the presenter to load ads for that type. The
 * presenter answers through onAdLoaded, which swaps a single AdBannerView into the root frame. The
 * slot is shown only when both an image and a click URL arrived.
 */
package com.zenvilor.ads.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import butterknife.BindView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.zenvilor.ads.AdItemType
import com.zenvilor.ads.presenter.AdPresenter
import com.zenvilor.happifyinc.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AdView, Hilt_AdViewGroup(context, attrs) {

    companion object {
        const val BUTTON_URL = "clickURL"
        const val IMAGE_BANNER = "bannerImage"
    }

    private var type = AdItemType.HOME

    @BindView(R.id.ad_item_root)
    lateinit var rootView: FrameLayout

    override fun injectDependencies() {}
    override fun getLayoutRes() = R.layout.ad_item_view

    init {
        // Stays gone until a complete ad arrives, so an empty slot takes no space in the layout.
        visibility = View.GONE

        LayoutInflater.from(context).inflate(layoutRes, this)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.AdItemView, 0, 0)

        try {
            // Reads index 0 of the AdItemView styleable; an unset attribute yields 0, which is
            // passed to AdItemType.fromId.
            type = AdItemType.fromId(typedArray.getInt(0, 0))
        } finally {
            typedArray.recycle()
        }

        rootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so later layout passes never request ads
                // again; loading waits until the view has been laid out once.
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                presenter.loadAds(type)
            }
        })
    }

    override fun onAdLoaded(ad: NativeCustomFormatAd) {
        val clickUrl = ad.getText(BUTTON_URL)
        val bannerImage = ad.getImage(IMAGE_BANNER)
        val drawable = bannerImage?.drawable
        setBanner(drawable, clickUrl)
        visibility =
            if (drawable != null && !clickUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun setBanner(drawable: Drawable?, url: CharSequence?) {
        if (drawable != null && url?.isNotEmpty() == true) {
            // Walks the children backwards so each removal leaves the indices still to visit
            // unshifted; clearing old banners keeps repeated loads from stacking banners.
            for (i in rootView.childCount - 1 downTo 0) {
                if (rootView.getChildAt(i) is AdBannerView) rootView.removeViewAt(i)
            }
            val bannerView = AdBannerView(context)
            bannerView.setBanner(drawable, url.toString())
            rootView.addView(bannerView)
           }
    }
}
