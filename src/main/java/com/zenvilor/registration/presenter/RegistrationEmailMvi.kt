package com.zenvilor.registration.presenter

import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.view.RegistrationMode

/**
 * Only groups the Event and State types of the e-mail sign-up.
 */
class RegistrationEmailMvi private constructor() {

    sealed class Event : MviEvent {
        data class Register(val email: String, val password: String, val username: String) : Event()

        /** Signs in with Facebook to see whether the Facebook account has an account here. */
        object CheckFacebook : Event()
    }

    /**
     * The screen setup (mode, default name, invite e-mail, partner space) is kept by the reducer
     * across later states; the other fields describe one result.
     */
    data class State(
        val error: Throwable? = null,
        val isLoading: Boolean = false,
        val mode: RegistrationMode? = null,
        val defaultName: String? = null,
        val inviteEmail: String? = null,
        val partnerSpace: PartnerSpace? = null,
        val showTeenB2bLogin: Boolean = false,
        val hasTriage: Boolean = false,
        val needMoreUserInfo: Boolean = false,
        val moveLabsDataToServer: Boolean = false,
        val disabledCommunityFeed: Boolean = false,
        val registrationSuccess: Consumable<Boolean>? = null,
        /** The sign-in flows of an existing account the new one may be joined to. */
        val flow: Set<String>? = null,
        /** true: the Facebook account signed in; false: it has no account here yet. */
        val triageLoginCheck: Consumable<Boolean>? = null
    ) : MviState
}
