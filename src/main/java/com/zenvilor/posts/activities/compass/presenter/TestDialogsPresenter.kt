/*
 * Presenter contract for the admin's dialog test list: getDialogs loads what the bound
 * TestDialogsView shows.
 */
package com.zenvilor.posts.activities.compass.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.posts.activities.compass.view.TestDialogsView

interface TestDialogsPresenter : Presenter<TestDialogsView> {
    fun getDialogs()
}
