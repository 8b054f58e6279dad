/*
 * Watches every HTTP response in the OkHttp chain. When the server answers 403, it reads the body
 * as a NonEligibleUserResponse and opens EligibilityDialogActivity carrying it. The response
 * itself always goes back to the caller unchanged, so the dialog is a side effect on top of normal
 * error handling.
 */
package com.zenvilor.common.network.interceptors

import android.content.Context
import android.content.Intent
import android.util.Log
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.zenvilor.common.dialog.EligibilityDialogActivity
import com.zenvilor.login.model.NonEligibleUserResponse
import java.io.Serializable
import java.util.concurrent.Semaphore
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ForbiddenInterceptor @Inject constructor(
	private val applicationContext: Context
) :
	Interceptor {
	
	companion object {
		const val FORBIDDEN_ERROR_CODE = 403
	}
	
	/**
	 * Held only while makeActivity runs. A 403 on another thread that finds it taken skips the
	 * dialog instead of waiting.
	 */
	private val startActivitySemaphore = Semaphore(1)
	
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val response = chain.proceed(request)
		
		if (response.code == FORBIDDEN_ERROR_CODE) {
			handleForbiddenError(response)
		}
		
		return response
	}
	
	private fun handleForbiddenError(response: Response) {
		try {
			// peekBody copies the body without consuming it, so the caller can still read the
			// returned response.
			val peekBody = response.peekBody(Long.MAX_VALUE)
			
			val mapper = jacksonObjectMapper()
			val nonEligibleUserResponse =
				mapper.readValue(peekBody.string(), NonEligibleUserResponse::class.java)
			// only one eligibility dialog is started at a time
			if (startActivitySemaphore.tryAcquire())
				try {
					makeActivity(nonEligibleUserResponse)
				}
				finally {
					startActivitySemaphore.release()
				}
		}
		catch (e: Exception) {
			// A body that does not parse only produces this log line, and no dialog is shown.
			Log.e(this.javaClass.toString(), "Error in intercept method $e")
		}
	}
	
	fun makeActivity(data: NonEligibleUserResponse) {
		val intent = Intent(applicationContext, EligibilityDialogActivity::class.java)
		// Needed because the activity is started from an application context rather than from an
		// activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.putExtra("response", data as Serializable)
		applicationContext.startActivity(intent)
	}
}
