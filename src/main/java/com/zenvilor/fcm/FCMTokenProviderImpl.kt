/*
 * Exposes the Firebase Messaging registration token as an RxJava Maybe, and asks for it only when
 * the Maybe is subscribed.
 */
package com.zenvilor.fcm

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class FCMTokenProviderImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val firebase: FirebaseMessaging
) : FCMTokenProvider {

    override fun token(): Maybe<String> {
        return Maybe.create { emitter ->
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                // Any Play services status other than SUCCESS ends the Maybe empty, so subscribers
                // see no token rather than an error.
                emitter.onComplete()
                return@create
            }
            // The token arrives later, on the Task's completion listener, and a failed task is
            // passed on as an error.
            firebase.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    emitter.onSuccess(task.result)
                } else {
                    task.exception?.let {
                        emitter.onError(it)
                    }
                }
            }
        }
    }
}
