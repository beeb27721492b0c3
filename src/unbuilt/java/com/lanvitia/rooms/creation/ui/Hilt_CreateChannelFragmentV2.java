/*
 * Hooks Dagger Hilt injection into the channel creation fragment. On attach the host context gets
 * wrapped in a fragment-scoped ContextWrapper, after which the lazily built component injects the
 * concrete CreateChannelFragmentV2 a single time. getContext and onGetLayoutInflater expose
 * wrapped contexts, and the default ViewModel factory passes through Hilt.
 */
package com.lanvitia.rooms.creation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import p0.clubhouse.rooms.creation.ui.CreateChannelFragmentV2ComponentBuilder;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CreateChannelFragmentV2 extends BaseFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures fields are injected once even if onAttach runs repeatedly; it is set to true ahead
     * of the injection call.
     */
    public boolean injected = false;

    public Hilt_CreateChannelFragmentV2(int i) {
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
     * Only the first call creates the wrapper; later calls return early, leaving it tied to the
     * first host context.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public void inject() {
        if (!this.injected) {
            // Set before the call below, whose cast needs the concrete subclass to be
            // CreateChannelFragmentV2.
            this.injected = true;
            ((CreateChannelFragmentV2ComponentBuilder) generatedComponent()).injectCreateChannelFragmentV2((CreateChannelFragmentV2) this);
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
        // Every call wraps the inflater anew, so views inflated through it see a context linked to
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must lead back to the same activity; attaching to a different
        // activity fails here instead of keeping a wrapper for the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
