/*
 * Draws the home toolbar header, showing either the default logo or a partner logo that Picasso
 * loads from the given string. The presenter passes the partner space's mobile logo to
 * onPartnerSpaceLogoLoaded, which toggles the two image views so exactly one is visible. Callers
 * use setLockedState to shift the toolbar contents right by a dimension resource when locked, and
 * to clear that shift otherwise.
 */
package com.zenvilor.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView

import com.zenvilor.happifyinc.R
import com.zenvilor.home.presenter.HomeHeaderPresenter
import com.zenvilor.util.getDimensionDp
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeHeaderViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_HomeHeaderViewImpl<HomeHeaderView, HomeHeaderPresenter>(context, attrs, defStyleAttr), HomeHeaderView {

    @BindView(R.id.home_header_zenvilor_logo)
    lateinit var zenvilorLogo: ImageView
    @BindView(R.id.home_header_partner_logo)
    lateinit var partnerLogo: ImageView
    @BindView(R.id.home_toolbar_container)
    lateinit var toolbarContainer:LinearLayout

    init {
        contentDescription = context.getString(R.string.home_title)
    }

    /**
     * Only the left padding differs between the two branches, and the value from getDimensionDp is
     * truncated by toInt. All four sides are set each time, so any padding the layout gave the
     * container is replaced.
     */
    fun setLockedState(isLocked:Boolean){
        if (isLocked) {
            toolbarContainer.setPadding(getDimensionDp(resources, R.dimen.header_locked_loge_margin).toInt(), 0, 0, 0)
        } else {
            toolbarContainer.setPadding(0, 0, 0, 0)
        }
    }
    override fun onPartnerSpaceLogoLoaded(mobileLogo: String?) {
        // Null and empty strings both fall back to the default logo, so Picasso is only asked to
        // load a non-empty string.
        if(mobileLogo.isNullOrEmpty()) {
            partnerLogo.visibility= View.GONE
            zenvilorLogo.visibility = View.VISIBLE
        }else{
            zenvilorLogo.visibility = View.GONE
            partnerLogo.visibility= View.VISIBLE
            Picasso.get().load(mobileLogo).into(partnerLogo)
        }
    }

    override fun getLayoutRes(): Int = R.layout.home_toolbar_custom_view

    override fun injectDependencies() {}
}
