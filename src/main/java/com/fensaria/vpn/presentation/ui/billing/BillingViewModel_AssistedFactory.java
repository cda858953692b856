package com.fensaria.vpn.presentation.ui.billing;

import android.content.Context;

import d.o.a.b;
import d.r.f0;

import h.a.a;

public final class BillingViewModel_AssistedFactory implements b<BillingViewModel> {
   private final a<Context> context;

   public BillingViewModel_AssistedFactory(a<Context> context) {
      this.context = context;
   }

   /**
    * The handle is ignored. The context is fetched through get() on every call.
    */
   public BillingViewModel create(f0 handle) {
      return new BillingViewModel(this.context.get());
   }
}
