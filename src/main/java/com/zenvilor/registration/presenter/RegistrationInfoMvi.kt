/*
 * Declares the event and state types for the registration info screen. Only the name fields of the
 * Info event are non-null, and completion is wrapped in a Consumable.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.user.model.User

/**
 * The private constructor leaves this class as a namespace for Event and State only.
 */
class RegistrationInfoMvi private constructor() {

    sealed class Event : MviEvent {
        data class Info(val zipCode: String?, val birthday: String?, val lastName: String, val firstName: String, val genderId: Int?) : Event()
    }

    data class State(
            val error: Throwable? = null,
            val progress: Boolean = false,
            val user: User? = null,
            val partnerSpace: PartnerSpace? = null,
            val complete: Consumable<Boolean>? = null,
            val hasTriage: Boolean = false,
            val communityDisabled: Boolean = false
    ) : MviState
}
