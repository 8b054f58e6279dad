package com.belnovel.mobile.aggregator

import android.app.Activity

/**
 * A source of health data that the SDK aggregates for the session's user: it asks the user's
 * permission for data types, subscribes to the granted ones and disconnects.
 */
interface AggregatorManager<T> {

    fun requestPermissions(activity: Activity, dataTypes: Set<T>, handler: PermissionsHandler<T>)

    fun subscribe(dataTypes: Set<T>)

    fun disconnect()

    /**
     * Receives, for each requested type, whether its permission is granted.
     */
    interface PermissionsHandler<T> {
        fun onResults(results: MutableMap<T, Boolean>)
    }
}
