/*
 * Connects Hilt field injection to an OTPFragment's attach step. initializeComponentContext wraps
 * the host context a single time and then calls inject(), which casts the component from a lazily
 * made FragmentComponentManager to OTPFragment_GeneratedInjector. The same wrapper is returned by
 * getContext and used for the layout inflater, while the default ViewModel factory is the one
 * DefaultViewModelFactories gives, if any.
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

public abstract class Hilt_OTPFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Starts null and is only set during attach; getContext returns it unchanged, so it is null
     * before then.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_OTPFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Once set, the field stops repeat work when both onAttach overloads call in; setting it
     * before inject() means getContext returns the wrapper during injection.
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
        // A non-null factory from getFragmentFactory takes precedence; null falls back to the inherited default.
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
     * A ClassCastException results if the component lacks OTPFragment_GeneratedInjector or this
     * instance is not an OTPFragment, since both casts are checked only at run time.
     */
    public void inject() {
        ((OTPFragment_GeneratedInjector) generatedComponent()).injectOTPFragment((OTPFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Holds when nothing is wrapped yet or the wrapper's activity is the one now attaching; a
        // different activity triggers this failure message.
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
     * With the volatile field, the repeated null test under the lock ensures only one manager is
     * created even if two threads pass the outer test together.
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
