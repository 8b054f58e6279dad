/*
 * Checks the Play Store for a newer app version and, when the conditions below hold, launches the
 * immediate in-app update flow on the injected activity. The check returns silently when Google
 * Play services are unavailable or when the info request throws. Otherwise it derives flags from
 * the returned info and sets inProgress before starting the flow, whose result comes back to the
 * activity tagged with REQUEST_CODE.
 */
package com.zenvilor.appupdate

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import com.zenvilor.logging.LogUtil
import javax.inject.Inject

class UpdateManagerImpl @Inject constructor(private val activity: Activity) : UpdateManager {
    private val appUpdateManager = AppUpdateManagerFactory.create(activity)

    override var inProgress = false
        private set

    override suspend fun checkForUpdate() {
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS
        ) {
            return
        }
        val appUpdateInfo: AppUpdateInfo = try {
            appUpdateManager.requestAppUpdateInfo()
        } catch (e: Exception) {
            LogUtil.e(e)
            return
        }
        LogUtil.d("Update info $appUpdateInfo")
        val immediateUpdateAllowed =
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        val hasUpdate =
            appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
        // With PRIORITY_HIGH at 4, a priority of 4 or 5 qualifies and 3 does not.
        val priorityHigh =
            appUpdateInfo.updatePriority() >= UpdateManager.PRIORITY_HIGH
        val resumeUpdateAvailable =
            appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS

        // Because && binds tighter than ||, an update already in progress is resumed even when
        // immediate updates are not allowed or its priority is low.
        if (hasUpdate && immediateUpdateAllowed && priorityHigh || resumeUpdateAvailable) {
            // A high-priority update is available or one is already in progress - start or resume it
            LogUtil.d("Update started or resumed")
            // inProgress has a private setter and nothing here sets it back to false, so it stays
            // true once a flow has started.
            inProgress = true
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                UpdateManager.REQUEST_CODE
            )
        }
    }
}
