package com.zenvilor.games.hog.presenter;

import com.zenvilor.games.hog.view.HogSelectSceneView;
import com.zenvilor.mvp.presenter.rxjava3.RxPresenter;

import javax.inject.Inject;

/** The Savor Quest map's presenter: the map draws itself from the scenes and the user. */
public class HogSelectScenePresenter extends RxPresenter<HogSelectSceneView> {

    @Inject
    public HogSelectScenePresenter() {
    }
}
