/*
 * Hooks Hilt field injection into a ConfirmOTPFragment's lifecycle. Attaching calls
 * initializeComponentContext, which wraps the host context once and then runs inject(), casting
 * the component of a lazily built FragmentComponentManager to
 * ConfirmOTPFragment_GeneratedInjector. getContext and the layout inflater hand out that wrapper,
 * and the default ViewModel factory comes from DefaultViewModelFactories whenever it returns one.
 */
package com.fensaria.vpn.presentation.ui.otp;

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

public abstract class Hilt_ConfirmOTPFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first onAttach, and getContext returns it as is, so getContext yields null
     * before attachment.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_ConfirmOTPFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * After the field is set, later calls from either onAttach overload do nothing; it is assigned
     * before inject() so getContext already returns the wrapper while injection runs.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A non-null factory from getFragmentFactory wins; only a null result falls back to the inherited
        // default.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    public GeneratedComponentManager<?> componentManager() {
        return getComponentManager();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both casts are checked only at run time: a ClassCastException follows if the component does
     * not implement ConfirmOTPFragment_GeneratedInjector or this object is not a
     * ConfirmOTPFragment.
     */
    public void inject() {
        ((ConfirmOTPFragment_GeneratedInjector) generatedComponent()).injectConfirmOTPFragment((ConfirmOTPFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet or the existing wrapper resolves to this same
        // activity; attaching to a different activity fails with this message.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The volatile field plus the second test inside the lock keep createComponentManager to one
     * call even when threads race past the first test.
     */
    public final FragmentComponentManager getComponentManager() {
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
