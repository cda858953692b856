/*
 * Gives the main tab fragment Hilt injection. On the first attach, the host context is wrapped in
 * a fragment-scoped ContextWrapper and the fragment is injected through
 * MainTabFragment_GeneratedInjector. From then on, getContext returns that wrapper. Both onAttach
 * overloads funnel into initializeComponentContext, which injects once per instance. The
 * FragmentComponentManager is built lazily under a lock, and inflation goes through a wrapped
 * inflater so that views see this fragment's component.
 */
package com.fensaria.vpn.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.fensaria.vpn.presentation.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MainTabFragment<VB extends ViewBinding> extends BaseFragment<VB>
   implements GeneratedComponentManager<Object> {
   /**
    * Null until the first onAttach, so getContext returns null before the fragment is attached.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();

   public Hilt_MainTabFragment(int layoutId) {
      super(layoutId);
   }

   private void initializeComponentContext() {
      // The null check makes a repeated onAttach a no-op, so fields are injected once per fragment
      // instance.
      if (this.componentContext == null) {
         // Uses super.getContext because this class's getContext returns the wrapper field, which
         // is still null at this point.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.inject();
      }
   }

   public GeneratedComponentManager<?> componentManager() {
      return this.componentManager_2();
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager_2().generatedComponent();
   }

   public Context getContext() {
      return this.componentContext;
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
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
      // Wraps the inflater's context as well, so views inflated by this fragment resolve against
      // its component rather than the bare activity.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final FragmentComponentManager componentManager_2() {
      // Double-checked creation: the read outside the lock avoids locking after the first call,
      // and the check inside prevents two managers from being built.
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
      // The flag is false only when a wrapper already exists and its activity differs from the new
      // one. A first attach, or a reattach to the same activity, passes. A fragment kept across an
      // activity recreation and attached to the new activity fails.
      if (currentContext != null && FragmentComponentManager.findActivity(currentContext) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // checkState throws when the flag is false, so a fragment is never left holding dependencies
      // bound to an earlier activity.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
   }
}
