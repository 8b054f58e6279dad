package com.zenvilor.home.view;

import com.zenvilor.mvp.view.MvpView;

/**
 * The home header in the toolbar: the app's logo, or the partner's when it has one.
 */
public interface HomeHeaderView extends MvpView {
    void onPartnerSpaceLogoLoaded(String mobileLogo);
}
