package com.zenvilor.partners.model

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface OnboardingApiService {

    /** The e-mail address an invite was sent to. */
    @POST("api/onboarding/email-by-invite/")
    fun getEmailByInvite(@Body request: EmailByInviteRequest): Observable<EmailByInviteResponse>
}
