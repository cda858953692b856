/*
 * Provider of BillingViewModel_AssistedFactory objects. It keeps the Context provider and hands it
 * over unresolved, so the Context is only fetched when a ViewModel is created.
 */
package com.fensaria.vpn.presentation.ui.billing;

import android.content.Context;

import javax.inject.Provider;

public final class BillingViewModel_AssistedFactory_Factory implements Provider<BillingViewModel_AssistedFactory> {
   private final Provider<Context> contextProvider;

   public BillingViewModel_AssistedFactory_Factory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static BillingViewModel_AssistedFactory_Factory create(Provider<Context> contextProvider) {
      return new BillingViewModel_AssistedFactory_Factory(contextProvider);
   }

   public static BillingViewModel_AssistedFactory newInstance(Provider<Context> context) {
      return new BillingViewModel_AssistedFactory(context);
   }

   public BillingViewModel_AssistedFactory get() {
      // Each get makes a new factory around the same Context provider; nothing is cached.
      return newInstance(this.contextProvider);
   }
}
