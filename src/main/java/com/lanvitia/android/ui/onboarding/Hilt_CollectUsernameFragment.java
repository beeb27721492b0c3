/*
 * Connects the username collection fragment to Hilt injection. On attach it wraps the host context
 * and asks the lazily built fragment component to inject the subclass once. getContext and the
 * layout inflater return component-aware wrappers, and the view model factory is wrapped for Hilt.
 * Both onAttach overloads share the injected flag and the cached wrapper, so repeated attach calls
 * neither inject twice nor rebuild the wrapper.
 */
package com.lanvitia.android.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import generated.hilt.components.injectors.onboarding.CollectUsernameFragmentInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CollectUsernameFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_CollectUsernameFragment(int i) {
        super(i);
    }

    /**
     * Uses super.getContext because this class's getContext calls this method and would otherwise
     * recurse. Once the wrapper is set, this method does not replace it.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a re-entrant call to inject does not
            // run injection a second time.
            this.injected = true;
            ((CollectUsernameFragmentInjector) generatedComponent()).injectCollectUsernameFragment((CollectUsernameFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach there is nothing to wrap, so null is returned as for a
        // detached fragment.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in so that Hilt can fall back to it for view
        // models it does not provide itself.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // On first attach no wrapper exists yet, so the check passes. If a wrapper remains from an
        // earlier attach, it must wrap this same activity, or the check fails with the message
        // shown.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
