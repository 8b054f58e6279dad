package com.zenvilor.appsflyer.model

import com.zenvilor.environment.model.Region
import java.util.Locale

/**
 * What an install link carried, from AppsFlyer's conversion data or from an install referrer
 * ("pid=acme&invite=abc"): the partner (pid, srid), an invite, a labs study, the server, region or
 * environment to use, a deep link, and the sign-up flow.
 */
data class AppsFlyerParameters(
    val type: InstallType = InstallType.ORGANIC,
    val pid: String? = null,
    val partnerSourceId: String? = null,
    val mediaSource: String? = null,
    val invite: String? = null,
    val labsStudy: String? = null,
    val env: String? = null,
    val server: String? = null,
    val region: Region? = null,
    val deeplink: String? = null,
    val goToLogin: Boolean = false,
    val flow: String? = null
) {

    enum class InstallType {
        /** Nothing heard from AppsFlyer yet. */
        UNKNOWN,
        ORGANIC,
        NON_ORGANIC
    }

    val isMailpieceFlow: Boolean
        get() = flow == FLOW_MAILPIECE

    /** The install referrer of these parameters: "pid=...&srid=...&invite=..." with the fields that are set. */
    fun toReferrer(): String {
        val fields = linkedMapOf(
            KEY_PID to (pid ?: mediaSource),
            KEY_SRID to partnerSourceId,
            KEY_INVITE to invite,
            KEY_LABS_STUDY to labsStudy,
            KEY_ENV to env,
            KEY_SERVER to server,
            KEY_REGION to region?.name,
            KEY_DEEPLINK to deeplink,
            KEY_FLOW to flow
        )
        return fields.filterValues { !it.isNullOrEmpty() }
            .map { (key, value) -> "$key=$value" }
            .joinToString("&")
    }

    companion object {
        const val FLOW_MAILPIECE = "mailpiece"
        private const val KEY_STATUS = "af_status"
        private const val KEY_MEDIA_SOURCE = "media_source"
        private const val KEY_PID = "pid"
        private const val KEY_SRID = "srid"
        private const val KEY_INVITE = "invite"
        private const val KEY_LABS_STUDY = "ls"
        private const val KEY_ENV = "env"
        private const val KEY_SERVER = "server"
        private const val KEY_REGION = "region"
        private const val KEY_DEEPLINK = "deep_link_value"
        private const val KEY_GO_TO_LOGIN = "go_to_login"
        private const val KEY_FLOW = "flow"

        /** Reads conversion data or the fields of an install referrer; empty values count as absent. */
        @JvmStatic
        fun parse(data: Map<String, Any?>): AppsFlyerParameters {
            fun text(key: String): String? = data[key]?.toString()?.takeIf { it.isNotEmpty() }
            val mediaSource = text(KEY_MEDIA_SOURCE)
            val pid = text(KEY_PID) ?: mediaSource
            val invite = text(KEY_INVITE)
            val type = when (text(KEY_STATUS)?.lowercase(Locale.ROOT)) {
                "non-organic" -> InstallType.NON_ORGANIC
                "organic" -> InstallType.ORGANIC
                else -> if (pid != null || invite != null) InstallType.NON_ORGANIC else InstallType.ORGANIC
            }
            val region = text(KEY_REGION)?.uppercase(Locale.ROOT)?.let { name ->
                Region.values().firstOrNull { it.name == name }
            }
            return AppsFlyerParameters(
                type = type,
                pid = pid,
                partnerSourceId = text(KEY_SRID),
                mediaSource = mediaSource,
                invite = invite,
                labsStudy = text(KEY_LABS_STUDY),
                env = text(KEY_ENV),
                server = text(KEY_SERVER),
                region = region,
                deeplink = text(KEY_DEEPLINK),
                goToLogin = text(KEY_GO_TO_LOGIN) == "true",
                flow = text(KEY_FLOW)
            )
        }
    }
}
