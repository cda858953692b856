/*
 * Gives the main activity Hilt injection. An ActivityComponentManager is created lazily on first
 * use, and its component is cast to MainActivity_GeneratedInjector to fill the activity's fields.
 * onCreate injects before BaseActivity's onCreate runs. ViewModels requested without an explicit
 * factory go through Hilt's activity factory when one is available.
 */
package com.fensaria.vpn.presentation.ui;

import android.os.Bundle;

import com.fensaria.vpn.presentation.base.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the double-checked creation in componentManager_2 hands other threads a
    * fully built manager.
    */
   private volatile ActivityComponentManager componentManager;
   private final Object componentManagerLock = new Object();

   public GeneratedComponentManager<?> componentManager() {
      return this.componentManager_2();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // A null result means Hilt offers no factory here, so the superclass default is used
      // instead.
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }

   public void inject() {
      ((MainActivity_GeneratedInjector)this.generatedComponent()).injectMainActivity((MainActivity)this);
   }

   public void onCreate(Bundle bundle) {
      // Injection runs first so injected fields are already set when the superclass onCreate, and
      // anything it triggers, reads them.
      this.inject();
      super.onCreate(bundle);
   }

   public final ActivityComponentManager componentManager_2() {
      // The read outside the lock skips locking once the manager exists. The second check inside
      // the lock stops two racing threads from each creating a manager.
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
