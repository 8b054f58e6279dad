/*
 * Groups the state, input events and error types for a profile screen showing a user identified by
 * an Int id, all nested in one holder class. Each event carries the target userId, and
 * ToggleFollowStatus also carries the current FollowStatus. A fresh State starts with every field
 * null or false.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.follow.model.FollowStatus
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.user.model.User

/**
 * The private constructor means this class cannot be instantiated and only serves as a namespace
 * for the nested types.
 */
class ProfileOtherMvi private constructor() {

    data class State(
        val user: User? = null,
        val progress: Boolean = false,
        val error: Error? = null,
        val status: FollowStatus? = null,
        val userPostsCount: Int? = null,
        val isFollower: Boolean = false,
        val blocked: Consumable<Boolean>? = null,
        val reported: Consumable<Boolean>? = null,
    ) : MviState

    sealed interface Event : MviEvent {
        class Load(val userId: Int) : Event
        class Block(val userId: Int) : Event
        class Report(val userId: Int) : Event
        class ToggleFollowStatus(val userId: Int, val status: FollowStatus) : Event
    }

    sealed interface Error {
        object Unknown : Error
        /**
         * Each subclass defaults message to null, so an error can be created without text.
         */
        sealed class MessageError(open val message: String?) : Error {
            data class UnblockError(override val message: String? = null) : MessageError(message)
            data class BlockError(override val message: String? = null) : MessageError(message)
            data class UserError(override val message: String? = null) : MessageError(message)
            data class ReportError(override val message: String? = null) : MessageError(message)
        }
    }
}
