package com.zenvilor.instructions.view

import com.zenvilor.mvi.core.MviState

class InstructionForUseMvi private constructor() {
    /**
     * The partner's instructions for use (HTML); none when the partner gives none or loading
     * failed.
     */
    data class State(
        val text: String? = null,
        val error: Throwable? = null
    ) : MviState
}
