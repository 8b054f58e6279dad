/*
 * Callbacks that the main screen's presenter calls to drive it: the biometric prompt, chat button
 * state, the loaded user and partner space, logout completion and session start, plus access to
 * the navigation drawer.
 */
package com.zenvilor.main.view;

import androidx.fragment.app.FragmentActivity;

import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.mvp.view.MvpView;
import com.zenvilor.partners.model.PartnerSpace;
import com.zenvilor.user.model.User;

public interface MainView extends MvpView {

    void onStartBiometricRecognition(FragmentActivity activity);

    void onWhosOnChatLoaded(boolean isVisible, Integer onlineUsers, String currentUrl);

    void onUserLoaded(User user, PartnerSpace space);

    void onLogoutComplete();

    NavigationDrawer getNavDrawer();

    void onBelnovelSessionStarted();
}
