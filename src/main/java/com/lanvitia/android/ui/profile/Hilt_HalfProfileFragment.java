/*
 * Base class that connects HalfProfileFragment to a Hilt fragment component. A
 * FragmentComponentManager is built on first demand under componentLock. The first onAttach then
 * builds the wrapped context and passes this fragment, cast to HalfProfileFragment, to the
 * component's HalfProfileCallback.accept. The injected flag prevents a second call. getContext
 * returns the cached wrapper, the layout inflater is cloned over a wrapped context, and view model
 * creation goes through Hilt's default fragment factory.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.action3.HalfProfileCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HalfProfileFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the fast-path read outside the lock sees a fully initialised manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    public boolean injected = false;

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_HalfProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-checked inside the lock so that two threads racing on the first call still
                // create just one manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Callers get the manager's component. The cast in onAttach expects it to implement
        // HalfProfileCallback.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // No base context and a false flag give null here, and no wrapper is built in that case.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper and the flag are computed together, on the first call only.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Set before accept is called, so a nested onAttach(Activity) triggered by super.onAttach
        // sees true and skips a second accept.
        if (!injected) {
            injected = true;
            ((HalfProfileCallback) generatedComponent()).accept((HalfProfileFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone of the inflater that uses a wrapper built from it and this fragment,
        // instead of the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a wrapper from a previous attach resolves to a different
        // activity than the current one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HalfProfileCallback) generatedComponent()).accept((HalfProfileFragment) this);
        }
    }
}
