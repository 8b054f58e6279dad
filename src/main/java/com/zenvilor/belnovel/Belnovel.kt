/*
 * Links a user session to Google Fit data collection. startSession opens the shared Session, and
 * requestPermissions asks for six data types and records only the granted ones.
 * subscribeFitWorkers then subscribes just those types, so it depends on permission results having
 * arrived first. endSession disconnects the fit manager before ending the session.
 */
package com.zenvilor.belnovel

import android.app.Activity
import com.google.android.gms.fitness.data.DataType
import com.belnovel.mobile.Session
import com.belnovel.mobile.User
import com.belnovel.mobile.aggregator.AggregatorManager
import com.belnovel.mobile.aggregator.fit.BelnovelFitManager

class Belnovel {

    private val dataTypes = mutableSetOf(DataType.TYPE_WEIGHT, DataType.TYPE_HEART_RATE_BPM, DataType.TYPE_CALORIES_EXPENDED,
        DataType.TYPE_MOVE_MINUTES, DataType.TYPE_DISTANCE_DELTA, DataType.TYPE_NUTRITION)

    /**
     * Filled only by the permission callback and never cleared, so repeated requests can add
     * duplicates; toSet at subscription drops them.
     */
    private val typesWithGrantedPermission = mutableListOf<DataType>()

    fun startSession(organizationId: String, userId: String, token: String) {
        Session.getInstance()
            .startSessionWithUser(User(organizationId, userId, token))
    }

    fun subscribeFitWorkers() {
        typesWithGrantedPermission.toSet()
            .let { BelnovelFitManager.subscribe(it) }
    }

    fun requestPermissions(activity: Activity, onPermissionsRequested: () -> Unit) {
        BelnovelFitManager.requestPermissions(activity, dataTypes, object : AggregatorManager.PermissionsHandler<DataType> {
            override fun onResults(results: MutableMap<DataType, Boolean>) {
                for (dataType in dataTypes) {
                    if (results[dataType] == true) {
                        typesWithGrantedPermission.add(dataType)
                    }
                }

                // The caller's callback fires only if at least one type was granted.
                if (typesWithGrantedPermission.isNotEmpty()) {
                    onPermissionsRequested()
                }
            }
        })
    }

    fun isInSession(): Boolean {
        return Session.isValid()
    }

    fun endSession() {
        BelnovelFitManager.disconnect()
        Session.getInstance().endSession()
    }
}
