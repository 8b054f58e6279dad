package com.zenvilor.settings.presenter;

import com.zenvilor.mvp.presenter.Presenter;
import com.zenvilor.settings.view.SettingsLanguageView;

public interface SettingsLanguagePresenter extends Presenter<SettingsLanguageView> {
    /** Saves the language on the user and shows the app in it. */
    void setLocale(String locale);
}
