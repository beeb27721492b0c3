/*
 * Supplies Hilt injection for the backchannel bottom-sheet fragment, whose layout is fixed to
 * fragment_backchannel_container. One lazily created FragmentComponentManager backs the component,
 * the wrapped context and the inflater. The first onAttach casts the component to
 * BackchannelSheetCallback and passes it the concrete BackchannelBottomSheetFragment. ViewModels
 * obtained without an explicit factory go through Hilt's fragment factory.
 */
package com.lanvitia.backchannel.container;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import app.backchannel.BackchannelSheetCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BackchannelBottomSheetFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The layout is fixed here, so subclasses cannot choose another one through this constructor.
     */
    public Hilt_BackchannelBottomSheetFragment() {
        super(R.layout.fragment_backchannel_container);
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read plus a second check inside the lock: concurrent first calls still produce
        // exactly one FragmentComponentManager.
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
    public final Context getContext() {
        // A fragment that is not attached reports no context. The exception is when contextChecked
        // became true in ensureContext; then the previously built wrapper is returned instead.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // Built only when no wrapper exists yet, so later calls keep the wrapper made from the
            // first context seen.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // The injected flag is shared by both onAttach overloads, so the callback runs at most
        // once per instance. The cast fails with ClassCastException unless this object is a
        // BackchannelBottomSheetFragment.
        if (!this.injected) {
            this.injected = true;
            ((BackchannelSheetCallback) generatedComponent()).onBackchannelSheet((BackchannelBottomSheetFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper so that views inflated for this sheet
        // see the injecting context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is attached again to another activity while
        // still holding the wrapper built for the first one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((BackchannelSheetCallback) generatedComponent()).onBackchannelSheet((BackchannelBottomSheetFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
