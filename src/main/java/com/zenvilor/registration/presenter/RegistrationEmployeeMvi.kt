package com.zenvilor.registration.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.partners.model.PartnerSpace

/**
 * Only groups the Event and State types of the employee id step.
 */
class RegistrationEmployeeMvi private constructor() {

    sealed class Event : MviEvent {
        data class SaveInfo(val region: Region?, val employeeId: String, val personType: String?) : Event()
    }

    data class State(
        val error: Throwable? = null,
        val progress: Boolean = false,
        val region: Region? = null,
        val partnerSpace: PartnerSpace? = null,
        /** The partner space is one for teens: no person type is asked. */
        val forTeens: Boolean = false,
        val userInfoSaved: Boolean = false
    ) : MviState
}
