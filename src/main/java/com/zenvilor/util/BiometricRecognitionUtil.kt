package com.zenvilor.util

import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zenvilor.happifyinc.R

/**
 * Asks the user to confirm who they are with the device's biometrics or screen lock. Without
 * biometric prompts (before Android 9) the check fails.
 */
object BiometricRecognitionUtil {

    @JvmStatic
    fun biometricAuthenticate(fragment: Fragment, onSuccess: () -> Unit) {
        biometricAuthenticate(fragment.requireActivity(), onSuccess, {})
    }

    @JvmStatic
    fun biometricAuthenticate(activity: FragmentActivity, onSuccess: () -> Unit, onFailure: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            onFailure()
            return
        }
        val prompt = BiometricPrompt.Builder(activity)
            .setTitle(activity.getString(R.string.biometric_recognition_title))
            .setSubtitle(activity.getString(R.string.biometric_recognition_subtitle))
            .setNegativeButton(activity.getString(R.string.all_cancel), ContextCompat.getMainExecutor(activity)) { _, _ ->
                onFailure()
            }
            .build()
        prompt.authenticate(CancellationSignal(), ContextCompat.getMainExecutor(activity),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    onSuccess()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    onFailure()
                }
            })
    }
}
