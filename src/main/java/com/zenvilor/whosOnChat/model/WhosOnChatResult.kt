package com.zenvilor.whosOnChat.model

/** One poll of the coach chat: the coaches online (null when unknown) and the chat's configuration. */
data class WhosOnChatResult(
    val onlineStatus: Int? = null,
    val whosOnChatConfig: WhosOnChatConfig? = null
)
