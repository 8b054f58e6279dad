/*
 * Runs a registration screen's two sign-in routes, email with password and Facebook, as an MVI
 * view model. The processor sorts incoming events by type and sends each kind through its own
 * transformer. Each transformer emits a progress state, then a success or an error state. The
 * reducer folds these into the screen state, so an earlier error or success stays until a later
 * result replaces it. On the email route the user's environment is fetched and applied before the
 * login call runs.
 */
package com.zenvilor.registration.presenter

import androidx.lifecycle.SavedStateHandle
import com.zenvilor.environment.model.Environment
import com.zenvilor.labs.model.DialogModel
import com.zenvilor.login.model.LoginManager
import com.zenvilor.logging.LogUtil
import com.zenvilor.mvi.core.MviEvent
import com.zenvilor.mvi.rx.RxMviViewModel
import com.zenvilor.mvi.util.Consumable
import com.zenvilor.util.ValidationUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import retrofit2.HttpException
import javax.inject.Inject

class RegistrationCrossViewModel @Inject constructor(
        private val environment: Environment,
        private val dialogModel: DialogModel,
        private val loginManager: LoginManager,
        private val savedStateHandle: SavedStateHandle,
) : RxMviViewModel<RegistrationCrossMvi.State>() {

    /**
     * errors and success carry over when the result leaves them null, but progress is always
     * taken from the newest result.
     */
    override val reducer = { prevState: RegistrationCrossMvi.State, result: RegistrationCrossMvi.State ->
        RegistrationCrossMvi.State(result.errors ?: prevState.errors,
                result.progress, result.success ?: prevState.success)
    }

    override val processor: (Observable<MviEvent>) -> Observable<RegistrationCrossMvi.State> = {
        Observable.merge(
                it.ofType(RegistrationCrossMvi.Event.EmailLogin::class.java).compose(emailLogin),
                it.ofType(RegistrationCrossMvi.Event.FacebookLogin::class.java).compose(facebookLogin)
        )
    }

    private val emailLogin = ObservableTransformer<RegistrationCrossMvi.Event.EmailLogin, RegistrationCrossMvi.State> {
        // switchMap drops any login still running when a new EmailLogin event arrives, so only the
        // latest attempt reports its result.
        it.switchMap { event ->
            val errors = mutableSetOf<RegistrationCrossMvi.Error>()
            // The checks exclude each other: an empty password gives PasswordRequired alone, never
            // PasswordInvalid as well; the email is passed on unchecked.
            when {
                event.password.isEmpty() -> errors.add(RegistrationCrossMvi.Error.Validation.PasswordRequired)
                !ValidationUtil.isValidPassword(event.password) -> errors.add(RegistrationCrossMvi.Error.Validation.PasswordInvalid)
            }

            // A validation failure emits this single state and skips both network calls.
            if (errors.isNotEmpty()) {
                return@switchMap Observable.just(RegistrationCrossMvi.State(errors = errors))
            }

            loginManager.getUserEnvironment(event.email, event.password)
                    .flatMap {
                        // The config is applied from the fetched info inside flatMap, so it is in
                        // place before loginViaEmail runs.
                        environment.setConfigFromEnvInfo(it)
                        loginManager.loginViaEmail(event.email, event.password, dialogModel.conversationId)
                    }
                    .map<RegistrationCrossMvi.State> { RegistrationCrossMvi.State(success = Consumable(true)) }
                    .startWithItem(RegistrationCrossMvi.State(progress = true))
                    .onErrorReturn {
                        LogUtil.e(it)
                        // A 403 from either call is shown as a wrong password; any other failure,
                        // HTTP or not, becomes Unknown.
                        if (it is HttpException && it.code() == 403) {
                            RegistrationCrossMvi.State(setOf(RegistrationCrossMvi.Error.Server.PasswordInvalid))
                        } else {
                            RegistrationCrossMvi.State(setOf(RegistrationCrossMvi.Error.Server.Unknown))
                        }
                    }
        }
    }

    private val facebookLogin = ObservableTransformer<RegistrationCrossMvi.Event.FacebookLogin, RegistrationCrossMvi.State> {
        // The event's content is not read; each new event restarts the Facebook login and cancels
        // a pending one.
        it.switchMap {
            loginManager.loginViaFacebook(dialogModel.conversationId)
                    .map<RegistrationCrossMvi.State> { RegistrationCrossMvi.State(success = Consumable(true)) }
                    .startWithItem(RegistrationCrossMvi.State(progress = true))
                    .onErrorReturn {
                        LogUtil.e(it)
                        RegistrationCrossMvi.State(setOf(RegistrationCrossMvi.Error.Server.Unknown))
                    }
        }
    }
}
