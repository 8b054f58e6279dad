/*
 * A switch row for turning biometric recognition on or off, where each change the user makes goes
 * through biometric authentication first. setBiometricRecognitionMode sets face or fingerprint
 * labels and hides the row for any other mode. setBiometricRecognitionAvailable also sets
 * visibility, so whichever of the two runs last decides it. setFragmentToShowPrompt must be called
 * before clicks start a prompt, while setCurrentState sets the switch directly without one.
 */
package com.zenvilor.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.zenvilor.happifyinc.R
import com.zenvilor.happifyinc.databinding.SettingsBiometricRecognitionViewBinding
import com.zenvilor.settings.model.BiometricRecognitionMode
import com.zenvilor.util.BiometricRecognitionUtil

class SettingsBiometricRecognitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes the inflated layout a child of this FrameLayout.
     */
    private val binding = SettingsBiometricRecognitionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBiometricRecognitionMode(mode: BiometricRecognitionMode) {
        when(mode) {
            BiometricRecognitionMode.FACE -> {
                binding.biometricSwitch.text = context.getString(R.string.settings_biometric_recognition_face)
                binding.biometricMessage.text = context.getString(R.string.settings_biometric_recognition_face_message)
            }
            BiometricRecognitionMode.FINGERPRINT -> {
                binding.biometricSwitch.text = context.getString(R.string.settings_biometric_recognition_fingerprint)
                binding.biometricMessage.text = context.getString(R.string.settings_biometric_recognition_fingerprint_message)
            }
            else -> {
                // Only hides the row; the switch and message texts stay as they were.
                visibility = View.GONE
            }
        }
    }

    fun setBiometricRecognitionAvailable(available: Boolean) {
        // Passing true shows the row again even after an unsupported mode hid it.
        visibility = if (available) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun isChecked() :Boolean {
        return binding.biometricSwitch.isChecked
    }

    fun setCurrentState(isChecked: Boolean) {
            binding.biometricSwitch.isChecked = isChecked
    }

    fun setFragmentToShowPrompt(fragment: Fragment) {
        // The target state is read at click time: an unchecked switch asks to become checked. A
        // later call replaces this listener.
        setOnClickListener { changeCurrentState(fragment, !binding.biometricSwitch.isChecked) }
    }

    // Change current state after authentication
    private fun changeCurrentState(fragment: Fragment, state: Boolean) {
        // The switch changes only inside the callback given to biometricAuthenticate, so it keeps
        // its old value unless that callback runs.
        BiometricRecognitionUtil.biometricAuthenticate(fragment, {
            binding.biometricSwitch.isChecked = state
        })
    }
}
