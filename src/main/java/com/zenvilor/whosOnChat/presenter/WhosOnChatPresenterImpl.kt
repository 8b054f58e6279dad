/*
 * Injectable presenter for the coach chat view, taking all its behaviour from RxPresenter.
 */
package com.zenvilor.whosOnChat.presenter

import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.whosOnChat.view.WhosOnChatView
import javax.inject.Inject

class WhosOnChatPresenterImpl @Inject constructor() : RxPresenter<WhosOnChatView>(), WhosOnChatPresenter
