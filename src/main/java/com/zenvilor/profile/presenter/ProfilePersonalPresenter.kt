/*
 * Declares a presenter bound to ProfilePersonalView with no extra operations.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.profile.view.ProfilePersonalView

interface ProfilePersonalPresenter : Presenter<ProfilePersonalView>
