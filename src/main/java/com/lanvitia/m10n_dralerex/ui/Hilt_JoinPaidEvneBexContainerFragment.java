/*
 * Ties a bottom-sheet fragment to a dependency component and hands the fragment to that component
 * on its first attach. generatedComponent builds one FragmentComponentManager per instance, on
 * first use. Each onAttach overload wraps the host context, then casts the component to a callback
 * interface and passes the concrete fragment to it at most once. getContext and
 * onGetLayoutInflater return wrapped contexts, and onAttach(Activity) rejects a move to another
 * activity.
 */
package com.lanvitia.m10n_dralerex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pellenex.listeners.JoinPelleNexCallback;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_JoinPaidEvneBexContainerFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Written only inside componentLock but read without it; stays null until generatedComponent
     * first runs, which onAttach triggers.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the callback runs, so a second onAttach overload or a later attach skips
     * it; a callback that throws is not retried.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Takes the value of isFragmentGetContextFixDisabled for the first base context; while true,
     * getContext keeps returning the existing wrapper even after the base context has become null.
     */
    public boolean needsContextFix;

    public Hilt_JoinPaidEvneBexContainerFragment() {
        super(R.layout.join_paid_social_club_container);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, so each fragment gets exactly one manager.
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
        // With no base context and the flag false, as before attach, null is returned and no
        // wrapper is built.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            JoinPelleNexCallback appEntryPoint = ((JoinPelleNexCallback) generatedComponent());
            // This cast throws ClassCastException unless the runtime class is
            // JoinPaidEvneBexContainerFragment.
            JoinPaidEvneBexContainerFragment fragment = (JoinPaidEvneBexContainerFragment) this;
            appEntryPoint.onJoinPelleNexReady(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the base inflater together with this fragment, so views
        // inflated through it see that wrapper rather than the bare host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper exists but leads to another activity, e.g.
        // an instance attached to activity A and later to a recreated activity B; the first attach
        // passes because the wrapper is still null.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            JoinPelleNexCallback appEntryPoint = ((JoinPelleNexCallback) generatedComponent());
            JoinPaidEvneBexContainerFragment fragment = (JoinPaidEvneBexContainerFragment) this;
            appEntryPoint.onJoinPelleNexReady(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog with the one from createBottomSheetDialog, passing the saved
        // state through unchanged.
        return createBottomSheetDialog(savedInstanceState);
    }
}
