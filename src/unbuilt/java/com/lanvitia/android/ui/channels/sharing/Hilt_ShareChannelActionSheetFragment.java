/*
 * Base for a bottom-sheet fragment that hooks it into Hilt injection. On attach it builds a
 * context wrapper around the host context and asks the lazily created fragment component to inject
 * the subclass, at most once. getContext and onGetLayoutInflater hand out Hilt-wrapped contexts,
 * and the default view-model factory is wrapped by Hilt's fragment factory. Both onAttach
 * overloads can run during one attach; the injected flag keeps injection to a single call, and the
 * Activity overload rejects a wrapper left over from a different activity.
 */
package com.lanvitia.android.ui.channels.sharing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShareChannelActionSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Built from the first non-null base context and then reused; this class never clears it,
     * which is what the activity check in onAttach(Activity) relies on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile, together with the lock, makes the lazy creation in generatedComponent() safe under double-checked
     * locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector runs, so a re-entrant injectIfNeeded during injection does nothing.
     */
    public boolean injected = false;

    public Hilt_ShareChannelActionSheetFragment(int i) {
        super(i);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Only valid once super.getContext() is non-null: getContext checks that first, and
            // each onAttach calls this only after super.onAttach.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injects the fragment's dependencies only once
    public void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((ShareChannelActionSheetFragmentInjector) generatedComponent()).injectShareChannelActionSheetFragment((ShareChannelActionSheetFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // injectIfNeeded casts this result to the fragment's injector interface, so the component
        // must implement it.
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
        // Hilt's factory receives the superclass factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped, so views inflated through it see the Hilt wrapper
        // rather than the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one; only a
        // wrapper from an earlier, different activity fails.
        if (!(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity)) {
            sameActivity = false;
        }
        // checkState throws IllegalStateException with this message when sameActivity is false.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }
}
