/*
 * Declares the settings screen's presenter actions: loading settings, partner space and sync
 * token, saving settings with a photo, impersonating a user, and linking or unlinking Facebook.
 */
package com.zenvilor.settings.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.settings.model.ServerSettings;
import com.zenvilor.settings.view.SettingsView;

public interface SettingsPresenter extends Presenter<SettingsView> {

    void getSettings();
    void getPartnerSpace();
    void getSyncMarketToken();

    void saveSettings(ServerSettings settings, byte[] photo);

    void impersonateUser(int userId);

    void connectFacebook();
    void disconnectFacebook();

}
