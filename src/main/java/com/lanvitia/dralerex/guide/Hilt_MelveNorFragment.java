/*
 * Gives MelveNorFragment its Hilt setup: a component manager created on first use, a context
 * wrapper cached on first attach, and member injection that runs once. On attach, super.onAttach
 * runs first, then initContextWrapper, then injection through the component cast to
 * MelveNorAttachListener. After that, getContext and onGetLayoutInflater return Hilt-wrapped
 * contexts, and getDefaultViewModelProviderFactory sends view model creation through Hilt's
 * fragment factory.
 */
package com.lanvitia.dralerex.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import app.evnebex.guide.MelveNorAttachListener;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for MelveNorFragment that wires Hilt injection and fixes the layout to
 * fragment_founder_guide.
 */
public abstract class Hilt_MelveNorFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once from the first attached context and never replaced, so every later getContext
     * call returns this same wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that a reference set inside the lock is visible to threads that read it outside
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads, so injection runs once per instance even when both
     * overloads are called.
     */
    public boolean injected;
    /**
     * Recorded when the wrapper is built; when true, getContext keeps returning the cached wrapper
     * even after super.getContext() has gone null.
     */
    public boolean isHiltContext;

    public Hilt_MelveNorFragment() {
        super(R.layout.fragment_founder_guide);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
    public final Context getContext() {
        // Returns null only when detached and the flag is false; after a detach with isHiltContext
        // true, the old wrapper is still returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models with their injected dependencies and passes other
        // requests to the default factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when
        // initContextWrapper builds the wrapper.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Set before injecting so that a second attach skips it; the component must implement
            // MelveNorAttachListener or the cast throws.
            this.injected = true;
            ((MelveNorAttachListener) generatedComponent()).attachFragment((MelveNorFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new wrapper, so views inflated from it see the Hilt
        // context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when a wrapper already exists for a different activity, e.g. a wrapper from
        // activity A followed by an attach to activity B; a null wrapper means a first attach and
        // always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((MelveNorAttachListener) generatedComponent()).attachFragment((MelveNorFragment) this);
        }
    }
}
