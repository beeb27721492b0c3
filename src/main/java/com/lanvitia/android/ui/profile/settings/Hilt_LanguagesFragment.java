/*
 * Injects LanguagesFragment through a fragment component. On first attach a context wrapper bound
 * to the fragment is built, the component manager is made lazily under a lock, and visit on its
 * component injects the fragment once. The fragment's context, inflated views and default
 * view-model factory are afterwards served via that component.
 */
package com.lanvitia.android.ui.profile.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.settings.LanguagesFragmentVisitor;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LanguagesFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Built from the first non-null host context and kept for the fragment's lifetime in this
     * class; getContext returns it instead of the raw host context.
     */
    public ContextWrapper componentContext;

    public boolean hasActivityContext;

    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor used only by generatedComponent while it creates the manager.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_LanguagesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    // Creates the component manager lazily, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasActivityContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        // This guard makes repeat calls harmless; for example, onAttach(Context) followed by
        // onAttach(Activity) creates the wrapper only once.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        // The component must implement LanguagesFragmentVisitor and the subclass must be
        // LanguagesFragment, or the casts below throw ClassCastException.
        if (!injected) {
            injected = true;
            ((LanguagesFragmentVisitor) this.generatedComponent()).visit(
                    (LanguagesFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a fresh wrapper, so inflated views see this
        // fragment's component rather than only the activity's.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Stops a fragment from being reused under a second activity: with a stored wrapper,
        // findActivity must return the activity given, else IllegalStateException is thrown.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((LanguagesFragmentVisitor) this.generatedComponent()).visit(
                    (LanguagesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
