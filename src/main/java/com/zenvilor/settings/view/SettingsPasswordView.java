package com.zenvilor.settings.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.base.mvp.view.ProgressMvpView;

/**
 * A password screen's callbacks: a success callback, plus the inherited progress and error ones.
 */
public interface SettingsPasswordView extends ProgressMvpView, ErrorMvpView {
    void onPasswordChanged();
}
