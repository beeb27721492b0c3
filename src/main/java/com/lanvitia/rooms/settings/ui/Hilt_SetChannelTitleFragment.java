/*
 * Base class that connects SetChannelTitleFragment to Hilt dependency injection. It lazily creates
 * a single FragmentComponentManager and wraps the fragment's context in a component-aware wrapper.
 * It injects the fragment once, on its first attach, and routes layout inflation and default view
 * model creation through the component. Injection casts the component to
 * SetChannelTitleFragmentInjector and this object to SetChannelTitleFragment, so attaching
 * succeeds only when the instance is a SetChannelTitleFragment.
 */
package com.lanvitia.rooms.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SetChannelTitleFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper around the host context. It is built once by initializeContextWrapper and returned
     * by getContext.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextWrapperReady;
    /**
     * Volatile so that the double-checked lock in generatedComponent() publishes a fully built manager to other
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object that guards the one-time creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Set on the first attach so that later attaches do not inject the fragment again.
     */
    public boolean injected = false;

    public Hilt_SetChannelTitleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock once a manager exists,
        // and the inner check stops two threads from each creating one.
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
        // While detached, this returns null unless the fix flag was set when the wrapper was
        // built; otherwise it returns the cached wrapper.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initializeContextWrapper();
        return this.componentContextWrapper;
    }

    public final void initializeContextWrapper() {
        if (this.componentContextWrapper == null) {
            // Built only when no wrapper exists yet, so a later attach keeps the first wrapper
            // rather than making a new one.
            this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        // Inject only once, on the first attach.
        if (!this.injected) {
            this.injected = true;
            SetChannelTitleFragmentInjector setChannelTitleFragmentInjector = (SetChannelTitleFragmentInjector) generatedComponent();
            setChannelTitleFragmentInjector.inject((SetChannelTitleFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a component-aware context, so views inflated for this fragment
        // see the component's context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = false;
        ContextWrapper fragmentContextWrapper = this.componentContextWrapper;
        // A null wrapper means this is the first attach. Otherwise the wrapper's activity must be
        // the one now attaching, because the wrapper is never rebuilt.
        if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            SetChannelTitleFragmentInjector setChannelTitleFragmentInjector = (SetChannelTitleFragmentInjector) generatedComponent();
            setChannelTitleFragmentInjector.inject((SetChannelTitleFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's factory create injected view models and delegates to the superclass factory
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
