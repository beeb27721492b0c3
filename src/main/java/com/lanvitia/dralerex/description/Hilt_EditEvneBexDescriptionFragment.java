/*
 * Provides injection and context handling for an expanded bottom sheet using the
 * fragment_edit_social_club_description layout. The first attach builds a context wrapper, then
 * creates the FragmentComponentManager on demand, and the resulting component, cast to
 * EditDescriptionInjector, injects the subclass a single time. The overridden getContext, inflater
 * and ViewModel factory all pass through Hilt wrappers tied to this fragment. The concrete class
 * has to be EditEvneBexDescriptionFragment, since inject receives this cast to it.
 */
package com.lanvitia.dralerex.description;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import descriptioninjectors.EditDescriptionInjector;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects EditEvneBexDescriptionFragment on attach and supplies a context
 * wrapper tied to this fragment.
 */
public abstract class Hilt_EditEvneBexDescriptionFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Built lazily and then reused; it also serves as the record of which activity this fragment
     * was first attached to.
     */
    public ContextWrapper contextWrapper;

    /**
     * When this flag is set, getContext returns the wrapper even while super.getContext() is null.
     */
    public boolean contextIsHilt;

    /**
     * Read without the lock on the fast path, so volatile is needed to publish the fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards creation of componentManager so that parallel generatedComponent() calls share a single manager.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped before inject is called, so the onAttach(Context) and onAttach(Activity) overloads
     * together inject at most once.
     */
    public boolean injected = false;

    public Hilt_EditEvneBexDescriptionFragment() {
        super(R.layout.fragment_edit_social_club_description);
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock covers a thread that blocked while another thread
        // was creating the manager.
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
        // A null base context yields null unless the flag is on, in which case the existing
        // wrapper is returned.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Leaves an existing wrapper untouched, so the wrapper and flag reflect the first base
        // context seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first; it gives super.getContext() the value that the wrapper
        // wraps.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((EditDescriptionInjector) generatedComponent()).inject((EditEvneBexDescriptionFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if the wrapper already points at some other activity, which
        // means this fragment instance was reattached elsewhere.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((EditDescriptionInjector) generatedComponent()).inject((EditEvneBexDescriptionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so layouts inflated in this fragment resolve through its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands ViewModel creation to Hilt's fragment factory, with the superclass factory passed
        // in as the delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
