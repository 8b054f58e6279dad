/*
 * Fills a SubscriptionOptionsFragment's injected members: the presenter through the MVP fragment's
 * own injector, and the environment field directly. Each injectMembers call takes a fresh value
 * from both providers.
 */
package com.zenvilor.subscription.view;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.mvp.view.MvpFragment_MembersInjector;
import com.zenvilor.subscription.presenter.SubscriptionOptionsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionOptionsFragment_MembersInjector implements MembersInjector<SubscriptionOptionsFragment> {
  private final Provider<SubscriptionOptionsPresenter> presenterProvider;

  private final Provider<Environment> environmentProvider;

  public SubscriptionOptionsFragment_MembersInjector(
      Provider<SubscriptionOptionsPresenter> presenterProvider,
      Provider<Environment> environmentProvider) {
    this.presenterProvider = presenterProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<SubscriptionOptionsFragment> create(
      Provider<SubscriptionOptionsPresenter> presenterProvider,
      Provider<Environment> environmentProvider) {
    return new SubscriptionOptionsFragment_MembersInjector(presenterProvider, environmentProvider);
  }

  @Override
  public void injectMembers(SubscriptionOptionsFragment instance) {
    MvpFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The fragment reads environment only when the policy footer is tapped.
    injectEnvironment(instance, environmentProvider.get());
  }

  // This direct field write requires the fragment's environment field to be non-private.
  public static void injectEnvironment(SubscriptionOptionsFragment instance,
      Environment environment) {
    instance.environment = environment;
  }
}
