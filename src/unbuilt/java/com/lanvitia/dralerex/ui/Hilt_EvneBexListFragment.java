package com.lanvitia.dralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for EvneBexListFragment. Injection runs once, on the first onAttach overload to run. The
 * casts there require the subclass to be EvneBexListFragment.
 */
public abstract class Hilt_EvneBexListFragment extends BaseFragment implements p10.b_2 {

    public ViewComponentManager.FragmentContextWrapper componentContext;

    // When set, getContext() returns the wrapper even while the base context is gone
    public boolean allowDetachedContext;

    public boolean injectedOnAttach = false;
    /**
     * Volatile, so the unlocked null check in Z() sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    /**
     * The layout id goes straight to BaseFragment; the subclass chooses it.
     */
    public Hilt_EvneBexListFragment(final int i) {
        super(i);
    }

    @Override
    public final Object Z() {
        // The outer check avoids the lock once the manager exists. The inner check stops two
        // racing threads from each creating one.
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
        // Returns null when not attached, unless allowDetachedContext was set by the first wrapper
        // creation.
        if (super.getContext() == null && !allowDetachedContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        // Built once. A later attach keeps the first wrapper and flag.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            allowDetachedContext = l10.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Guards against injecting twice when both onAttach overloads run.
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            EvneBexListInjector generated = (EvneBexListInjector)Z();
            EvneBexListFragment fragment = ((EvneBexListFragment) this);
            generated.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per inflater, so views can reach this fragment's component.
        return original.cloneInContext(new ViewComponentManager.FragmentContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
        // Fails only if a wrapper already exists and belongs to a different activity.
        yg.t_2.P(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            EvneBexListInjector generated = (EvneBexListInjector)Z();
            EvneBexListFragment fragment = ((EvneBexListFragment) this);
            generated.inject(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
