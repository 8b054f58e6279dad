/*
 * Fills a DailyNewsDetailFragment's injected fields from seven providers. These are the presenter,
 * a Facebook CallbackManager, a ClipboardManager, two subsampling image decoder factories (whole
 * image and region), the user model and the environment. injectMembers reads every provider once
 * per call. It delegates the presenter to MvpFragment_MembersInjector because that field lives in
 * the MVP base fragment. The other six fields are set through static methods that assign the
 * fields directly, and these methods can be called on their own to set a single field. No value is
 * checked for null.
 */
package com.zenvilor.dailynews.view;

import android.content.ClipboardManager;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;
import com.facebook.CallbackManager;
import com.zenvilor.dailynews.presenter.DailyNewsDetailPresenter;
import com.zenvilor.environment.model.Environment;
import com.zenvilor.mvp.view.MvpFragment_MembersInjector;
import com.zenvilor.user.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyNewsDetailFragment_MembersInjector implements MembersInjector<DailyNewsDetailFragment> {
  private final Provider<DailyNewsDetailPresenter> presenterProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  /**
   * Keyed by its full generic type, so Dagger keeps it apart from the region-decoder factory below
   * even though both are DecoderFactory.
   */
  private final Provider<DecoderFactory<ImageDecoder>> bitmapDecoderFactoryProvider;

  private final Provider<DecoderFactory<ImageRegionDecoder>> regionDecoderDecoderFactoryProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * Only stores the providers; values are fetched each time injectMembers runs, so repeated
   * injection may receive new objects if a provider creates them.
   */
  public DailyNewsDetailFragment_MembersInjector(
      Provider<DailyNewsDetailPresenter> presenterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<DecoderFactory<ImageDecoder>> bitmapDecoderFactoryProvider,
      Provider<DecoderFactory<ImageRegionDecoder>> regionDecoderDecoderFactoryProvider,
      Provider<UserModel> userModelProvider, Provider<Environment> environmentProvider) {
    this.presenterProvider = presenterProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.bitmapDecoderFactoryProvider = bitmapDecoderFactoryProvider;
    this.regionDecoderDecoderFactoryProvider = regionDecoderDecoderFactoryProvider;
    this.userModelProvider = userModelProvider;
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<DailyNewsDetailFragment> create(
      Provider<DailyNewsDetailPresenter> presenterProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<DecoderFactory<ImageDecoder>> bitmapDecoderFactoryProvider,
      Provider<DecoderFactory<ImageRegionDecoder>> regionDecoderDecoderFactoryProvider,
      Provider<UserModel> userModelProvider, Provider<Environment> environmentProvider) {
    return new DailyNewsDetailFragment_MembersInjector(presenterProvider, callbackManagerProvider, clipboardManagerProvider, bitmapDecoderFactoryProvider, regionDecoderDecoderFactoryProvider, userModelProvider, environmentProvider);
  }

  @Override
  public void injectMembers(DailyNewsDetailFragment instance) {
    // The cast does not change the value's type; the presenter assignment is handled by the base
    // fragment's injector.
    MvpFragment_MembersInjector.injectPresenter(instance, (DailyNewsDetailPresenter) presenterProvider.get());
    // The remaining assignments are independent of one another, so their order carries no meaning.
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
    injectBitmapDecoderFactory(instance, bitmapDecoderFactoryProvider.get());
    injectRegionDecoderDecoderFactory(instance, regionDecoderDecoderFactoryProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectEnvironment(instance, environmentProvider.get());
  }

  public static void injectCallbackManager(DailyNewsDetailFragment instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectClipboardManager(DailyNewsDetailFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }

  /**
   * Static so a caller with a ready factory can set just this field without going through a
   * provider.
   */
  public static void injectBitmapDecoderFactory(DailyNewsDetailFragment instance,
      DecoderFactory<ImageDecoder> bitmapDecoderFactory) {
    instance.bitmapDecoderFactory = bitmapDecoderFactory;
  }

  public static void injectRegionDecoderDecoderFactory(DailyNewsDetailFragment instance,
      DecoderFactory<ImageRegionDecoder> regionDecoderDecoderFactory) {
    instance.regionDecoderDecoderFactory = regionDecoderDecoderFactory;
  }

  public static void injectUserModel(DailyNewsDetailFragment instance, UserModel userModel) {
    instance.userModel = userModel;
  }

  /**
   * Assigns the field directly, which requires environment in DailyNewsDetailFragment to stay
   * non-private.
   */
  public static void injectEnvironment(DailyNewsDetailFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
