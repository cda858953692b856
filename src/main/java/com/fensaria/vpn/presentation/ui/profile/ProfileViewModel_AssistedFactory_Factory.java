/*
 * Supplies ProfileViewModel_AssistedFactory objects; with no dependencies, the factory itself is
 * shared through a holder class.
 */
package com.fensaria.vpn.presentation.ui.profile;

import javax.inject.Provider;

public final class ProfileViewModel_AssistedFactory_Factory implements Provider<ProfileViewModel_AssistedFactory> {
  public ProfileViewModel_AssistedFactory_Factory() {
  }

  @Override
  public ProfileViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static ProfileViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileViewModel_AssistedFactory newInstance() {
    return new ProfileViewModel_AssistedFactory();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first initialized, which happens on the first create
     * call, with the JVM's class initialization guarding it across threads.
     */
    private static final ProfileViewModel_AssistedFactory_Factory INSTANCE = new ProfileViewModel_AssistedFactory_Factory();

    private InstanceHolder() {
    }
  }
}
