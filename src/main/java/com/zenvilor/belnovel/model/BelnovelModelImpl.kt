/*
 * Implements BelnovelModel by handing each request straight to the injected service, with no
 * caching, mapping or threading added.
 */
package com.zenvilor.belnovel.model

import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class BelnovelModelImpl @Inject constructor(
    private val service: BelnovelApiService
) : BelnovelModel {

    override fun getBelnovelUser(userZonedTime: UserZonedTime): Observable<User> {
        return service.getBelnovelUser(userZonedTime)
    }
}
