/*
 * Presenter contract that ties the home explore section to HomeExploreView.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeExploreView
import com.zenvilor.mvp.presenter.Presenter

interface HomeExplorePresenter: Presenter<HomeExploreView>
