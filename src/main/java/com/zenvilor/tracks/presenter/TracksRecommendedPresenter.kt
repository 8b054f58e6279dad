/*
 * Declares the presenter contract bound to a recommended-tracks view.
 */
package com.zenvilor.tracks.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.tracks.view.TracksRecommendedView

interface TracksRecommendedPresenter : Presenter<TracksRecommendedView>
