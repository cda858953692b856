package com.fensaria.vpn.presentation.ui;

import android.os.Bundle;

import com.fensaria.vpn.presentation.base.BaseActivity;

import d.f0.a;
import d.r.m0;

import e.i.z7;

import f.b.b.b;

/**
 * Base for MainActivity. The cast in inject() only works if this instance is a MainActivity.
 */
public abstract class Hilt_MainActivity<VB extends a> extends BaseActivity<VB> implements b {
   private volatile f.b.a.d.c.a componentManager;
   private final Object componentManagerLock = new Object();

   public b componentManager() {
      return this.componentManager_2();
   }

   public f.b.a.d.c.a createComponentManager() {
      return new f.b.a.d.c.a(this);
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   public m0.a getDefaultViewModelProviderFactory() {
      m0.a factory = z7.y(z7.v(this, f.b.a.d.b.a.class).getActivityViewModelFactory());
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }

   public void inject() {
      ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity((MainActivity)this);
   }

   public void onCreate(Bundle bundle) {
      // Injection runs before super.onCreate, so injected fields are already set when the base
      // class's onCreate reads them.
      this.inject();
      super.onCreate(bundle);
   }

   public final f.b.a.d.c.a componentManager_2() {
      // The volatile field makes a finished manager visible to other threads, and the lock ensures
      // only one manager is ever created.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
