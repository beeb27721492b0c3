/*
 * Base for an expanded bottom-sheet fragment that wires Hilt injection into it. The first attach
 * wraps the host context and injects the subclass through a fragment component that is created
 * lazily and at most once. Contexts returned from getContext and onGetLayoutInflater are Hilt
 * wrappers, and view models come from Hilt's fragment factory. Both onAttach overloads call the
 * same two steps, and the injected flag keeps injection to one run even when both fire.
 */
package com.lanvitia.android.ui.channels.sharing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShareChannelComposerFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the first non-null base context and kept; this class never resets it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so a thread reading it outside the lock in generatedComponent sees a fully built
     * manager once it is non-null.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before the injector call, so a nested injectIfNeeded during injection returns at
     * once.
     */
    public boolean injected = false;

    public Hilt_ShareChannelComposerFragment(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Needs super.getContext() to be non-null; callers check that or run it after
            // super.onAttach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injects the fragment's dependencies only once
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ShareChannelComposerFragmentInjector) generatedComponent()).injectShareChannelComposerFragment((ShareChannelComposerFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the first test avoids locking on later calls, and the test under the
        // lock keeps concurrent first callers from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The cast in injectIfNeeded requires this result to implement
        // ShareChannelComposerFragmentInjector.
        return this.componentManager.generatedComponent();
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
        // The superclass factory is passed to Hilt's factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first so the base context exists when the wrapper is created.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the Hilt-wrapped context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Fails only when an existing wrapper belongs to a different activity than the one now
        // attaching.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        // Throws IllegalStateException when sameActivity is false.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
