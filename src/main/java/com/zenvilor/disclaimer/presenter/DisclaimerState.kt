package com.zenvilor.disclaimer.presenter

import com.zenvilor.disclaimer.model.Disclaimer

/**
 * One step of loading the disclaimer: in progress, failed, or loaded.
 */
data class DisclaimerState(
    val progress: Boolean = false,
    val error: Throwable? = null,
    val disclaimer: Disclaimer? = null
) {
    companion object {
        fun progress() = DisclaimerState(progress = true)
        fun error(error: Throwable) = DisclaimerState(error = error)
        fun success(disclaimer: Disclaimer) = DisclaimerState(disclaimer = disclaimer)
    }
}
