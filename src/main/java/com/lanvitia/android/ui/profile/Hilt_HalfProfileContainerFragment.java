/*
 * Bottom sheet base class that attaches HalfProfileContainerFragment to a Hilt fragment component
 * and fixes its layout to fragment_half_profile_container. The component manager is created lazily
 * through double-checked locking. The first onAttach wraps the host context and calls the
 * component's showHalfProfile with this fragment, cast to HalfProfileContainerFragment. The
 * injected flag stops later attaches from repeating that call. getContext and onGetLayoutInflater
 * return wrapped contexts, and the default view model factory is wrapped by Hilt.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.action3.HalfProfileContainerConsumer;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HalfProfileContainerFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so that the first unlocked check in generatedComponent cannot see a manager that
     * has not finished construction.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled. A true value lets getContext
     * return the cached wrapper after the base context is cleared.
     */
    public boolean contextFixNeeded;
    public boolean injected = false;

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_HalfProfileContainerFragment() {
        // No layout argument is taken here. Every subclass uses fragment_half_profile_container.
        super(R.layout.fragment_half_profile_container);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked under componentLock so that at most one manager is
                // ever assigned.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is null and the flag is false, null is returned and no wrapper is
        // created.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and sets the flag. Later calls return without
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, so the flag keeps showHalfProfile to a
        // single call.
        if (!injected) {
            injected = true;
            ((HalfProfileContainerConsumer) generatedComponent()).showHalfProfile((HalfProfileContainerFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context wrapper made from the original inflater and this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper's activity is not the activity
        // being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HalfProfileContainerConsumer) generatedComponent()).showHalfProfile((HalfProfileContainerFragment) this);
        }
    }
}
