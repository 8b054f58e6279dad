package com.zenvilor.games.hog.view;

import com.zenvilor.base.mvp.view.ErrorMvpView;

/** The Savor Quest map. */
public interface HogSelectSceneView extends ErrorMvpView {
}
