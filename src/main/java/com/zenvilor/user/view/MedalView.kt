/*
 * Receives a user's gold and silver medal counts once they are loaded.
 */
package com.zenvilor.user.view

import com.zenvilor.mvp.view.MvpView

interface MedalView : MvpView {
    fun onMedalsLoaded(gold: Int, silver: Int)
}
