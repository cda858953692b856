package com.fensaria.vpn.presentation.ui.forgotpassword;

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

public abstract class Hilt_ForgotPasswordFragment<VB extends a> extends BaseFragment<VB> implements b {
    private ContextWrapper componentContext;
    private volatile i_2 componentManager;
    private final Object componentManagerLock = new Object();

    public Hilt_ForgotPasswordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs its body once per instance: after the first attach the field is non-null, so later
     * onAttach calls neither rewrap the context nor inject again.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            Context extracted = super.getContext();
            this.componentContext = new j_2(extracted, this);
            this.inject();
        }
    }

    public b componentManager() {
        return this.getComponentManager();
    }

    public i_2 createComponentManager() {
        return new i_2(this);
    }

    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Returns the wrapped context, so it is null until the first onAttach.
     */
    public Context getContext() {
        return this.componentContext;
    }

    /**
     * Uses the factory from z7.z when it gives one, and the framework default only when it returns
     * null.
     */
    public m0.a getDefaultViewModelProviderFactory() {
        m0.a factory = z7.z(this);
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    public void inject() {
        ((ForgotPasswordFragment_GeneratedInjector) this.generatedComponent())
                .injectForgotPasswordFragment((ForgotPasswordFragment) this);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new j_2(inflater, this));
    }

    /**
     * Double-checked locking. The volatile field means a thread that sees it non-null sees a fully
     * built manager, and the lock ensures only one is ever created.
     */
    public final i_2 getComponentManager() {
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
        // sameContext is false only when a wrapped context already exists and i_2.b of it is not
        // this activity. The first attach always passes the check.
        ContextWrapper componentContext = this.componentContext;
        boolean sameContext;
        if (componentContext != null && i_2.b(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        z7.k(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
    }
}
