package com.zenvilor.mvi.core

/**
 * What a view shows, as one value.
 */
interface MviState
