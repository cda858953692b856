package com.fensaria.vpn.presentation.ui.servers;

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
 * Base class for ServersFragment. It creates the component context on the first attach and injects
 * the fragment there.
 */
public abstract class Hilt_ServersFragment<VB extends a> extends BaseFragment<VB> implements b {
    private ContextWrapper componentContext;

    /**
     * Volatile, so the unlocked read in getComponentManager sees a fully built manager.
     */
    private volatile i_2 componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_ServersFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Runs its body only once: later attaches keep the first context and skip a second inject().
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
     * Returns null before the first onAttach, even if super.getContext() is already set.
     */
    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public m0.a getDefaultViewModelProviderFactory() {
        // A non-null factory from z7.z takes precedence; otherwise the inherited default is
        // returned.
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
     * The cast holds only for a ServersFragment instance; any other subclass gets a
     * ClassCastException.
     */
    public void inject() {
        ((ServersFragment_GeneratedInjector) generatedComponent()).injectServersFragment((ServersFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // True when nothing is stored yet or the stored context maps to this same activity; a
        // differing activity trips the message.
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
     * The lock is skipped once the manager exists. The inner check stops racing threads from each
     * creating one.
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
