/*
 * Brings Hilt dependency injection to the wallet settings fragment, whose layout id is set by the
 * subclass. Attaching first wraps the host context, then the fragment component, created once
 * under a lock, injects the WalletSettingsFragment subclass, and the injected flag keeps that to
 * one call. The wrapper is returned by getContext and used to clone the layout inflater, while
 * view models are built through Hilt's fragment factory.
 */
package com.lanvitia.payments.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import injection.WalletSettingsFragment_GeneratedInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WalletSettingsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Shared by all callers of generatedComponent; volatile so a manager published under the lock
     * is visible to later unlocked reads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInjected;
    /**
     * Kept for the fragment's life once built, which lets the attach check compare a new activity
     * with the first one.
     */
    public ContextWrapper contextWrapper;
    /**
     * Turned on before the injector call, so both attach overloads reach injectFragment at most
     * once.
     */
    public boolean injected = false;

    public Hilt_WalletSettingsFragment(int layoutId) {
        super(layoutId);
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Inner null check under the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null and contextInjected is still false, so this
        // returns null.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }

    public final void inject() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // If the fix is reported disabled, contextInjected becomes true and getContext keeps
            // returning this wrapper after detach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            ((WalletSettingsFragment_GeneratedInjector) generatedComponent()).injectFragment((WalletSettingsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = false;
        // First attach to activity A, later attach to B: findActivity on the wrapper yields A, the
        // comparison fails and checkState throws.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((WalletSettingsFragment_GeneratedInjector) generatedComponent()).injectFragment((WalletSettingsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes annotated view models to Hilt's factory and everything else to the superclass
        // default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
