/*
 * Hooks dependency injection into the feed list fragment. On first attach it wraps the host
 * Context, lazily builds a fragment component, and passes the concrete FeedListFragment to
 * FeedListFragmentBinder.bindFragment, at most once. Later calls to getContext and
 * onGetLayoutInflater reuse the same wrapper, and ViewModels are created through Hilt's factory.
 * componentManager is the only field made safe for unlocked reads from other threads.
 */
package com.lanvitia.android.ui.hallway.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FeedListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned once by initContextWrapper and never reset; onAttach(Activity) checks it against
     * the new activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so a thread that skips the lock in generatedComponent() never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * One attach calls both onAttach overloads, so this stops bindFragment from running twice.
     */
    public boolean injected = false;
    /**
     * True means the wrapper already exists and getContext may return it while the base context is
     * null.
     */
    public boolean hasWrappedContext;

    public Hilt_FeedListFragment() {
        // The feed list layout is fixed here, so FeedListFragment needs no layout argument.
        super(R.layout.fragment_list_feed);
    }

    // The component manager is created lazily, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component comes from the manager after the lock is released; only construction is
        // locked.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null only while detached with the flag off; otherwise the wrapper is returned, built if
        // still missing.
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Idempotent after the first call, which must see a non-null super.getContext().
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The wrapper is ready before binding, so code run during injection sees the wrapped
        // context.
        if (!this.injected) {
            this.injected = true;
            ((FeedListFragmentBinder) generatedComponent()).bindFragment((FeedListFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context wraps the inflater's, letting inflated views reach this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the one behind the existing wrapper throws
        // IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FeedListFragmentBinder) generatedComponent()).bindFragment((FeedListFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can create ViewModels and fall back to the default
        // otherwise.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
