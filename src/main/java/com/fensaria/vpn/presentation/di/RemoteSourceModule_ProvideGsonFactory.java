/*
 * Supplies Gson from RemoteSourceModule. It has no dependencies, so one shared factory instance
 * serves every create call.
 */
package com.fensaria.vpn.presentation.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import java.util.Objects;

public final class RemoteSourceModule_ProvideGsonFactory implements Provider<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static RemoteSourceModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    Gson gson = RemoteSourceModule.INSTANCE.provideGson();
    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }

  /**
   * Class initialisation creates INSTANCE only when create first touches this holder, and the JVM
   * guarantees that happens once.
   */
  public static final class InstanceHolder {
    private static final RemoteSourceModule_ProvideGsonFactory INSTANCE = new RemoteSourceModule_ProvideGsonFactory();

    private InstanceHolder() {}
  }
}
