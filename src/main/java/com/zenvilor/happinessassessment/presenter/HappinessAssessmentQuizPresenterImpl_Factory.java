/*
 * Dagger factory for the quiz presenter. It holds providers for the user and happiness models and
 * resolves both again on every get, so each call yields a fresh presenter. The create and
 * newInstance methods let generated component code build the factory or the presenter directly.
 * Whether the models are shared depends on how their providers are scoped.
 */
package com.zenvilor.happinessassessment.presenter;

import com.zenvilor.happinessassessment.model.HappinessAssessmentModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HappinessAssessmentQuizPresenterImpl_Factory implements Factory<HappinessAssessmentQuizPresenterImpl> {
  /**
   * Queried on every get call, never cached here.
   */
  private final Provider<UserModel> userModelProvider;

  private final Provider<HappinessAssessmentModel> happinessModelProvider;

  public HappinessAssessmentQuizPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<HappinessAssessmentModel> happinessModelProvider) {
    this.userModelProvider = userModelProvider;
    this.happinessModelProvider = happinessModelProvider;
  }

  @Override
  public HappinessAssessmentQuizPresenterImpl get() {
    // The arguments are evaluated in order, so the user model is fetched before the happiness
    // model.
    return newInstance(userModelProvider.get(), happinessModelProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no model is built until get runs.
   */
  public static HappinessAssessmentQuizPresenterImpl_Factory create(
      Provider<UserModel> userModelProvider,
      Provider<HappinessAssessmentModel> happinessModelProvider) {
    return new HappinessAssessmentQuizPresenterImpl_Factory(userModelProvider, happinessModelProvider);
  }

  /**
   * Bypasses the providers and passes in models that already exist.
   */
  public static HappinessAssessmentQuizPresenterImpl newInstance(UserModel userModel,
      HappinessAssessmentModel happinessModel) {
    return new HappinessAssessmentQuizPresenterImpl(userModel, happinessModel);
  }
}
