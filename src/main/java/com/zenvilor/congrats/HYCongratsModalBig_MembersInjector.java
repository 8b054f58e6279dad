/*
 * Supplies the userModel field of HYCongratsModalBig from a Provider: injectMembers asks the
 * provider for a value on each call and assigns it through the static injectUserModel.
 */
package com.zenvilor.congrats;

import com.zenvilor.user.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HYCongratsModalBig_MembersInjector implements MembersInjector<HYCongratsModalBig> {
  private final Provider<UserModel> userModelProvider;

  public HYCongratsModalBig_MembersInjector(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<HYCongratsModalBig> create(Provider<UserModel> userModelProvider) {
    return new HYCongratsModalBig_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(HYCongratsModalBig instance) {
    // The value is taken from the provider at injection time, not when this injector is created.
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Injects the {@code userModel} property.
   */
  public static void injectUserModel(HYCongratsModalBig instance, UserModel userModel) {
    instance.userModel = userModel;
  }
}
