/*
 * Attaches a user fragment to Hilt. On attach it wraps the host context, builds a fragment
 * component on first use and injects the concrete PingUserFragment once. Both onAttach overloads
 * run the same two steps, initializeComponentContext and then injection, and they share the
 * injected flag, so a repeat call does nothing. getContext, onGetLayoutInflater and the view-model
 * factory each return a Hilt-aware version of what the superclass gives.
 */
package com.lanvitia.ping.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.ui.AbstractUserFragment;

import pinginjection.PingUserFragment_GeneratedInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PingUserFragment<T> extends AbstractUserFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so that a thread that sees this non-null in generatedComponent also sees the fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Once the base context is gone this returns null. disableGetContextFix can only turn true
        // inside initializeComponentContext, after contextWrapper is set, so when the fix is
        // disabled the cached wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before injecting so that a second onAttach skips this. The cast requires
        // the instance to be a PingUserFragment.
        if (!injected) {
            injected = true;
            ((PingUserFragment_GeneratedInjector) generatedComponent()).injectPingUserFragment((PingUserFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a later attach brings an activity other than the one
        // behind the cached wrapper. On the first attach contextWrapper is null, so the check
        // passes.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PingUserFragment_GeneratedInjector) generatedComponent()).injectPingUserFragment((PingUserFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,  super.getDefaultViewModelProviderFactory());
    }
}
