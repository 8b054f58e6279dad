/*
 * Passes kindness chain calls through to the API and remembers the last template set fetched.
 */
package com.zenvilor.kindnesschain.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class KindnessChainModelImpl @Inject constructor(
    private val apiService: KindnessChainApiService
) : KindnessChainModel {

    /**
     * Written on whichever thread emits the templates and read by the transformer, hence volatile;
     * it stays null until a fetch emits.
     */
    @Volatile
    override var templates: KindnessChainTemplate? = null
        private set

    override fun getTemplates(): Observable<KindnessChainTemplate> =
        apiService.getTemplates().doOnNext { templates = it }

    override fun sendMessage(message: KindnessChainMessageEntity): Observable<KindnessChainSendResponse> =
        apiService.sendMessage(message)

    override fun getStats(): Observable<Stats> = apiService.getStats()
}
