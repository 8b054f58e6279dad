/*
 * Each incoming AppsFlyerParameters value becomes a referrer string, with the partnerSourceId
 * given at construction.
 */
package com.zenvilor.partners.model

import com.zenvilor.appsflyer.model.AppsFlyerParameters

import io.reactivex.rxjava3.functions.Function

internal class PartnerSourceReferrerFunction(private val partnerSourceId: String)
    : Function<AppsFlyerParameters, String> {

    override fun apply(params: AppsFlyerParameters): String {
        // Only the copy carries the fixed id, and the incoming params stay unchanged.
        val updatedParams = params.copy(partnerSourceId = partnerSourceId)

        return updatedParams.toReferrer()
    }
}
