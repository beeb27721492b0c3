/*
 * Sets up dependency injection for EvneBexListFragment over BaseFragment, using a layout id
 * supplied by the subclass. The first onAttach wraps the host context once and lazily creates a
 * FragmentComponentManager. It then casts the component to EvneBexListInjector and calls inject
 * with the fragment. getContext, the inflater and the view model factory are routed through
 * wrappers tied to this fragment.
 */
package com.lanvitia.dralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for EvneBexListFragment. Injection runs once, on the first onAttach overload to run. The
 * casts there require the subclass to be EvneBexListFragment.
 */
public abstract class Hilt_EvneBexListFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Holds the wrapper made on first attach; getContext returns it in place of the host context.
     */
    public ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even while the base context is gone
    public boolean allowDetachedContext;

    /**
     * Guards inject so the two onAttach overloads together inject at most once per instance.
     */
    public boolean injectedOnAttach = false;
    /**
     * Volatile, so the unlocked null check in generatedComponent() sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * The layout resource id comes from the subclass and is passed to BaseFragment unchanged.
     */
    public Hilt_EvneBexListFragment(final int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once the manager exists. The second test, inside the
        // lock, stops two racing first calls from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null after detach unless the flag read at wrapper creation allows the old
        // wrapper to be handed out.
        if (super.getContext() == null && !allowDetachedContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Uses super.getContext() because getContext() here would call back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach must come first, so that super.getContext() is set before the wrapper is
        // built.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            EvneBexListInjector generated = (EvneBexListInjector)generatedComponent();
            EvneBexListFragment fragment = ((EvneBexListFragment) this);
            // The cast to EvneBexListFragment throws ClassCastException for any other subclass.
            generated.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the inflater bound to a fragment-scoped wrapper; the original inflater
        // is left as it is.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // On the first attach the wrapper is null and the check passes. On a later attach, the
        // wrapper's activity must be this one, or IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            EvneBexListInjector generated = (EvneBexListInjector)generatedComponent();
            EvneBexListFragment fragment = ((EvneBexListFragment) this);
            generated.inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the base class is kept as the fallback inside the Hilt factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
