package com.fensaria.vpn.presentation.ui.openconnect;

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
 * Base class for OpenConnectFragment. inject() casts this to OpenConnectFragment, so no other
 * subclass may extend it.
 */
public abstract class Hilt_OpenConnectFragment<VB extends a> extends BaseFragment<VB>
    implements b {
  private volatile i_2 componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  public Hilt_OpenConnectFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * A non-null componentContext means injection already happened, so inject() runs only once even
   * when both onAttach overloads fire.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      componentContext = new j_2(parentContext, this);
      inject();
    }
  }

  public b componentManager() {
    return componentManager_2();
  }

  public i_2 createComponentManager() {
    return new i_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until onAttach has run.
    return componentContext;
  }

  @Override
  public m0.a getDefaultViewModelProviderFactory() {
    m0.a factory = z7.z(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public void inject() {
    ((OpenConnectFragment_GeneratedInjector) generatedComponent()).injectOpenConnectFragment((OpenConnectFragment) this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new j_2(inflater, this));
  }

  /**
   * Double-checked lazy creation. componentManager must stay volatile so other threads only see a
   * fully built manager.
   */
  public final i_2 componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeat attach passes this check only when it is to the same activity already wrapped.
    z7.k(wrappedContext == null || i_2.b(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }
}
