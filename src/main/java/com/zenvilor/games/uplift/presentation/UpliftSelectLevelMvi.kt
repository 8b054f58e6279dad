/*
 * Declares the single event and the screen state used by UpliftSelectLevelViewModel; user and word
 * lists stay null until a load result arrives.
 */
package com.zenvilor.games.uplift.presentation

import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState
import com.zenvilor.user.model.User

class UpliftSelectLevelMvi {

    sealed class Event : MviEvent {
        data class Load(val negativeUrl: String, val positiveUrl: String) : Event()
    }

    data class State(
        val user: User? = null,
        val progress: Boolean = false,
        val negativeWords: List<String>? = null,
        val positiveWords: List<String>? = null
    ) : MviState
}
