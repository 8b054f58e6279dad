package com.zenvilor.belnovel.model

import io.reactivex.rxjava3.core.Observable

/**
 * Emits the Belnovel user created or found for the given time zone and country.
 */
interface BelnovelModel {
    fun getBelnovelUser(userZonedTime: UserZonedTime): Observable<User>
}
