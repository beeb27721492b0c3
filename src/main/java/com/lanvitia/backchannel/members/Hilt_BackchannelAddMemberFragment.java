/*
 * Wires the add-member bottom sheet into dependency injection: a fragment component made on first
 * demand, a context wrapper over the host context, and injection of the concrete subclass at
 * attach. The no-argument constructor hands a fixed layout to the bottom sheet base class.
 * Context, inflater and default view-model factory are all served through the component manager,
 * so inflated views and view models resolve from the same component as the fragment.
 */
package com.lanvitia.backchannel.members;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import app.chat.members.BackchannelAddMemberInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BackchannelAddMemberFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock in generatedComponent still sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;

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
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Runs its body only while no wrapper exists. Once built, the wrapper and the disable flag
     * read from the first host context are kept for later calls.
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
        // Both attach callbacks can run for a single attach. This flag limits the injector call to
        // the first of them.
        if (!injected) {
            injected = true;
            BackchannelAddMemberInjector injector = ((BackchannelAddMemberInjector) generatedComponent());
            injector.injectBackchannelAddMemberFragment((BackchannelAddMemberFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper, so views inflated for this sheet can
        // reach the fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if this fragment already has a wrapper whose activity differs from the newly
        // attached one. This catches an instance carried over to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            BackchannelAddMemberInjector injector = ((BackchannelAddMemberInjector) generatedComponent());
            injector.injectBackchannelAddMemberFragment((BackchannelAddMemberFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock = new Object();

    // Ensures the fragment is injected only once
    public boolean injected = false;

    public Hilt_BackchannelAddMemberFragment() {
        super(R.layout.fragment_backchannel_add_member);
    }
}
