/*
 * Dagger module for auth networking: AuthService is generated from the HttpAuth-qualified
 * Retrofit, and TokenBeacon resolves to TokenBeaconImpl, both as singletons.
 */
package com.zenvilor.di.modules

import com.zenvilor.auth.AuthService
import com.zenvilor.common.network.TokenBeacon
import com.zenvilor.common.network.TokenBeaconImpl
import com.zenvilor.network.di.qualifier.HttpAuth
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
interface AuthModule {

    companion object {
        @Provides
        @Singleton
        fun provideAuthService(@HttpAuth retrofit: Retrofit): AuthService {
            return retrofit.create(AuthService::class.java)
        }
    }

    @Binds
    @Singleton
    fun bindTokenBeacon(tokenBeacon: TokenBeaconImpl): TokenBeacon
}
