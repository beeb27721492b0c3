/*
 * Prepares UserTopicsFragment for Hilt injection. The first onAttach call builds a context wrapper
 * through FragmentComponentManager, then casts the lazily created component to
 * UserTopicsFragmentInjector and passes the fragment to injectUserTopicsFragment. The injected
 * flag keeps a second attach from injecting again. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory return wrapped versions of what BaseFragment supplies, and
 * the concrete subclass has to be a UserTopicsFragment because the injection call casts this to
 * it.
 */
package com.lanvitia.android.ui.profile.topics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.topics.UserTopicsFragmentInjector;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UserTopicsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_UserTopicsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Builds the FragmentComponentManager once under componentLock; the volatile field lets later
     * calls skip the lock, then generatedComponent() is delegated to it.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back whenever the host context is null and contextReady is false, as it is
        // before the first attach. With contextReady true, the existing wrapper is returned even
        // after detach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Members are injected only once, on the first attach
        if (!injected) {
            // The flag is set before the injector runs, so an injection that throws is not
            // attempted again on a later attach.
            injected = true;
            ((UserTopicsFragmentInjector) generatedComponent()).injectUserTopicsFragment((UserTopicsFragment ) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a copy of the inflater that uses a context wrapper built for this
        // fragment, so views inflated from the fragment's layout get that wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment reattached to a new activity fails here, because the wrapper still
        // points at the first activity.
        Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((UserTopicsFragmentInjector) generatedComponent()).injectUserTopicsFragment((UserTopicsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
