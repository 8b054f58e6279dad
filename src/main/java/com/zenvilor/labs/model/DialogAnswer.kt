/*
 * Answer kinds: plain input with optional id, undo, or end.
 */
package com.zenvilor.labs.model

sealed class DialogAnswer {
	data class Simple(val input: String, val id: String? = null) : DialogAnswer()
	class Undo : DialogAnswer()
	class End : DialogAnswer()
}
