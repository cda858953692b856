/*
 * Hilt module binding the domain repository interfaces to their data-layer classes, so view models
 * ask for ServerRepository or UserRepository and receive the implementation.
 */
package com.fensaria.vpn.presentation.di

import com.fensaria.vpn.data.repository.ServerRepositoryImpl
import com.fensaria.vpn.data.repository.UserRepositoryImpl
import com.fensaria.vpn.domain.repository.ServerRepository
import com.fensaria.vpn.domain.repository.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import javax.inject.Singleton

@Module
@InstallIn(ApplicationComponent::class)
object RepositoryModule {

    /**
     * Singleton here makes each interface always yield the same object, whatever scope the
     * implementation class has on its own.
     */
    @Provides
    @Singleton
    fun provideServerRepository(serverRepositoryImpl: ServerRepositoryImpl): ServerRepository =
        serverRepositoryImpl

    @Provides
    @Singleton
    fun provideUserRepository(userRepositoryImpl: UserRepositoryImpl): UserRepository =
        userRepositoryImpl
}
