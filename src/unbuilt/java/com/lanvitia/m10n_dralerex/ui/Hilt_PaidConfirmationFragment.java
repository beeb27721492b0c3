/*
 * Binds a fragment with the paid_confirmation layout to a dependency component and hands the
 * fragment to the component's callback once attached. generatedComponent builds its
 * FragmentComponentManager on first use and reuses it. onAttach creates the context wrapper,
 * checks the host activity on re-attach and makes the callback at most once. getContext, the
 * layout inflater and the ViewModel factory all wrap around this fragment.
 */
package com.lanvitia.m10n_dralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pellenex.listeners.PaidConfirmationCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaidConfirmationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the callback runs once per instance, even when both
     * fire for a single attach.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * Copied from isFragmentGetContextFixDisabled at the first wrapper build; decides whether
     * getContext falls back to that wrapper after detach.
     */
    public boolean needsContextFix;

    public Hilt_PaidConfirmationFragment() {
        super(R.layout.paid_confirmation);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips the lock once the manager exists; the second, inside it, keeps two
        // racing first calls from building two managers.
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
            // The component must implement the callback interface, or this cast throws
            // ClassCastException.
            PaidConfirmationCallback appEntryPoint = ((PaidConfirmationCallback) generatedComponent());
            PaidConfirmationFragment fragment = (PaidConfirmationFragment) this;
            appEntryPoint.onPaidConfirmationReady(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A copy of the base inflater is returned, its context wrapping the inflater and this
        // fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On the first attach the wrapper is null and the check passes; later, a different host
        // activity triggers IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            PaidConfirmationCallback appEntryPoint = ((PaidConfirmationCallback) generatedComponent());
            PaidConfirmationFragment fragment = (PaidConfirmationFragment) this;
            appEntryPoint.onPaidConfirmationReady(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this fragment and the base class factory to DefaultViewModelFactories, which
        // returns the factory used.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
