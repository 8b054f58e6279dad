/*
 * Callbacks a settings presenter invokes on its view: progress and errors, loaded or saved
 * settings, partner space, Facebook link state, user impersonation, and the success and token of a
 * sync token request.
 */
package com.zenvilor.settings.view;

import com.zenvilor.mvp.view.MvpView;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.settings.model.ServerSettings;

public interface SettingsView extends MvpView {
  void onProgress();
  void onPartnerSpaceReceived(PartnerSpace partnerSpace);
  void onError(Throwable t);
  void onSettingsLoaded(ServerSettings settings);
  void onFacebookConnected();
  void onFacebookDisconnected();
  void onFacebookDisabled();
  void onSettingsSaved();
  void onUserImpersonationEnabled();

  void onSyncTokenGained(boolean isSuccess, String token);
}
