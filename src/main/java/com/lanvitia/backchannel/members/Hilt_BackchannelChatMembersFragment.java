/*
 * Connects the chat members bottom sheet to dependency injection. The component manager is created
 * lazily under a lock, the host context is wrapped once, and the concrete members fragment is
 * injected once on attach. The constructor pins the members layout. getContext,
 * onGetLayoutInflater and the default view-model factory all hand out component-aware objects, so
 * code inflated or created for this sheet shares the fragment's component.
 */
package com.lanvitia.backchannel.members;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import app.chat.members.BackchannelChatMembersInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BackchannelChatMembersFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    /**
     * Created once by initContextWrapper and reused afterwards. getContext returns this wrapper
     * instead of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Starts false, so getContext returns null before the first attach. It changes only when
     * initContextWrapper builds the wrapper.
     */
    public boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        // The component manager is created lazily with double-checked locking
        if (componentManager == null) {
            // componentLock is set by its field initializer as the instance is created, before the
            // constructor body runs, so it can be locked here despite being declared later.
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
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component does not implement this
            // injector.
            BackchannelChatMembersInjector injector = ((BackchannelChatMembersInjector) generatedComponent());
            injector.injectBackchannelChatMembersFragment((BackchannelChatMembersFragment) this);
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
        // Guards against reattaching to a different activity while still holding the wrapper from
        // the earlier one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            BackchannelChatMembersInjector injector = ((BackchannelChatMembersInjector) generatedComponent());
            injector.injectBackchannelChatMembersFragment((BackchannelChatMembersFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models are looked up through the component, with the fragment's own default factory
        // passed in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final Object componentLock = new Object();

    // Ensures the fragment is injected only once
    public boolean injected = false;

    /**
     * Fixes the layout to the members resource, so the sheet always inflates that layout.
     */
    public Hilt_BackchannelChatMembersFragment() {
        super(R.layout.fragment_backchannel_members);
    }
}
