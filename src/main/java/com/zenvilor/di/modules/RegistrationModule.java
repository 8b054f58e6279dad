/*
 * Dagger module that maps each registration presenter interface to its implementation, so any
 * class that injects one of these interfaces receives the matching Impl class. Every method is
 * abstract and marked @Binds. Dagger uses the return type as the binding key and the parameter
 * type as the source, so each Impl class has to be injectable itself for the graph to resolve.
 */
package com.zenvilor.di.modules;

import com.zenvilor.registration.presenter.RegistrationEmployeePresenter;
import com.zenvilor.registration.presenter.RegistrationEmployeePresenterImpl;
import com.zenvilor.registration.presenter.RegistrationFacebookPresenter;
import com.zenvilor.registration.presenter.RegistrationFacebookPresenterImpl;
import com.zenvilor.registration.presenter.RegistrationGooglePresenter;
import com.zenvilor.registration.presenter.RegistrationGooglePresenterImpl;
import com.zenvilor.registration.presenter.RegistrationMailpiecePresenter;
import com.zenvilor.registration.presenter.RegistrationMailpiecePresenterImpl;
import com.zenvilor.registration.presenter.RegistrationMicrosoftPresenter;
import com.zenvilor.registration.presenter.RegistrationMicrosoftPresenterImpl;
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

	/**
	 * Method names are not part of the binding key. Only the interface returned and the
	 * implementation taken matter, so renaming a method changes nothing where the interface is
	 * injected.
	 */
	@Binds
	abstract RegistrationStartPresenter bindRegistrationPresenter(RegistrationStartPresenterImpl presenter);

	@Binds
	abstract RegistrationFacebookPresenter bindFacebookRegistrationPresenter(RegistrationFacebookPresenterImpl presenter);

	@Binds
	abstract RegistrationGooglePresenter bindGoogleRegistrationPresenter(RegistrationGooglePresenterImpl presenter);

	@Binds
	abstract RegistrationMicrosoftPresenter bindMicrosoftRegistrationPresenter(RegistrationMicrosoftPresenterImpl presenter);

	@Binds
	abstract RegistrationEmployeePresenter bindTwitterRegistrationPresenter(RegistrationEmployeePresenterImpl presenter);

	@Binds
	abstract RegistrationSsoPresenter bindRegistrationCignaPresenter(RegistrationSsoPresenterImpl presenter);

	@Binds
	abstract RegistrationMailpiecePresenter bindMailpieceRegistrationPresenter(RegistrationMailpiecePresenterImpl presenter);

	@Binds
	abstract RegistrationPrivacyPresenter bindRegistrationPrivacyPresenter(RegistrationPrivacyPresenterImpl presenter);

	@Binds
	abstract RegistrationUhcPresenter bindUhcRegistrationPresenter(RegistrationUhcPresenterImpl presenter);

}
