package com.zenvilor.mvi.core

/**
 * Something the view asks its view model to do.
 */
interface MviEvent {
    /**
     * Sent once by the view model itself when its processing starts, so that a screen can load its
     * first state without the view asking.
     */
    object Default : MviEvent
}
