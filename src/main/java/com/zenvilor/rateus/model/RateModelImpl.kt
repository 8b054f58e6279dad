package com.zenvilor.rateus.model

import com.zenvilor.settings.model.SettingsModel
import com.zenvilor.user.model.UserModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class RateModelImpl @Inject constructor(
    private val userModel: UserModel,
    private val settingsModel: SettingsModel
) : RateModel {
    override fun isRatingRequired(): Observable<Boolean> {
        return if (settingsModel.skipRate()) {
            Observable.just(false)
        } else {
            // The flag is set once the activity count qualifies, so the prompt is requested
            // only once. Every later call emits false.
            // Requires at least 9 activities.
            userModel.getActivityCount().map { it > 8 }
                .doOnNext { if (it) settingsModel.setSkipRate(true) }
        }
    }
}
