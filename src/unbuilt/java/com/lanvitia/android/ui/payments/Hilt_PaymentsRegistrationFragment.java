/*
 * Injects a plain base fragment from a Dagger Hilt component the first time it attaches. Either
 * onAttach overload creates the context wrapper, then casts the lazily built component to the
 * registration callback and passes this fragment in. The wrapper is what getContext returns and
 * what the cloned layout inflater uses, and view models are obtained through Hilt's default
 * factory.
 */
package com.lanvitia.android.ui.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.payments.PaymentsRegistrationCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentsRegistrationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once from the context of the first attach and kept; the activity check on reattach
     * relies on it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds the get-context fix flag; when true, getContext returns the wrapper even once the base
     * context is gone.
     */
    public boolean requiresWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Nothing in this class clears it, so detaching and reattaching does not repeat injection.
     */
    public boolean injected = false;

    public Hilt_PaymentsRegistrationFragment(int i) {
        super(i);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.requiresWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Unattached and with the flag false, this returns null rather than creating a wrapper.
        if (super.getContext() == null && !this.requiresWrapper) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection runs only once, whichever onAttach comes first.
        if (!this.injected) {
            // The cast fails with ClassCastException unless the component implements the callback
            // and this object is a PaymentsRegistrationFragment.
            this.injected = true;
            ((PaymentsRegistrationCallback) generatedComponent()).onPaymentsRegistration((PaymentsRegistrationFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's default fragment factory receives the base factory and returns the one the
        // fragment uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // Example: first attach to activity A fixes the wrapper to A; attaching later to activity
        // B makes the flag false and the state check fails.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((PaymentsRegistrationCallback) generatedComponent()).onPaymentsRegistration((PaymentsRegistrationFragment) this);
        }
    }
}
