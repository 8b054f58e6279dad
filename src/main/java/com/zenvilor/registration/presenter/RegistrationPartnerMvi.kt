/*
 * Event and state types for a partner-registration flow in which a member ID is checked for
 * eligibility and the outcome is shown.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.partners.model.PartnerSpace

import org.threeten.bp.LocalDate

class RegistrationPartnerMvi private constructor() {

    sealed class Event: MviEvent {
        /**
         * Only memberId is required; birthdate and personType default to null.
         */
        data class CheckEligibility(
            val memberId: String,
            val birthdate: LocalDate? = null,
            val personType: String? = null): Event()
    }

    /**
     * Eligible, ineligible and used member ID are separate nullable fields.
     */
    data class State(
        val error: Throwable? = null,
        val isLoading: Boolean = false,
        val partnerSpace: PartnerSpace? = null,
        val eligible: Consumable<Boolean>? = null,
        val ineligible: Consumable<Boolean>? = null,
        val usedMemberId: Consumable<Boolean>? = null
    ): MviState
}
