/*
 * Sends the three accessibility flags to the server and copies them into local settings when the
 * server answers. The call returns an Observable, so nothing happens until it is subscribed. A 405
 * response is turned into a single true emission instead of an error.
 */
package com.zenvilor.accessibility.model

import com.zenvilor.settings.model.SettingsModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import retrofit2.HttpException

class A11YModelImpl @Inject constructor(private val apiService: A11YApiService,
                                        private val settingsModel: SettingsModel) : A11YModel {
    override fun setAccessibilitySettings(highContrast: Boolean,
                                          warnings: Boolean,
                                          animations: Boolean): Observable<Any> {
        // Arguments are passed by position in the order warnings, highContrast, animations, which
        // differs from this method's parameter order.
        return apiService.setAccessibilitySettings(A11YConfig(warnings, highContrast, animations))
            .doOnNext {
                // This runs only for emitted responses, so local settings stay unchanged when the
                // request fails.
                settingsModel.setAccessibilityMode(warnings)
                settingsModel.setHighContrastMode(highContrast)
                settingsModel.setAnimationsMode(animations)
            }
            .onErrorResumeNext {
                // The recovery sits after doOnNext, so a 405 emits true without saving any local
                // settings. Every other error is passed through to the subscriber.
                if (it is HttpException && it.code() == 405) {
                    Observable.just(true)
                } else {
                    Observable.error(it)
                }
            }
    }
}
