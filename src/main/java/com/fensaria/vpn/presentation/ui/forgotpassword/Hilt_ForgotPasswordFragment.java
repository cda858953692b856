/*
 * Sets up Hilt injection for ForgotPasswordFragment. On the first attach, the host context is
 * wrapped with FragmentComponentManager and the fragment is injected through the component that
 * the lazily created manager provides. Later attaches reuse that wrapper and skip injection.
 * getContext returns the wrapper and not the framework context, so it stays null until onAttach
 * has run. Layout inflaters are wrapped the same way, so views inflated by this fragment also see
 * the component context.
 */
package com.fensaria.vpn.presentation.ui.forgotpassword;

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

public abstract class Hilt_ForgotPasswordFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach; this null check is what limits inject to a single call per
     * instance.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in getComponentManager publishes the manager to other
     * threads only once it is fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    public Hilt_ForgotPasswordFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // This must use super.getContext, because this class's getContext returns the field,
            // which is still null at this point.
            Context extracted = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(extracted, this);
            // Injection runs after the wrapper is stored, since getContext must return non-null by
            // the time injected code may use it.
            this.inject();
        }
    }

    public GeneratedComponentManager<?> componentManager() {
        return this.getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Returns null before onAttach, even if the framework already holds a context.
     */
    public Context getContext() {
        return this.componentContext;
    }

    /**
     * Uses the factory from getFragmentFactory when it gives one, and the framework default only when it returns
     * null.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory == null) {
            factory = super.getDefaultViewModelProviderFactory();
        }

        return factory;
    }

    /**
     * Both casts throw ClassCastException unless the component implements the injector interface
     * and this object is a ForgotPasswordFragment.
     */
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
        // Inflaters built from this wrapped context give inflated views access to the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The first check skips locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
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
        // sameContext is false only when a wrapped context already exists and findActivity of it is not
        // this activity. The first attach always passes the check.
        ContextWrapper componentContext = this.componentContext;
        boolean sameContext;
        if (componentContext != null && FragmentComponentManager.findActivity(componentContext) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        // If the check fails, it stops with the given message instead of re-injecting into a
        // fragment that moved to another activity.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
    }
}
