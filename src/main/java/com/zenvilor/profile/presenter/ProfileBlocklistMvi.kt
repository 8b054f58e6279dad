/*
 * Defines the blocklist screen's MVI contract: a single Unblock event keyed by user id, and a
 * state holding a progress flag and a nullable blocklist.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.user.model.UserBlock

class ProfileBlocklistMvi private constructor() {
    sealed interface Event : MviEvent {
        data class Unblock(val userId: Int) : Event
    }

    data class State(
        val progress: Boolean = false,
        val blocklist: List<UserBlock>? = null
    ) : MviState
}
