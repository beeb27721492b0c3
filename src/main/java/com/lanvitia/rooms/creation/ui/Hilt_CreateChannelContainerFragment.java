/*
 * Layers a second Hilt context on top of ButtonBarContainerFragment. It keeps its own wrapper, fix
 * flag and injected flag, and it replaces inject so that the component injects a
 * CreateChannelContainerFragment instead of the parent type. The component manager and the
 * view-model factory come unchanged from the parent, whose versions are final.
 */
package com.lanvitia.rooms.creation.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.rooms.common.ui.ButtonBarContainerFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CreateChannelContainerFragment extends ButtonBarContainerFragment {
    public ContextWrapper contextWrapper2;
    public boolean disableGetContextFix2;
    public boolean injected2 = false;

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix2) {
            return null;
        }
        initializeComponentContext2();
        return contextWrapper2;
    }

    private void initializeComponentContext2() {
        if (contextWrapper2 == null) {
            // super.getContext here is the parent's override, so contextWrapper2 wraps the
            // parent's own wrapper rather than the raw host context.
            contextWrapper2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The parent onAttach already calls inject, which dispatches to this override and sets
        // injected2, so the inject call below then does nothing.
        super.onAttach(context);
        initializeComponentContext2();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
            contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        initializeComponentContext2();
        inject();
    }

    @Override
    public final void inject() {
        // Because this does not call super.inject, the parent's injector and its injected flag are
        // never used for this fragment.
        if (!injected2) {
            injected2 = true;
            ((CreateChannelContainerInjector) generatedComponent()).inject((CreateChannelContainerFragment) this);
        }
    }
}
