/*
 * Shows a biometric prompt with the app's title, subtitle and cancel text, and reports the outcome
 * through callbacks. The fragment overload works on the fragment's activity and ignores failure.
 */
package com.zenvilor.util

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvilor.happifyinc.R

/**
 * Asks the user to confirm who they are with the device's biometrics (AndroidX Biometric's
 * prompt). A cancelled prompt, or one the sensor locks out, counts as a failure.
 */
object BiometricRecognitionUtil {

    @JvmStatic
    fun biometricAuthenticate(fragment: Fragment, onSuccess: () -> Unit) {
        // requireActivity throws when the fragment is not attached to an activity.
        biometricAuthenticate(fragment.requireActivity(), onSuccess, {})
    }

    @JvmStatic
    fun biometricAuthenticate(activity: FragmentActivity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        // Callbacks run on the main thread through the main executor, so they can safely touch
        // views.
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    onSuccess()
                }

                // Only errors reach onFailure. A single unrecognised attempt keeps the prompt open
                // and calls nothing here.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    onFailure()
                }
            })
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.biometric_recognition_title))
                .setSubtitle(activity.getString(R.string.biometric_recognition_subtitle))
                .setNegativeButtonText(activity.getString(R.string.all_cancel))
                .build()
        )
    }
}
