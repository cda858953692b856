/*
 * Supplies NewPasswordViewModel_AssistedFactory objects: get and newInstance each build a new
 * factory, while create always returns the single shared provider.
 */
package com.fensaria.vpn.presentation.ui.newpassword;

import javax.inject.Provider;

public final class NewPasswordViewModel_AssistedFactory_Factory implements Provider<NewPasswordViewModel_AssistedFactory> {
  @Override
  public NewPasswordViewModel_AssistedFactory get() {
    return newInstance();
  }

  public static NewPasswordViewModel_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewPasswordViewModel_AssistedFactory newInstance() {
    return new NewPasswordViewModel_AssistedFactory();
  }

  /**
   * The provider is built only when InstanceHolder is first touched, and the JVM initializes the
   * class once, so create never makes a second one.
   */
  public static final class InstanceHolder {
    private static final NewPasswordViewModel_AssistedFactory_Factory INSTANCE = new NewPasswordViewModel_AssistedFactory_Factory();

    private InstanceHolder() {}
  }
}
