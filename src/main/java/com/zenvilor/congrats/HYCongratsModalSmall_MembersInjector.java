/*
 * Sets the userModel field of an HYCongratsModalSmall. injectMembers calls the provider's get on
 * each injection, while injectUserModel assigns a value the caller already holds.
 */
package com.zenvilor.congrats;

import com.zenvilor.user.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HYCongratsModalSmall_MembersInjector implements MembersInjector<HYCongratsModalSmall> {
  /**
   * Queried once per injectMembers call, never at construction.
   */
  private final Provider<UserModel> userModelProvider;

  public HYCongratsModalSmall_MembersInjector(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<HYCongratsModalSmall> create(Provider<UserModel> userModelProvider) {
    return new HYCongratsModalSmall_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(HYCongratsModalSmall instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  public static void injectUserModel(HYCongratsModalSmall instance, UserModel userModel) {
    instance.userModel = userModel;
  }
}
