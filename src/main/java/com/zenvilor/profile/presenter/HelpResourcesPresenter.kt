package com.zenvilor.profile.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.profile.view.HelpResourcesView

/**
 * Loads the help resources page and counts where it was opened from.
 */
interface HelpResourcesPresenter : Presenter<HelpResourcesView> {
    fun trackSource(source: String)
}
