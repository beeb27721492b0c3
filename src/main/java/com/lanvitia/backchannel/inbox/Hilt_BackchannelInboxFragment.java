/*
 * Injects an inbox fragment: it builds a fragment component on first request, wraps the host
 * context, and injects the concrete subclass once when the fragment attaches. Each attach callback
 * sets up the wrapper before injecting, then casts the component to the inbox injector.
 * getContext, the layout inflater and the default view-model factory all go through the component
 * manager, so views and view models resolve from the fragment's component.
 */
package com.lanvitia.backchannel.inbox;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import backchannel.inbox.BackchannelInboxInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BackchannelInboxFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

    /**
     * Passes the layout resource id straight to BaseFragment, so each subclass chooses its own
     * layout.
     */
    public Hilt_BackchannelInboxFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily with double-checked locking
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
        // Without a host context, null is returned unless the context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
           return null;
        }
        // This is reached when a host context exists, or when disableGetContextFix is true. In
        // that second case with no host, the wrapper built on an earlier attach is returned
        // unchanged.
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * The wrapper and the disable flag are set only on the first call, so later calls keep both.
     * The flag therefore reflects the context present at that first call.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag is set before injecting. If the other attach callback runs for the same attach,
        // it skips a second injection.
        if (!injected) {
            injected = true;
            BackchannelInboxInjector injector = ((BackchannelInboxInjector) generatedComponent());
            injector.injectBackchannelInboxFragment((BackchannelInboxFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // now attaching, since the cached wrapper would keep pointing at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            BackchannelInboxInjector injector = ((BackchannelInboxInjector) generatedComponent());
            injector.injectBackchannelInboxFragment((BackchannelInboxFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock = new Object();

    // Ensures the fragment is injected only once
    public boolean injected = false;
}
