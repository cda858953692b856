package com.fensaria.vpn.presentation.ui.otp;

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
 * Base class for ConfirmOTPFragment. It builds the component context on the first attach and
 * injects the fragment at that moment.
 */
public abstract class Hilt_ConfirmOTPFragment<VB extends a> extends BaseFragment<VB> implements b {
    private ContextWrapper componentContext;

    /**
     * Volatile, so the unlocked read in getComponentManager sees a fully built manager.
     */
    private volatile i_2 componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_ConfirmOTPFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs only while componentContext is null, so inject() happens once per instance however many
     * times onAttach fires.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new j_2(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns null until the first onAttach, whatever super.getContext() would give.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public m0.a getDefaultViewModelProviderFactory() {
        // A non-null factory from z7.z wins; only a null result falls back to the inherited
        // default.
        m0.a factory = z7.z(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public b componentManager() {
        return getComponentManager();
    }

    public i_2 createComponentManager() {
        return new i_2(this);
    }

    /**
     * The cast holds only when this instance is a ConfirmOTPFragment; another subclass gets a
     * ClassCastException.
     */
    public void inject() {
        ((ConfirmOTPFragment_GeneratedInjector) generatedComponent()).injectConfirmOTPFragment((ConfirmOTPFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // The condition holds when no context exists yet or the stored one maps to this same
        // activity; the message covers reattaching to a different one.
        z7.k(componentContext == null || i_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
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
     * The lock is taken only while the manager is null. The second check stops two threads from
     * each creating one.
     */
    public final i_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
