/*
 * Defines the registration screen's events, errors and view state: email or Facebook login events
 * come in, and the state carries a set of errors, a progress flag and a one-time success result.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.mvi.util.Consumable

class RegistrationCrossMvi {
    sealed class Event : MviEvent {
        data class EmailLogin(val email: String, val password: String) : Event()
        object FacebookLogin : Event()
    }

    /**
     * Validation and server errors are separate subtypes, so each password-invalid object stays
     * distinct.
     */
    sealed class Error {
        sealed class Validation : Error() {
            object PasswordRequired : Validation()
            object PasswordInvalid : Validation()
        }

        sealed class Server : Error() {
            object PasswordInvalid : Server()
            object Unknown : Server()
        }
    }

    data class State(
        val errors: Set<Error> = emptySet(),
        val progress: Boolean = false,
        val success: Consumable<Boolean>? = null
    ) : MviState
}
