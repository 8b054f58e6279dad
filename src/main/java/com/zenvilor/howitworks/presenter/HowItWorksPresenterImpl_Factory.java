/*
 * Builds HowItWorksPresenterImpl objects for dependency injection. create wraps a UserModel
 * provider and a PartnerSpaceModel provider. Each get call asks both providers for a value at that
 * moment and passes the pair to newInstance, which calls the presenter constructor.
 */
package com.zenvilor.howitworks.presenter;

import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.user.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HowItWorksPresenterImpl_Factory implements Factory<HowItWorksPresenterImpl> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<PartnerSpaceModel> partnerSpaceModelProvider;

  public HowItWorksPresenterImpl_Factory(Provider<UserModel> userModelProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider) {
    this.userModelProvider = userModelProvider;
    this.partnerSpaceModelProvider = partnerSpaceModelProvider;
  }

  @Override
  public HowItWorksPresenterImpl get() {
    // The providers are queried on every get call, not when the factory is created, so each
    // presenter receives whatever the providers supply at that time.
    return newInstance(userModelProvider.get(), partnerSpaceModelProvider.get());
  }

  public static HowItWorksPresenterImpl_Factory create(Provider<UserModel> userModelProvider,
      Provider<PartnerSpaceModel> partnerSpaceModelProvider) {
    return new HowItWorksPresenterImpl_Factory(userModelProvider, partnerSpaceModelProvider);
  }

  /**
   * Lets code that already holds both models build a presenter directly, without going through
   * providers.
   */
  public static HowItWorksPresenterImpl newInstance(UserModel userModel,
      PartnerSpaceModel partnerSpaceModel) {
    return new HowItWorksPresenterImpl(userModel, partnerSpaceModel);
  }
}
