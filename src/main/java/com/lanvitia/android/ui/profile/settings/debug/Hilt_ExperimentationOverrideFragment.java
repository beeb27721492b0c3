/*
 * Base class that connects ExperimentationOverrideFragment to Hilt. It lazily builds a
 * FragmentComponentManager, wraps the fragment's context and layout inflater with context wrappers
 * from that manager, and injects the fragment's members through the component cast to
 * ExperimentationOverrideVisitor. Both onAttach overloads call initializeContext and share the
 * injected flag, so whichever runs first does the injection and the other skips it. A concrete
 * subclass must be an ExperimentationOverrideFragment, or the cast in the injection call throws
 * ClassCastException.
 */
package com.lanvitia.android.ui.profile.settings.debug;

import debugsettings.ExperimentationOverrideVisitor;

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

public abstract class Hilt_ExperimentationOverrideFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ExperimentationOverrideFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The first check takes no lock. The lock and the second check run only while the manager
        // is still missing, so concurrent first calls create just one manager.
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
        // Before attach, super.getContext() is null and contextReady is false, so this returns
        // null instead of building a wrapper around a null context.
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
            // The flag is set before the visit call. A repeated attach cannot inject again, and an
            // injection that throws is not retried.
            injected = true;
            ((ExperimentationOverrideVisitor) generatedComponent()).visit((ExperimentationOverrideFragment ) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the given message when a wrapper already exists for a different activity. A
        // first attach passes because contextWrapper is still null.
        Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((ExperimentationOverrideVisitor) generatedComponent()).visit((ExperimentationOverrideFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
