/*
 * Base class that links FollowListFragment to a Hilt fragment component. generatedComponent
 * creates its manager under a lock on first use. On the first attach, onAttach builds a wrapped
 * context and passes this fragment, cast to FollowListFragment, to the component's showFollowList.
 * After that, the injected flag blocks further calls. getContext and the layout inflater both
 * expose contexts wrapped with this fragment, and view model lookups go through Hilt's fragment
 * factory.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.action3.FollowListFragmentConsumer;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FollowListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that skips the lock still reads a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the second null check. It ensures that at most one manager is created when
     * threads race on the first call.
     */
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    public boolean injected = false;

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_FollowListFragment(int contentLayoutId) {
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
        // Returns null when the base context is gone and the fix flag is false. Otherwise the
        // cached wrapper is returned, or built if absent.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // The wrapper and flag are fixed on the first call and never refreshed by this method.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The injected flag makes sure showFollowList runs once, whichever onAttach overload
        // reaches this point first.
        if (!injected) {
            injected = true;
            ((FollowListFragmentConsumer) generatedComponent()).showFollowList((FollowListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a context wrapper built from that inflater and this fragment,
        // so inflation for this fragment uses the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if a wrapper from an earlier attach resolves to another
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FollowListFragmentConsumer) generatedComponent()).showFollowList((FollowListFragment) this);
        }
    }
}
