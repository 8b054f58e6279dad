/*
 * Maps each registration presenter interface to its implementation class for Dagger, so code that
 * injects an interface receives the matching Impl. The module is abstract and holds only @Binds
 * methods, so it creates no instances itself. Dagger must be able to construct each Impl, for
 * example through an injectable constructor, or the graph fails to build.
 */
package com.zenvilor.registration.di;

import com.zenvilor.registration.presenter.RegistrationFacebookPresenter;
import com.zenvilor.registration.presenter.RegistrationFacebookPresenterImpl;
import com.zenvilor.registration.presenter.RegistrationGooglePresenter;
import com.zenvilor.registration.presenter.RegistrationGooglePresenterImpl;
import com.zenvilor.registration.presenter.RegistrationMailpiecePresenter;
import com.zenvilor.registration.presenter.RegistrationMailpiecePresenterImpl;
import com.zenvilor.registration.presenter.RegistrationPrivacyPresenter;
import com.zenvilor.registration.presenter.RegistrationPrivacyPresenterImpl;
import com.zenvilor.registration.presenter.RegistrationSsoPresenter;
import com.zenvilor.registration.presenter.RegistrationSsoPresenterImpl;
import com.zenvilor.registration.presenter.RegistrationStartPresenter;
import com.zenvilor.registration.presenter.RegistrationStartPresenterImpl;
import com.zenvilor.registration.presenter.RegistrationUhcPresenter;
import com.zenvilor.registration.presenter.RegistrationUhcPresenterImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegistrationModule {

    @Binds
    abstract RegistrationStartPresenter bindRegistrationPresenter(RegistrationStartPresenterImpl presenter);

    @Binds
    abstract RegistrationMailpiecePresenter bindMailpieceRegistrationPresenter(RegistrationMailpiecePresenterImpl presenter);

    @Binds
    abstract RegistrationUhcPresenter bindUhcRegistrationPresenter(RegistrationUhcPresenterImpl presenter);

    @Binds
    abstract RegistrationGooglePresenter bindGoogleRegistrationPresenter(RegistrationGooglePresenterImpl presenter);

    @Binds
    abstract RegistrationFacebookPresenter bindFacebookRegistrationPresenter(RegistrationFacebookPresenterImpl presenter);

    @Binds
    abstract RegistrationPrivacyPresenter bindRegistrationPrivacyPresenter(RegistrationPrivacyPresenterImpl presenter);

    /**
     * Binds the SSO presenter interface in the same way, so renaming this method changes nothing
     * for injection.
     */
    @Binds
    abstract RegistrationSsoPresenter bindRegistrationCignaPresenter(RegistrationSsoPresenterImpl presenter);
}
