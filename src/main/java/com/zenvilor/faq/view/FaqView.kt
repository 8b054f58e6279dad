package com.zenvilor.faq.view

import com.zenvilor.base.mvp.view.ErrorMvpView
import com.zenvilor.base.mvp.view.ProgressMvpView
import com.zenvilor.faq.model.FaqResponse

/**
 * The FAQ page: the app's four sections, or a partner's own FAQ text.
 */
interface FaqView : ProgressMvpView, ErrorMvpView {
    fun onFaqLoaded(faqResponse: FaqResponse)

    fun onEnsembleFaqLoaded(ensembleFAQ: String)
}
