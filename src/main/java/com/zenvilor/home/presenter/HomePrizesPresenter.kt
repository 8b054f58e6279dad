/*
 * Binds a HomePrizesView to the generic presenter contract and adds no members.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomePrizesView
import com.zenvilor.mvp.presenter.Presenter

interface HomePrizesPresenter : Presenter<HomePrizesView>
