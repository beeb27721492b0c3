/*
 * Base class that ties ProfileFragment to a Hilt fragment component. The component manager is
 * created once, lazily, with double-checked locking. On the first onAttach the host context is
 * wrapped, then this fragment, cast to ProfileFragment, is passed to
 * ProfileFragmentCallback.accept on the component. The injected flag ensures this happens only
 * once. getContext returns the wrapper, inflation uses a wrapped inflater, and the view model
 * factory is supplied through DefaultViewModelFactories.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.action3.ProfileFragmentCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProfileFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a reader that skips the lock sees a manager that is already fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    /**
     * Holds whether FragmentGetContextFix reports the fix as disabled. When true, getContext
     * returns the cached wrapper after the base context is lost.
     */
    public boolean contextFixNeeded;
    public boolean injected = false;

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ProfileFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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
        // Null is returned when there is no base context and the flag is false; the wrapper is not
        // created.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs its body only while no wrapper exists, so the flag is read only once.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Flipped before accept runs, so the onAttach(Activity) overload reached from
        // super.onAttach cannot call accept again.
        if (!injected) {
            injected = true;
            ((ProfileFragmentCallback) generatedComponent()).accept((ProfileFragment) this);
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if a previous attach left a wrapper tied to another
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfileFragmentCallback) generatedComponent()).accept((ProfileFragment) this);
        }
    }
}
