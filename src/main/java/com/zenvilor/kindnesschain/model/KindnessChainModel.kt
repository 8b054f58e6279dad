package com.zenvilor.kindnesschain.model

import io.reactivex.rxjava3.core.Observable

interface KindnessChainModel {
    /** The card templates; the last ones loaded stay at hand for the card being sent. */
    fun getTemplates(): Observable<KindnessChainTemplate>
    val templates: KindnessChainTemplate?
    fun sendMessage(message: KindnessChainMessageEntity): Observable<KindnessChainSendResponse>
    fun getStats(): Observable<Stats>
}
