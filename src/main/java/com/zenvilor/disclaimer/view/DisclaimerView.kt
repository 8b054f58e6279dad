package com.zenvilor.disclaimer.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.disclaimer.model.Disclaimer

/**
 * The disclaimer page: progress while loading, the loaded disclaimer or the error.
 */
interface DisclaimerView : ProgressMvpView, ErrorMvpView {
    fun onDisclaimerLoaded(disclaimer: Disclaimer)
}
