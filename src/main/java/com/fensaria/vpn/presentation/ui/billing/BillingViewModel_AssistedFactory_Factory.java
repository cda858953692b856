package com.fensaria.vpn.presentation.ui.billing;

import android.content.Context;

import h.a.a;

/**
 * Passes the held source on unchanged. Each get() builds a new factory, and none is cached.
 */
public final class BillingViewModel_AssistedFactory_Factory implements a<BillingViewModel_AssistedFactory> {
   private final a<Context> contextProvider;

   public BillingViewModel_AssistedFactory_Factory(a<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static BillingViewModel_AssistedFactory_Factory create(a<Context> contextProvider) {
      return new BillingViewModel_AssistedFactory_Factory(contextProvider);
   }

   public static BillingViewModel_AssistedFactory newInstance(a<Context> context) {
      return new BillingViewModel_AssistedFactory(context);
   }

   public BillingViewModel_AssistedFactory get() {
      return newInstance(this.contextProvider);
   }
}
