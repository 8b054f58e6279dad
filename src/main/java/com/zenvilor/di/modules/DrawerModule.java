package com.zenvilor.di.modules;

import com.zenvilor.drawer.NavigationDrawer;
import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.user.model.UserModel;

import dagger.Provides;

/**
 * The side menu. Unscoped: each screen that injects it gets its own drawer, which it attaches to
 * its toolbar.
 */
@dagger.Module
public class DrawerModule {

    @Provides
    static NavigationDrawer provideNavigationDrawer(UserModel userModel, PartnerSpaceModel partnerSpaceModel) {
        return new NavigationDrawer(userModel, partnerSpaceModel);
    }
}
