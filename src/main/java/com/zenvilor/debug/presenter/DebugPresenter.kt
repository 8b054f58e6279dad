/*
 * Declares the debug screen's presenter contract: loading current parameters and applying new
 * config, referrer and partner values.
 */
package com.zenvilor.debug.presenter

import com.zenvilor.debug.view.DebugView
import com.zenvilor.mvp.presenter.Presenter

interface DebugPresenter : Presenter<DebugView> {
    fun getParameters()

    fun setParameters(config: String, mediaSource: String?, invite: String?, customUrl: String?)
}
