package com.zenvilor.di.modules;

import com.zenvilor.environment.model.Environment;
import com.zenvilor.environment.model.OpenIdConfig;
import com.zenvilor.partners.model.PartnerSpaceModel;
import com.zenvilor.sso.SingleSignOnFacade;

import java.util.Arrays;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Partner single sign-on: the OpenID provider of the environment (its authorize page, reached at
 * the environment's auth URL, sends the browser back to zenvilor://cigna) and the facade that runs
 * a sign-in through the browser.
 */
@dagger.Module
public class OAuth2Module {

    static final String REDIRECT_URL = "zenvilor://cigna/";

    @Provides
    static OpenIdConfig provideOpenIdConfig(Environment environment) {
        String authUrl = environment.getConfig().authUrl();
        return OpenIdConfig.builder()
                .key(environment.getConfig().clientId())
                .secret("")
                .authUrl(authUrl + "/o/authorize/")
                .tokenUrl(authUrl + "/o/token/")
                .redirectUrl(REDIRECT_URL)
                .scopes(Arrays.asList("openid", "email", "profile"))
                .build();
    }

    @Provides
    @Singleton
    static SingleSignOnFacade provideSingleSignOnFacade(PartnerSpaceModel partnerSpaceModel, OpenIdConfig openIdConfig) {
        return new SingleSignOnFacade(partnerSpaceModel, openIdConfig);
    }
}
