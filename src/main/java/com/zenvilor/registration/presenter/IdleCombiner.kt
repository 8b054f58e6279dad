/*
 * Builds the idle registration state from a user and a partner space, leaving all other state
 * fields at their defaults.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.user.model.User
import io.reactivex.rxjava3.functions.BiFunction

internal object IdleCombiner : BiFunction<User, PartnerSpace, RegistrationInfoMvi.State> {
    override fun apply(user: User, partnerSpace: PartnerSpace) =
        RegistrationInfoMvi.State(user = user, partnerSpace = partnerSpace)
}
