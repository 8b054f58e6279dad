/*
 * Presenter type for the coach chat view, adding nothing to Presenter.
 */
package com.zenvilor.whosOnChat.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.whosOnChat.view.WhosOnChatView

interface WhosOnChatPresenter : Presenter<WhosOnChatView>
