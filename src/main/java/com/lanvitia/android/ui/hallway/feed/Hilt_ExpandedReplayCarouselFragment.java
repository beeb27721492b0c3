/*
 * Wires dependency injection into the expanded replay carousel fragment. A fragment-scoped
 * component is created lazily, the host Context is wrapped so that lookups through it go through
 * that component, and the concrete fragment is injected through ExpandedReplayCarouselInjector on
 * its first attach. Both onAttach overloads build the wrapper before injecting, and the inflater
 * and getContext reuse it afterwards. Only componentManager is published across threads, under
 * componentLock.
 */
package com.lanvitia.android.ui.hallway.feed;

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

public abstract class Hilt_ExpandedReplayCarouselFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once and kept across detach and reattach; onAttach(Activity) compares its activity
     * with the new one.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile, so a reader that skips the lock in generatedComponent() sees either null or a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against double injection, since both onAttach overloads run for the same attach.
     */
    public boolean injected = false;
    /**
     * Copied from the flag when the wrapper is first built; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean hasWrappedContext;

    /**
     * Unlike the other fragments, the layout id is not fixed here; the subclass supplies it and it
     * is forwarded unchanged.
     */
    public Hilt_ExpandedReplayCarouselFragment(int i) {
        super(i);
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
        // The lock only covers building the manager; asking it for the component happens outside
        // the lock.
        return this.componentManager.generatedComponent();
    }

    /**
     * Null is returned only while detached with the flag off; in every other case the wrapper is
     * returned and created on demand.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasWrappedContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Work happens only on the first call, which needs a non-null base context to wrap.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The wrapper is set up before the component is requested, so injected code that reads
     * getContext sees the wrapped context.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ExpandedReplayCarouselInjector) generatedComponent()).inject((ExpandedReplayCarouselFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the inflater's context, so they can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper left over from an earlier attach must belong to the same activity; otherwise
        // this throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ExpandedReplayCarouselInjector) generatedComponent()).inject((ExpandedReplayCarouselFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is used, with the platform default as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
