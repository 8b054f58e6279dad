/*
 * Presenter contract binding HomePostsView, with no methods of its own.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomePostsView
import com.zenvilor.mvp.presenter.Presenter

interface HomePostsPresenter : Presenter<HomePostsView>
