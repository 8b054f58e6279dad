/*
 * Fetches chat configuration and chat status from an API service and records both in settings.
 * getWhosOnChatConfig caches the config in a field that getStatus later reads to choose the online
 * or offline URL. If the config call has not emitted first, the URL passed to settings is null.
 * Status responses arrive wrapped in a JavaScript call and are unwrapped before JSON parsing.
 */
package com.zenvilor.whosOnChat.model

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.util.UrlUtil
import io.reactivex.rxjava3.core.Observable
import java.io.UnsupportedEncodingException
import javax.inject.Inject

class WhosOnChatModelImpl @Inject constructor(
    private val objectMapper: ObjectMapper,
    private val settingsModel: SettingsModel,
    private val whosOnChatApiService: WhosOnChatApiService
) : WhosOnChatModel {

    private var config: WhosOnChatConfig? = null

    /**
     * Strips the leading getStatus( and trailing ); and deletes every comma, so
     * getStatus({"status":1}); becomes {"status":1}.
     */
    private fun removeJsPrefix(text: String) = text.removePrefix("getStatus(").removeSuffix(");").replace(",", "")

    @Throws(UnsupportedEncodingException::class)
    override fun getStatus(url: String): Observable<Int> {
        return whosOnChatApiService.getStatus(UrlUtil.decodeUtf8(url))
            .map {
                objectMapper.readValue(
                    removeJsPrefix(it.string()),
                    object : TypeReference<Status>() {}
                ).status
            }
            .onErrorReturnItem(0)
            .toObservable()
            .doOnNext { status: Int ->
                settingsModel.setWhosOnStatus(status)
                // A failed request or parse has already become 0 through onErrorReturnItem, so
                // errors store the offline URL.
                if (status != 0) settingsModel.setWhosOnCurrentUrl(config?.mobileOnlineUrl)
                else settingsModel.setWhosOnCurrentUrl(config?.mobileOfflineUrl)
            }
    }

    override fun getWhosOnChatConfig(): Observable<WhosOnChatConfig> =
        whosOnChatApiService.whosOnChatConfig.toObservable().doOnNext {
            config = it
            settingsModel.setWhosOnChatEnabled(it.isChatEnabled)
        }

}
