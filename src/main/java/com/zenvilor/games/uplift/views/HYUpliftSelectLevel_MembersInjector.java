/*
 * Copies four dependencies into HYUpliftSelectLevel's package-visible fields. The constructor or
 * create stores one Provider per field. injectMembers asks each provider for a value and writes it
 * through a static per-field setter, in the order user model, request, network, expansion manager.
 */
package com.zenvilor.games.uplift.views;

import com.zenvilor.common.network.ZenvilorService;
import com.zenvilor.happifyinc.server.HYRequest;
import com.zenvilor.user.model.UserModel;
import com.zenvilor.util.ExpansionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HYUpliftSelectLevel_MembersInjector implements MembersInjector<HYUpliftSelectLevel> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<HYRequest> requestProvider;

  private final Provider<ZenvilorService> networkProvider;

  private final Provider<ExpansionManager> expansionManagerProvider;

  public HYUpliftSelectLevel_MembersInjector(Provider<UserModel> userModelProvider,
      Provider<HYRequest> requestProvider, Provider<ZenvilorService> networkProvider,
      Provider<ExpansionManager> expansionManagerProvider) {
    this.userModelProvider = userModelProvider;
    this.requestProvider = requestProvider;
    this.networkProvider = networkProvider;
    this.expansionManagerProvider = expansionManagerProvider;
  }

  /**
   * Only delegates to the constructor; the providers are stored unchecked.
   */
  public static MembersInjector<HYUpliftSelectLevel> create(Provider<UserModel> userModelProvider,
      Provider<HYRequest> requestProvider, Provider<ZenvilorService> networkProvider,
      Provider<ExpansionManager> expansionManagerProvider) {
    return new HYUpliftSelectLevel_MembersInjector(userModelProvider, requestProvider, networkProvider, expansionManagerProvider);
  }

  /**
   * Values are taken from the providers at injection time, not when this injector is built, so
   * each call gets what the providers supply then.
   */
  @Override
  public void injectMembers(HYUpliftSelectLevel instance) {
    injectUserModel(instance, userModelProvider.get());
    injectRequest(instance, requestProvider.get());
    injectNetwork(instance, networkProvider.get());
    injectExpansionManager(instance, expansionManagerProvider.get());
  }

  /**
   * These setters are static, so the writes can be made without an injector instance. They work
   * because the target fields have package access and this class shares their package.
   */
  public static void injectUserModel(HYUpliftSelectLevel instance, UserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectRequest(HYUpliftSelectLevel instance, HYRequest request) {
    instance.request = request;
  }

  public static void injectNetwork(HYUpliftSelectLevel instance, ZenvilorService network) {
    instance.network = network;
  }

  public static void injectExpansionManager(HYUpliftSelectLevel instance,
      ExpansionManager expansionManager) {
    instance.expansionManager = expansionManager;
  }
}
