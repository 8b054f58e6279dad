/*
 * Binds HomeSkillsView to a presenter without adding methods of its own.
 */
package com.zenvilor.home.presenter

import com.zenvilor.home.view.HomeSkillsView
import com.zenvilor.mvp.presenter.Presenter

interface HomeSkillsPresenter : Presenter<HomeSkillsView>
