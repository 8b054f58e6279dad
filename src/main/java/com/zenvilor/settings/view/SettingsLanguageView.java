package com.zenvilor.settings.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;
import com.zenvilor.settings.model.ServerSettings;

public interface SettingsLanguageView extends ProgressMvpView, ErrorMvpView {
    void onSettingsLoaded(ServerSettings settings);

    /** The language is saved; true when the screens must be made anew to show it. */
    void onLocaleChanged(boolean requiresUiRefresh);
}
