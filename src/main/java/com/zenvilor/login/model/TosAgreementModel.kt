package com.zenvilor.login.model

import com.zenvilor.user.model.User
import io.reactivex.rxjava3.core.Observable

interface TosAgreementModel {
    /** Records on the backend that the signed-in user accepted the current terms; emits the saved user. */
    fun accept(): Observable<User>
}
