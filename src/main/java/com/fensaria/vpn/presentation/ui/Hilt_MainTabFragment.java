package com.fensaria.vpn.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fensaria.vpn.presentation.base.BaseFragment;

import d.f0.a;
import d.r.m0;

import e.i.z7;

import f.b.a.d.c.i_2;
import f.b.a.d.c.j_2;
import f.b.b.b;

/**
 * Base for MainTabFragment. inject() casts this instance to MainTabFragment, so no other subclass
 * can use it.
 */
public abstract class Hilt_MainTabFragment<VB extends a> extends BaseFragment<VB>
   implements b {
   private ContextWrapper componentContext;
   private volatile i_2 componentManager;
   private final Object componentManagerLock = new Object();

   public Hilt_MainTabFragment(int layoutId) {
      super(layoutId);
   }

   private void initializeComponentContext() {
      // The null check limits injection to the first attach. Later attaches keep the existing
      // wrapper and skip inject().
      if (this.componentContext == null) {
         this.componentContext = new j_2(super.getContext(), this);
         this.inject();
      }
   }

   public b componentManager() {
      return this.componentManager_2();
   }

   public i_2 createComponentManager() {
      return new i_2(this);
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   /**
    * Returns null until the first onAttach has built the wrapper. The super context is never
    * returned here.
    */
   public Context getContext() {
      return this.componentContext;
   }

   public m0.a getDefaultViewModelProviderFactory() {
      m0.a factory = z7.z(this);
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }

   public void inject() {
      ((MainTabFragment_GeneratedInjector)this.generatedComponent()).injectMainTabFragment((MainTabFragment)this);
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views are inflated with an inflater built from the wrapper rather than the plain one from
      // super.
      return LayoutInflater.from(new j_2(inflater, this));
   }

   public final i_2 componentManager_2() {
      // The volatile field plus the lock ensure one manager is created and seen by every thread.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper currentContext = this.componentContext;
      boolean sameActivity;
      // This is false only when a wrapper already exists around a different activity. A first
      // attach or a re-attach to the same activity passes.
      if (currentContext != null && i_2.b(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      z7.k(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
   }
}
