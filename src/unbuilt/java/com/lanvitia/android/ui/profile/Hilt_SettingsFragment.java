/*
 * Base fragment that connects SettingsFragment to its generated dependency component. On attach,
 * inject wraps the host context once and asks the lazily created component to inject the fragment.
 * After that, getContext returns that wrapper, and layout inflaters are rebuilt on a context
 * wrapper tied to this fragment. The component manager is created under a lock on first use. The
 * default ViewModel factory is wrapped by DefaultViewModelFactories around the superclass factory.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.injection.hilt.generated.components.SettingsFragmentComponent;

import com.lanvitia.android.core.ui.BaseFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SettingsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until the first inject call; getContext returns this field, so it is null before
     * attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SettingsFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner one stops two threads
        // that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // If a wrapper already exists, the new activity must be the one it wraps, otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    // Wraps the context once and injects the fragment's dependencies on first attach.
    public final void inject() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because this class's getContext returns the wrapper, which
            // is still null at this point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            if (!this.injected) {
                this.injected = true;
                ((SettingsFragmentComponent) generatedComponent()).injectFragment((SettingsFragment) this);
            }
        }
    }
}
