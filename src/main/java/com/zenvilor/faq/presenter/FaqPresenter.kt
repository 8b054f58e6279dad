package com.zenvilor.faq.presenter

import com.zenvilor.faq.view.FaqView
import com.zenvilor.mvp.presenter.Presenter

interface FaqPresenter : Presenter<FaqView> {
    /** Loads the FAQ for the view. */
    fun getFaq()
}
