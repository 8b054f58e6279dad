package com.zenvilor.mvi.core

/**
 * A view that shows the states of its view model.
 */
interface MviView<S : MviState> {
    fun render(state: S)
}
