/*
 * View of the region picker, told once a region has been selected.
 */
package com.zenvilor.login.view

import com.zenvilor.mvp.view.MvpView

interface RegionSelectView : MvpView {
    fun onRegionSelected()
}
