/*
 * Gives the application a Dagger component through Hilt's ApplicationComponentManager and uses it
 * to inject the app's fields at startup, before the StrongSwan base application's own onCreate
 * runs.
 */
package com.fensaria.vpn.presentation;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import org.strongswan.android.logic.StrongSwanApplication;

public abstract class Hilt_MyApp extends StrongSwanApplication implements GeneratedComponentManager {
  /**
   * The manager calls this supplier to build the singleton component, passing this application to
   * the context module as the app Context.
   */
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override public Object get() {
          return DaggerMyApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MyApp.this))
              .build();
        }
      });

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // MyApp extends Hilt_MyApp
    ((MyApp_GeneratedInjector) this.generatedComponent()).injectMyApp((MyApp) this);
    // Injection runs first so injected fields are already set when the StrongSwan base class's
    // onCreate runs.
    super.onCreate();
  }
}
