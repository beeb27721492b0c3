/*
 * Sets up the channel container fragment with a dependency-injection component, a wrapped context
 * and a fixed layout. A lock-guarded lazy manager creates the component on first request. The
 * wrapper is made once and kept for later getContext calls. On the first attach through either
 * onAttach overload, the fragment is passed to onContainerAttached on the component. The injected
 * flag prevents a second call.
 */
package com.lanvitia.android.ui.channels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.channel.listeners.ChannelContainerCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChannelContainerFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean hasHiltContext;
    /**
     * Volatile, so a manager created under the lock is visible to the unlocked read.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set before the hand-off, so whichever onAttach overload runs first is the only one that
     * reaches onContainerAttached.
     */
    public boolean injected;

    public Hilt_ChannelContainerFragment() {
        // The layout is fixed here; subclasses cannot choose another one through this constructor.
        super(R.layout.fragment_channel_container);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            // The lock is taken only while the manager is still null. The inner test handles two
            // callers arriving together.
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the base context is null but the flag is true, the kept wrapper is still returned.
        if(super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is computed from the base context present when the wrapper is first
            // created.
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            ((ChannelContainerCallback)this.generatedComponent()).onContainerAttached(((ChannelContainerFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper whose activity differs from the one now attaching makes the state check fail.
        if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            ((ChannelContainerCallback)this.generatedComponent()).onContainerAttached(((ChannelContainerFragment)this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory goes to DefaultViewModelFactories, which returns the factory used for
        // this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
