package com.zenvilor.whosOnChat.model

import io.reactivex.rxjava3.core.Observable

/**
 * The coach chat (WhosOn): its configuration from the backend, and whether coaches are online.
 */
interface WhosOnChatModel {
    /** The number of coaches online (0 when offline or unknown), read from the status address. */
    fun getStatus(url: String): Observable<Int>

    fun getWhosOnChatConfig(): Observable<WhosOnChatConfig>
}
