/*
 * Gives the room-setup fragment Hilt support. It lazily creates one fragment component manager,
 * wraps the host context on first attach, and has the component visit the RoomSetupFragment
 * subclass once to fill it in. Context reads, layout inflation and default view-model creation all
 * go through Hilt helpers so that they carry this fragment. Both onAttach overloads share the
 * cached wrapper and the injected flag.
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

public abstract class Hilt_RoomSetupFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Forwards the layout resource id to BaseFragment.
     */
    public Hilt_RoomSetupFragment(int contentLayoutId) {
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
        // Every caller gets the component of the single manager built above.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called with a base context before any
        // onAttach.
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The guard is set first so that a second attach skips the visit. The component must
        // implement RoomSetupFragmentVisitor and this must be a RoomSetupFragment, or the casts
        // throw.
        if (!injected) {
            injected = true;
            ((RoomSetupFragmentVisitor) generatedComponent()).visitRoomSetupFragment((RoomSetupFragment) this);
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
        // A retained instance reattached to a new activity fails here, because the cached wrapper
        // still leads to the old activity.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RoomSetupFragmentVisitor) generatedComponent()).visitRoomSetupFragment((RoomSetupFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this,  super.getDefaultViewModelProviderFactory());
    }
}
