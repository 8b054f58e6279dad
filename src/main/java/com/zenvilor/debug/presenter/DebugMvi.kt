/*
 * Defines the debug screen's one input event, which saves a config, media source, invite and
 * optional custom URL, and the state rendered back to that screen.
 */
package com.zenvilor.debug.presenter

import com.zenvilor.environment.model.Config
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.core.MviState

/**
 * Never instantiated; it only groups Event and State.
 */
class DebugMvi private constructor() {
	sealed class Event: MviEvent {
		data class Save(
			val config: String,
			val mediaSource: String?,
			val invite: String?,
			val customUrl: String? = null
		): Event()
	}

	data class State(
		val error: Throwable? = null,
		val progress: Boolean = false,
		val saved: Boolean? = null,
		val data: Map<String, Any>? = null,
		val config: String? = null,
		val configs: List<Config>? = null,
		val invite: String? = null,
		val mediaSource: String? = null,
		val customUrl: String? = null
	) : MviState
}
