package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksView

/**
 * Presenter of the tracks screen; it loads the user the screen picks its first page by.
 */
interface TracksPresenter : Presenter<TracksView>
