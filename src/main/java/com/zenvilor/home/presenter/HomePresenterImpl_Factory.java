/*
 * Builds HomePresenterImpl instances for Dagger from eight providers: user, rate,
 * WorkAssessmentModel2, dialog, happiness assessment, notification and biometric recognition
 * models, plus an Integer BehaviorRelay. The constructor and create take the providers in that
 * order. get resolves each one once per call in that same order and delegates to newInstance.
 * newInstance calls the presenter constructor with the resolved objects, so tests or manual wiring
 * can use it without providers.
 */
package com.zenvilor.home.presenter;

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel;
import com.zenvilor.labs.model.DialogModel;
import com.zenvilor.notification.model.NotificationModel;
import com.zenvilor.rateus.model.RateModel;
import com.zenvilor.settings.model.BiometricRecognitionModel;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.workassessment.model.WorkAssessmentModel2;
import com.jakewharton.rxrelay3.BehaviorRelay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {
  /**
   * All eight fields hold providers, not values, so nothing is resolved until get() runs, and each
   * call resolves every provider again; the binding's scope decides whether the same object is
   * returned.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<RateModel> rateModelProvider;

  private final Provider<WorkAssessmentModel2> workAssessmentModelProvider;

  private final Provider<DialogModel> dialogModelProvider;

  private final Provider<HappinessAssessmentModel> happinessAssessmentModelProvider;

  private final Provider<NotificationModel> notificationModelProvider;

  private final Provider<BiometricRecognitionModel> biometricRecognitionModelProvider;

  private final Provider<BehaviorRelay<Integer>> refreshRelayProvider;

  /**
   * Only stores the providers; no provider is called here, so building the factory has no side
   * effects on the models.
   */
  public HomePresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<RateModel> rateModelProvider,
      Provider<WorkAssessmentModel2> workAssessmentModelProvider,
      Provider<DialogModel> dialogModelProvider,
      Provider<HappinessAssessmentModel> happinessAssessmentModelProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<BiometricRecognitionModel> biometricRecognitionModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    this.userModelProvider = userModelProvider;
    this.rateModelProvider = rateModelProvider;
    this.workAssessmentModelProvider = workAssessmentModelProvider;
    this.dialogModelProvider = dialogModelProvider;
    this.happinessAssessmentModelProvider = happinessAssessmentModelProvider;
    this.notificationModelProvider = notificationModelProvider;
    this.biometricRecognitionModelProvider = biometricRecognitionModelProvider;
    this.refreshRelayProvider = refreshRelayProvider;
  }

  /**
   * Providers are resolved left to right in the argument list, so any provider with side effects
   * runs in this fixed order, user model first and relay last.
   */
  @Override
  public HomePresenterImpl get() {
    return newInstance(userModelProvider.get(), rateModelProvider.get(), workAssessmentModelProvider.get(), dialogModelProvider.get(), happinessAssessmentModelProvider.get(), notificationModelProvider.get(), biometricRecognitionModelProvider.get(), refreshRelayProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eight providers in the same
   * order.
   */
  public static HomePresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<RateModel> rateModelProvider,
      Provider<WorkAssessmentModel2> workAssessmentModelProvider,
      Provider<DialogModel> dialogModelProvider,
      Provider<HappinessAssessmentModel> happinessAssessmentModelProvider,
      Provider<NotificationModel> notificationModelProvider,
      Provider<BiometricRecognitionModel> biometricRecognitionModelProvider,
      Provider<BehaviorRelay<Integer>> refreshRelayProvider) {
    return new HomePresenterImpl_Factory(userModelProvider, rateModelProvider, workAssessmentModelProvider, dialogModelProvider, happinessAssessmentModelProvider, notificationModelProvider, biometricRecognitionModelProvider, refreshRelayProvider);
  }

  /**
   * The parameter order here defines the order get must follow; adding a dependency means updating
   * the fields, constructor, create, get and this method together.
   */
  public static HomePresenterImpl newInstance(UserModel userModel, RateModel rateModel,
      WorkAssessmentModel2 workAssessmentModel, DialogModel dialogModel,
      HappinessAssessmentModel happinessAssessmentModel, NotificationModel notificationModel,
      BiometricRecognitionModel biometricRecognitionModel, BehaviorRelay<Integer> refreshRelay) {
    return new HomePresenterImpl(userModel, rateModel, workAssessmentModel, dialogModel, happinessAssessmentModel, notificationModel, biometricRecognitionModel, refreshRelay);
  }
}
