/*
 * Answer kinds with no data: accept, decline or start.
 */
package com.zenvilor.labs.model

sealed class DialogTermsAnswer {
	class Accept : DialogTermsAnswer()
	class Decline : DialogTermsAnswer()
	class Start : DialogTermsAnswer()
}
