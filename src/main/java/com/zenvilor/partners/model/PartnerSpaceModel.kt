/*
 * A contract for fetching or selecting a partner space, checking and saving user eligibility,
 * reading invite data and tracking panic-button clicks, all exposed as RxJava Observables.
 * getPartnerSpace is overloaded with and without a source id.
 */
package com.zenvilor.partners.model

import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate

interface PartnerSpaceModel {

    fun getPartnerSpace(partnerSourceId: String): Observable<PartnerSpace>

    fun getPartnerSpace(): Observable<PartnerSpace>

    fun getUserPartnerSpace(): Observable<PartnerSpace>

    fun getPartnerSpaceFromServer(partnerSourceId: String): Observable<PartnerSpace>

    fun setPartnerSpace(partnerSourceId: String): Observable<PartnerSpace>

    /**
     * Every parameter defaults to null, so callers pass by name only the identifying fields they
     * have.
     */
    fun checkUserEligibility(
        userId: String? = null,
        dateOfBirth: LocalDate? = null,
        zipCode: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        personType: String? = null
    ): Observable<UserEligibilityResponse>

    fun saveEligibleUser(request: UserSaveRequest): Observable<Any>

    fun getInvite(): Observable<String>
    fun loadEmailByInvite(): Observable<String>
    fun trackingClicksOnPanicButton(cta: PanicCta, source: String): Observable<Any>
}
