/*
 * Hilt module giving the whole app a single VpnProfileDataSource built on the application context,
 * so every injection shares the same object.
 */
package com.fensaria.vpn.presentation.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import org.strongswan.android.data.VpnProfileDataSource
import javax.inject.Singleton

@Module
@InstallIn(ApplicationComponent::class)
object LocalSourceModule {

    @Provides
    @Singleton
    fun provideVpnProfileDataSource(@ApplicationContext context: Context): VpnProfileDataSource =
        VpnProfileDataSource(context)
}
