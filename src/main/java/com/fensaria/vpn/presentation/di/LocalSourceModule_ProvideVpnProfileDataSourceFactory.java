/*
 * Adapts LocalSourceModule's provider method to Dagger's Provider interface. Each get call pulls a
 * Context from the injected provider and asks the module for a VpnProfileDataSource, and it fails
 * at once if the module returns null.
 */
package com.fensaria.vpn.presentation.di;

import android.content.Context;

import javax.inject.Provider;

import java.util.Objects;

import org.strongswan.android.data.VpnProfileDataSource;

public final class LocalSourceModule_ProvideVpnProfileDataSourceFactory implements Provider<VpnProfileDataSource> {
  private final Provider<Context> contextProvider;

  public LocalSourceModule_ProvideVpnProfileDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnProfileDataSource get() {
    return provideVpnProfileDataSource(contextProvider.get());
  }

  public static LocalSourceModule_ProvideVpnProfileDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new LocalSourceModule_ProvideVpnProfileDataSourceFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. A null result throws NullPointerException
   * with the given message instead of reaching the caller.
   */
  public static VpnProfileDataSource provideVpnProfileDataSource(Context context) {
    VpnProfileDataSource source = LocalSourceModule.INSTANCE.provideVpnProfileDataSource(context);
    Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
    return source;
  }
}
