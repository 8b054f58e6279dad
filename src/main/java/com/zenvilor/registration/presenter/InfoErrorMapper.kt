/*
 * Logs a failure through LogUtil, then turns it into a state carrying only that error.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.logging.LogUtil
import io.reactivex.rxjava3.functions.Function

internal object InfoErrorMapper : Function<Throwable, RegistrationInfoMvi.State> {
    override fun apply(it: Throwable) =
        RegistrationInfoMvi.State(error = it.also { error -> LogUtil.e(error) })
}
