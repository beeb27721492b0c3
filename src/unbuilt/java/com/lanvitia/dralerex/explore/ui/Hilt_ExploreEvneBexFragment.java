package com.lanvitia.dralerex.explore.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import exploreinjectors.ExploreInjector;

import p10.b_2;

import yg.t_2;

/**
 * Base class that injects ExploreEvneBexFragment on attach. The layout resource is chosen by
 * the subclass.
 */
public abstract class Hilt_ExploreEvneBexFragment extends BaseFragment implements b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean contextIsHilt;

    public volatile FragmentComponentManager componentManager;

    /**
     * componentManager is volatile and only assigned under this lock, so concurrent Z() calls
     * create one manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ExploreEvneBexFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object Z() {
        // Lock-free after the first creation. The second check stops a thread that waited for the
        // lock from building a second manager.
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
        // If contextIsHilt was set when the wrapper was built, the existing wrapper is returned
        // even when super.getContext() is null.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once only; later changes to super.getContext() do not replace it.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextIsHilt = l10.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Runs injection once per instance, whichever onAttach overload comes first and however
        // often attach repeats.
        if (!injected) {
            injected = true;
            ((ExploreInjector) Z()).inject((ExploreEvneBexFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach has no wrapper to compare against, so the check passes.
        final ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        t_2.P(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ExploreInjector) Z()).inject((ExploreEvneBexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context bound to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
