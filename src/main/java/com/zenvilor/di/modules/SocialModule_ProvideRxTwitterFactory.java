/*
 * Dagger factory that builds an RxTwitter. On each get() it asks its two providers for a
 * TwitterCore and a TwitterAuthClient, then passes both to SocialModule.provideRxTwitter. Nothing
 * is cached here, so every get() calls the module method again.
 */
package com.zenvilor.di.modules;

import com.zenvilor.social.RxTwitter;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialModule_ProvideRxTwitterFactory implements Factory<RxTwitter> {
  private final SocialModule module;

  private final Provider<TwitterCore> twitterProvider;

  private final Provider<TwitterAuthClient> authClientProvider;

  public SocialModule_ProvideRxTwitterFactory(
      SocialModule module,
      Provider<TwitterCore> twitterProvider,
      Provider<TwitterAuthClient> authClientProvider) {
    this.module = module;
    this.twitterProvider = twitterProvider;
    this.authClientProvider = authClientProvider;
  }

  @Override
  public RxTwitter get() {
    // The providers are resolved at get() time, not at construction, so the Twitter objects are
    // created only when an RxTwitter is requested.
    return provideRxTwitter(module, twitterProvider.get(), authClientProvider.get());
  }

  public static SocialModule_ProvideRxTwitterFactory create(SocialModule module,
      Provider<TwitterCore> twitterProvider,
      Provider<TwitterAuthClient> authClientProvider) {
    return new SocialModule_ProvideRxTwitterFactory(module, twitterProvider, authClientProvider);
  }

  /**
   * Static form that takes arguments already resolved, and the one get() delegates to.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static RxTwitter provideRxTwitter(SocialModule instance, TwitterCore twitter,
      TwitterAuthClient authClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxTwitter(twitter, authClient));
  }
}
