/*
 * Checks and uses Google Fit read access for each data type, on behalf of the last signed-in
 * Google account. requestPermissions does not prompt the user; it only reports whether the account
 * already holds read access for each requested type. subscribe starts Fit recording for each
 * granted type that is not yet remembered, and it remembers a type once Fit confirms the
 * subscription. disconnect unsubscribes every remembered type and then forgets them all.
 */
package com.belnovel.mobile.aggregator.fit

import android.app.Activity
import com.belnovel.common.BelnovelLog
import com.belnovel.mobile.BelnovelMobile
import com.belnovel.mobile.aggregator.AggregatorManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import java.util.concurrent.ConcurrentHashMap

/**
 * Google Fit as a data source: a type is usable once the signed-in Google account has granted
 * read access to it; subscribing starts Fit's recording of each granted type.
 */
object BelnovelFitManager : AggregatorManager<DataType> {

    /**
     * Fit success callbacks fill this set asynchronously, so it is a concurrent set, and a type
     * enters it only after its subscription succeeds.
     */
    private val subscribedTypes: MutableSet<DataType> = ConcurrentHashMap.newKeySet()

    private fun optionsFor(dataType: DataType): FitnessOptions =
        FitnessOptions.builder().addDataType(dataType, FitnessOptions.ACCESS_READ).build()

    override fun requestPermissions(
        activity: Activity,
        dataTypes: Set<DataType>,
        handler: AggregatorManager.PermissionsHandler<DataType>
    ) {
        // Without a signed-in Google account nothing can be granted.
        val account = GoogleSignIn.getLastSignedInAccount(activity)
        val results = mutableMapOf<DataType, Boolean>()
        for (dataType in dataTypes) {
            // With no account every type maps to false, so two requested types give two false
            // entries.
            results[dataType] = account != null && GoogleSignIn.hasPermissions(account, optionsFor(dataType))
        }
        handler.onResults(results)
    }

    override fun subscribe(dataTypes: Set<DataType>) {
        val context = BelnovelMobile.getApplicationContext()
        val account = GoogleSignIn.getLastSignedInAccount(context) ?: return
        for (dataType in dataTypes) {
            // Types that are already recorded or not granted are skipped, so repeated calls do not
            // resubscribe them.
            if (dataType in subscribedTypes || !GoogleSignIn.hasPermissions(account, optionsFor(dataType))) {
                continue
            }
            Fitness.getRecordingClient(context, account)
                .subscribe(dataType)
                .addOnSuccessListener { subscribedTypes.add(dataType) }
                .addOnFailureListener { BelnovelLog.w(it, "Could not subscribe to ${dataType.name}") }
        }
    }

    override fun disconnect() {
        val context = BelnovelMobile.getApplicationContext()
        val account = GoogleSignIn.getLastSignedInAccount(context)
        if (account != null) {
            subscribedTypes.forEach { Fitness.getRecordingClient(context, account).unsubscribe(it) }
        }
        // The set is cleared even when there is no account, so a later subscribe starts from
        // nothing.
        subscribedTypes.clear()
    }
}
