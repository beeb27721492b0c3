package com.lanvitia.android.ui.profile.settings.debug;

import debugsettings.ExperimentationOverrideFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import yg.t_2;

/**
 * Base for ExperimentationOverrideFragment that sets up its component, context wrapper and
 * one-time member injection; the concrete fragment must be ExperimentationOverrideFragment or the
 * casts below fail.
 */
public abstract class Hilt_ExperimentationOverrideFragment extends BaseFragment implements p10.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ExperimentationOverrideFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object Z() {
        // Double-checked locking: the volatile read skips the lock once set, and the second check
        // stops a racing thread from replacing a manager already built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.Z();
    }

    @Override
    public final Context getContext() {
        // Null only before any base context exists and while contextReady is false; otherwise the
        // wrapper is returned, never the base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        // Built once, so contextReady is also computed only from the first base context.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextReady = l10.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Members are injected only once, on the first attach
        if (!injected) {
            injected = true;
            ((ExperimentationOverrideFragmentInjector) Z()).injectExperimentationOverrideFragment((ExperimentationOverrideFragment ) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own wrapper, separate from contextWrapper.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Holds on the first attach (no wrapper yet) or when the wrapper's activity is this one; a
        // different activity gets the message given.
        t_2.P( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // Shares the flag with onAttach(Context), so whichever overload runs first injects and the
        // other skips.
        if (!injected) {
            injected = true;
            ((ExperimentationOverrideFragmentInjector) Z()).injectExperimentationOverrideFragment((ExperimentationOverrideFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
