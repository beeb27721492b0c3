/*
 * Connects Dagger Hilt injection to the topics fragment's lifecycle. Attaching wraps the host
 * context in a fragment-scoped ContextWrapper and then injects the concrete TopicsFragment through
 * the lazily built component, at most once. getContext and onGetLayoutInflater return wrapped
 * contexts, and ViewModels get their default factory through Hilt.
 */
package com.lanvitia.android.ui.common.topics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import com.lanvitia.topics.ui.TopicsFragment;

import p0.clubhouse.android.ui.common.topics.TopicsFragmentComponentBuilder;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TopicsFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps inject from running twice when both onAttach overloads fire; it flips to true before
     * the injection call.
     */
    public boolean injected = false;

    public Hilt_TopicsFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager, double-checked under componentLock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only on the first call; afterwards the stored wrapper is reused, so it
     * remains bound to the first host context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // The cast below only succeeds when the concrete subclass is TopicsFragment.
            this.injected = true;
            ((TopicsFragmentComponentBuilder) generatedComponent()).injectTopicsFragment((TopicsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach there is nothing to wrap, so null is returned as for a
        // detached fragment.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper is made around the inflater each time, giving inflated views a context
        // linked to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // When a wrapper is already stored, the activity behind it must match the new one;
        // reattaching to another activity fails here rather than reusing the old wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
