package com.zenvilor.whosOnChat.view

import com.zenvilor.mvp.view.MvpView

/** The coach chat page; it shows the chat's own web page and needs nothing from its presenter. */
interface WhosOnChatView : MvpView
