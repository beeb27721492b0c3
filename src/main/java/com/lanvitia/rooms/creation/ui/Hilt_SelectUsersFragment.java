/*
 * Hooks the select-users fragment into Hilt by wrapping its host context, lazily creating a
 * fragment component manager, and having the component visit the SelectUsersFragment subclass
 * exactly once across both onAttach overloads. After that, getContext returns the wrapper,
 * inflated layouts receive a context carrying this fragment, and view models come from Hilt's
 * fragment factory backed by the superclass default. An attach to an activity other than the first
 * one is rejected with an exception.
 */
package com.lanvitia.rooms.creation.ui;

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

public abstract class Hilt_SelectUsersFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile and double-checked, so reads outside the lock see either null or a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SelectUsersFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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
        // After detach the base context is null, so this returns null unless the fix was disabled
        // at first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The guard means the wrapper and flag are computed from the first base context only.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // injected is flipped before the visit, so the component is asked to fill this fragment at
        // most once.
        if (!injected) {
            injected = true;
            ((SelectUsersFragmentVisitor) generatedComponent()).visitSelectUsersFragment((SelectUsersFragment) this);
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
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        // Runs after the activity check, so a rejected reattach never reaches this call.
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SelectUsersFragmentVisitor) generatedComponent()).visitSelectUsersFragment((SelectUsersFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,  super.getDefaultViewModelProviderFactory());
    }
}
