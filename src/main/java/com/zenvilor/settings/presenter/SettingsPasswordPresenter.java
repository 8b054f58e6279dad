/*
 * Presenter contract for the password screen: savePassword starts saving a new password.
 */
package com.zenvilor.settings.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.settings.view.SettingsPasswordView;

public interface SettingsPasswordPresenter extends Presenter<SettingsPasswordView> {
    void savePassword(String password);
}
