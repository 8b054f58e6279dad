package com.zenvilor.login.model

import com.zenvilor.user.model.User
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * The backend asks for the terms through the user's "gdpr_accepted" trigger (User.showGdpr);
 * accepting them saves the user with that trigger cleared.
 */
class TosAgreementModelImpl @Inject constructor(private val userModel: UserModel) : TosAgreementModel {

    override fun accept(): Observable<User> {
        return userModel.changes().firstOrError().toObservable()
            .flatMap { user ->
                val triggers = user.triggers().toBuilder().gdprAccepted(false.toString()).build()
                userModel.putUser(user.id(), user.toBuilder().triggers(triggers).build())
            }
    }
}
