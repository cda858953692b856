/*
 * Connects this fragment to Hilt dependency injection and gives it a wrapped context. On the first
 * attach, initializeComponentContext wraps the host context, stores it in componentContext and
 * calls inject. inject casts the component from fragmentComponentManager to
 * TabFragment_GeneratedInjector and passes this fragment in. getContext and the layout inflater
 * both hand out the wrapped context. Only a TabFragment may extend this class, or the cast in
 * inject fails.
 */
package com.fensaria.vpn.presentation.ui.servers.tab;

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

public abstract class Hilt_TabFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   /**
    * Null until the first onAttach, so getContext returns null before attach.
    */
   private ContextWrapper componentContext;
   /**
    * volatile so a thread that skips the lock in fragmentComponentManager still sees a fully built
    * manager.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock;

   public Hilt_TabFragment(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
   }

   private void initializeComponentContext() {
      // Both onAttach overloads call this method, so the null check keeps injection to one run per
      // instance.
      if (this.componentContext == null) {
         // Calls super because this class's getContext returns componentContext, which is still
         // null at this point.
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         // Runs after componentContext is set, so anything injected that reads the fragment's
         // context gets the wrapped one.
         this.inject();
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.fragmentComponentManager().generatedComponent();
   }

   public GeneratedComponentManager componentManager() {
      return this.fragmentComponentManager();
   }

   /**
    * Called only from fragmentComponentManager while the lock is held, so it runs at most once per
    * instance.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public Context getContext() {
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // If DefaultViewModelFactories gives no factory, the superclass default is used.
      ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
      if (factory != null) {
         return factory;
      }
      return super.getDefaultViewModelProviderFactory();
   }

   public void inject() {
      ((TabFragment_GeneratedInjector)this.generatedComponent()).injectTabFragment((TabFragment)this);
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wraps the inflater's context as well, so views inflated for this fragment see the
      // fragment's component context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager using double-checked locking.
   public final FragmentComponentManager fragmentComponentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // Passes on the first attach (componentContext still null) and on a re-attach to the same
      // activity. If the fragment was attached to activity A and now attaches to a new activity B,
      // the check fails and throws.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
   }
}
