/*
 * Passes the API call straight through, so each subscription makes a new request and nothing is
 * cached.
 */
package com.zenvilor.disclaimer.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class DisclaimerModelImpl @Inject constructor(
    private val apiService: DisclaimerApiService
) : DisclaimerModel {
    override fun getDisclaimer(): Observable<Disclaimer> = apiService.getDisclaimer()
}
