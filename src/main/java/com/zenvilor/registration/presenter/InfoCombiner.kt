/*
 * Builds the state that ends info submission: complete wrapped in Consumable, the triage flag from
 * the evaluation, and community disabled only when the user's setting is exactly true.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvi.util.Consumable
import com.zenvilor.triage.model.Evaluation
import com.zenvilor.user.model.User
import io.reactivex.rxjava3.functions.BiFunction

internal object InfoCombiner : BiFunction<User, Evaluation, RegistrationInfoMvi.State> {
    override fun apply(user: User, evaluation: Evaluation): RegistrationInfoMvi.State =
        RegistrationInfoMvi.State(
            complete = Consumable(true),
            hasTriage = evaluation.hasTriage(),
            communityDisabled = user.disableCommunityFeed() == true
        )
}
