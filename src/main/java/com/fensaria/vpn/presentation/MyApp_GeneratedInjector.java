/*
 * Declares the one method the singleton component uses to fill MyApp's injected fields.
 */
package com.fensaria.vpn.presentation;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
