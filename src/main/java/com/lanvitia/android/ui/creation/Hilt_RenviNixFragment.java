/*
 * Connects RenviNixFragment to Hilt. A lazily built FragmentComponentManager supplies the
 * component, onAttach wraps the host context once and then injects the fragment once, and
 * getContext and the layout inflater hand out Hilt context wrappers. Both onAttach overloads share
 * the cached wrapper and the injected flag, so whichever runs first does the work and the other
 * only checks.
 */
package com.lanvitia.android.ui.creation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import renvinix.RenviNixFragmentComponent;

import com.lanvitia.android.ui.AbstractUserFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for RenviNixFragment. inject casts this to that type, so any other subclass fails
 * at attach.
 */
public abstract class Hilt_RenviNixFragment<T> extends AbstractUserFragment<T> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    /**
     * Read from the framework when the wrapper is built; once true, getContext keeps returning the
     * cached wrapper even with no base context.
     */
    public boolean getContextFixDisabled;

    /**
     * volatile lets callers that skip the lock in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public Hilt_RenviNixFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    // Creates the component manager lazily, at most once.
    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists; the locked check stops two
        // threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // The flag is still false before the wrapper is built, so a missing base context yields
        // null here.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Built only when empty, so later calls keep the wrapper bound to the first context
            // this fragment saw.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Set before inject runs, so later attaches and the other overload skip injection, and
            // a failing inject is not retried.
            this.injected = true;
            ((RenviNixFragmentComponent) generatedComponent()).inject((RenviNixFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // With no cached wrapper any activity passes; otherwise the wrapper's activity must be the
        // one now attaching, since the wrapper is never rebuilt.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((RenviNixFragmentComponent) generatedComponent()).inject((RenviNixFragment) this);
        }
    }
}
