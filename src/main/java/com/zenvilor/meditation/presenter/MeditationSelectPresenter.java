/*
 * Presenter contract for the meditation list screen; it declares no calls of its own.
 */
package com.zenvilor.meditation.presenter;

import com.zenvilor.meditation.view.MeditationSelectView;
import com.zenvilor.mvp.presenter.Presenter;

public interface MeditationSelectPresenter extends Presenter<MeditationSelectView> {
}
