/*
 * Fragment base that wires Hilt injection through a FragmentComponentManager. The component
 * manager is created lazily, once per instance, and the fragment is injected on its first attach.
 * The context and layout inflater it hands out are wrapped so that lookups through them reach that
 * component. Both onAttach overloads share one injected flag, so injection happens once even when
 * both run. Default ViewModel creation is routed through Hilt's fragment factory, with the
 * superclass factory as the fallback.
 */
package com.lanvitia.navigation.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import injection.FragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BottomSheetNavigationHostFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper from the base context. getContext returns this wrapper
     * rather than the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether the FragmentGetContextFix flag is disabled. When true, getContext keeps
     * returning the cached wrapper even after the base context becomes null.
     */
    public boolean contextWrapperReady;
    /**
     * Volatile so that the double-checked locking in generatedComponent publishes a fully
     * constructed manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so a second attach skips injection instead of injecting the same
     * instance twice.
     */
    public boolean injected = false;

    public Hilt_BottomSheetNavigationHostFragment() {
        super(R.layout.fragment_bottom_sheet_navigation_host);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked read avoids synchronizing once the manager exists. The second check inside
        // the lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // A detached fragment returns null. The exception is when the fix flag is disabled, in
        // which case the wrapper built earlier is still returned.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Only the first call builds the wrapper. A later attach to a different context would
            // keep the old one, which onAttach(Activity) checks for.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectBottomSheetNavigationHostFragment((BottomSheetNavigationHostFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware context, so views inflated for this
        // fragment resolve through the wrapper rather than the plain inflater context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // meaning this instance was re-attached elsewhere. Null passes, so the first attach is
        // allowed.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectBottomSheetNavigationHostFragment((BottomSheetNavigationHostFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
