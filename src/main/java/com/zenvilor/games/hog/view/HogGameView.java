package com.zenvilor.games.hog.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;
import com.zenvilor.games.hog.models.HogScene;

/** A Savor Quest scene being played. */
public interface HogGameView extends ErrorMvpView {
    void showScene(HogScene scene);
}
