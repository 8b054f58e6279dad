/*
 * Runs a registration screen as one event stream: the public methods push Start, Register or
 * SaveInfo events into a relay, and getState routes each event by type to a transformer that turns
 * it into State objects. Each transformer first emits a progress State, then a result State, and
 * turns its failures into an error State so the shared subscription keeps running. Merged states
 * pass through waitViewLatest, are computed on the io scheduler and are delivered on the main
 * thread to onNext, which picks one view callback per State. The subscription starts in onCreate,
 * and because the relay replays its latest value, the first subscriber still receives the most
 * recent event.
 */
package com.zenvilor.registration.presenter

import com.zenvilor.environment.model.Region
import com.zenvilor.logging.LogUtil
import com.zenvilor.login.model.LoginManager
import com.zenvilor.mvp.presenter.PresenterBundle
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.partners.model.PartnerSpaceModel
import com.zenvilor.partners.model.UserSaveRequest
import com.zenvilor.registration.view.RegistrationGoogleView
import com.zenvilor.rewards.model.RewardsModel
import com.zenvilor.settings.model.SettingsModel
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.LocalDate

class RegistrationGooglePresenterImpl @Inject constructor(
  private val loginManager: LoginManager,
  private val settingsModel: SettingsModel,
  private val rewardsModel: RewardsModel,
  private val partnerSpaceModel: PartnerSpaceModel
) : RxPresenter<RegistrationGoogleView>(), RegistrationGooglePresenter {

  /**
   * Seeded with Start so that subscribing in getState immediately loads the region and partner
   * space.
   */
  private val eventRelay: BehaviorRelay<Event> = BehaviorRelay.createDefault(Event.Start())

  override fun onCreate(savedInstanceState: PresenterBundle?) {
    super.onCreate(savedInstanceState)
    getState()
  }

  override fun register(email: String, password: String, username: String) {
    eventRelay.accept(
      Event.Register(
        email,
        password,
        username
      )
    )
  }

  override fun saveInfo(
    email: String?,
    region: Region?,
    firstName: String?,
    lastName: String?,
    birthDate: LocalDate?,
    personType: String?,
    companyName: String?,
    employeeId: String?
  ) {
    eventRelay.accept(
      Event.SaveInfo(
        email,
        region,
        firstName,
        lastName,
        birthDate,
        personType,
        companyName,
        employeeId
      )
    )
  }

  private fun getState() {
    // publish shares one subscription to the relay among the three ofType branches, so each event
    // reaches only the branch matching its class.
    val disposable = eventRelay
      .publish { shared: Observable<Event> ->
        Observable.merge(
          shared.ofType(
              Event.Start::class.java
            )
            .compose(startTransformer),
          shared.ofType(
              Event.SaveInfo::class.java
            )
            .compose(saveInfoTransformer),
          shared.ofType(
              Event.Register::class.java
            )
            .compose(registerTransformer)
        )
      }
      .compose(waitViewLatest())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(onNext, onError)
    // Registers the subscription with RxPresenter so that it is disposed together with the
    // presenter.
    addDisposable(disposable)
  }

  private val onNext: Consumer<State> = Consumer { state ->
    when {
      // The branches are checked in order, so an error wins over progress; a State with only
      // default values matches no branch and is ignored.
      state.error != null -> {
        LogUtil.e(state.error)
        view.onError(state.error)
      }
      state.progress -> view.onProgress()
      state.region != null && state.partnerSpace != null -> {
        view.onRegionLoaded(state.region)
        view.onPartnerSpaceLoaded(state.partnerSpace)
      }
      state.userInfoSaved -> {
        view.onUserInfoSaved(state.ttiFlow)
      }
      state.registrationComplete -> view.onRegistrationComplete()
    }
  }

  /**
   * Reached only for errors the transformers do not catch, such as an exception thrown inside
   * onNext; after that the stream has ended and later events are not handled.
   */
  private val onError: Consumer<Throwable> = Consumer { error ->
    LogUtil.e(error)
    view.onError(error)
  }

  private val startTransformer = ObservableTransformer<Event.Start, State> { events ->
    events.flatMap {
      // Falls back to "US" when no region is stored; Region.valueOf throws on an unknown name, and
      // onErrorReturn below turns that into an error State.
      val region: String = settingsModel.getRegion() ?: "US"
      // Emits once both sources have a value and again on each new partner space, always with the
      // same region.
      Observable.combineLatest(
        Observable.just(region).map {
          Region.valueOf(it)
        },
        partnerSpaceModel.getPartnerSpace(),
        BiFunction { region1: Region, partnerSpace: PartnerSpace ->
          State(region = region1, partnerSpace = partnerSpace)
        })
        .startWithItem(State(progress = true))
        .onErrorReturn { error ->
          State(error = error)
        }
    }
  }

  /**
   * firstOrError takes only the current partner space, and an empty stream becomes an error State;
   * the saved request is built entirely from the event, so the partner space only supplies isTTI
   * as ttiFlow.
   */
  private val saveInfoTransformer =
    ObservableTransformer<Event.SaveInfo, State> { events ->
      events.flatMap { event ->
        return@flatMap partnerSpaceModel.getPartnerSpace().firstOrError()
          .toObservable()
          // Reload the partner space by its source id when one is set and an email is given
          .flatMap { ps ->
            if (ps.sourceId != null && event.email != null)
              partnerSpaceModel.getPartnerSpace(ps.sourceId)
            else Observable.just(ps)
          }
          .flatMap { ps ->
            partnerSpaceModel.saveEligibleUser(
              UserSaveRequest(
                employeeId = event.employeeId,
                email = event.email,
                region = event.region,
                firstName = event.firstName,
                lastName = event.lastName,
                birthDate = event.birthDate,
                personType = event.personType,
                companyName = event.companyName
              )
            )
              .map { ps.isTTI }
          }
          .map { ttiFlow ->
            State(
              userInfoSaved = true,
              ttiFlow = ttiFlow
            )
          }
          .startWithItem(State(progress = true))
          .onErrorReturn { error ->
            State(error = error)
          }
          .subscribeOn(Schedulers.io())
      }
    }

  /**
   * flatMap runs overlapping Register events concurrently, so their progress and result states can
   * interleave.
   */
  private val registerTransformer =
    ObservableTransformer<Event.Register, State> { events ->
      events.flatMap { event ->
        loginManager.registerViaEmail(event.email, event.password, event.username)
          .flatMap {
            // Logs in with the same credentials only after registration emits; a registration
            // error skips login and becomes an error State.
            loginManager.loginViaEmail(
              event.email,
              event.password,
              null
            )
          }
          .map { State(registrationComplete = true) }
          .startWithItem(State(progress = true))
          .onErrorReturn { error ->
            State(error = error)
          }
          .subscribeOn(Schedulers.io())
      }
    }

  /**
   * Each emitted State sets only the fields for one outcome, and the remaining fields keep
   * defaults that onNext does not act on.
   */
  data class State(
    val error: Throwable? = null,
    val progress: Boolean = false,
    val region: Region? = null,
    val partnerSpace: PartnerSpace? = null,
    val userInfoSaved: Boolean = false,
    val registrationComplete: Boolean = false,
    val ttiFlow: Boolean = false
  )

  sealed class Event {
    /**
     * A plain class rather than a data class, so each Start instance is distinct; routing uses
     * only its type.
     */
    class Start : Event()
    data class Register(
      val email: String,
      val password: String,
      val username: String
    ) : Event()

    data class SaveInfo(
      val email: String?,
      val region: Region?,
      val firstName: String?,
      val lastName: String?,
      val birthDate: LocalDate?,
      val personType: String?,
      val companyName: String?,
      val employeeId: String?
    ) : Event()
  }
}
