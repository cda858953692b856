/*
 * Binds Hilt field injection to a ServersFragment's lifecycle. Attaching runs
 * initializeComponentContext, which wraps the host context once and then calls inject(), casting
 * the component of a lazily created FragmentComponentManager to ServersFragment_GeneratedInjector.
 * getContext and the layout inflater both use that wrapper, and the default ViewModel factory is
 * taken from DefaultViewModelFactories when it supplies one.
 */
package com.fensaria.vpn.presentation.ui.servers;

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

public abstract class Hilt_ServersFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first onAttach, and getContext hands it back directly, so getContext is
     * null before attachment.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    public Hilt_ServersFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * Later calls from either onAttach overload skip the body once the field is set; setting it
     * before inject() makes getContext return the wrapper during injection.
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
        // A non-null factory from getFragmentFactory takes precedence; otherwise the inherited default is
        // returned.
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
     * Both casts are checked only at run time, failing with a ClassCastException if the component
     * does not implement ServersFragment_GeneratedInjector or this is not a ServersFragment.
     */
    public void inject() {
        ((ServersFragment_GeneratedInjector) generatedComponent()).injectServersFragment((ServersFragment) this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // True when no wrapper exists yet or the wrapper's activity is the same one attaching; a
        // different activity fails with this message.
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
     * The volatile field and the second null test inside the lock mean racing threads still get
     * just one createComponentManager call.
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
