/*
 * Declares a presenter bound to ProfileView with no extra operations.
 */
package com.zenvilor.profile.presenter

import com.zenvilor.mvp.presenter.Presenter
import com.zenvilor.profile.view.ProfileView

interface ProfilePresenter : Presenter<ProfileView>
