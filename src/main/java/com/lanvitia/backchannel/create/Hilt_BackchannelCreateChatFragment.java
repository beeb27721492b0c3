/*
 * Gives the create-chat fragment Hilt injection. A lazily built FragmentComponentManager is shared
 * by the component lookup, the context wrapper and the inflater clone. On the first attach, the
 * component is cast to BackchannelFragmentCallback and onFragmentAttached receives the concrete
 * BackchannelCreateChatFragment. The default ViewModel factory is wrapped by Hilt's fragment
 * factory.
 */
package com.lanvitia.backchannel.create;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import backchannel.create.ui.BackchannelFragmentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BackchannelCreateChatFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The int goes straight to BaseFragment, so each subclass picks its own value.
     */
    public Hilt_BackchannelCreateChatFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // The first null check skips locking once the manager exists. The second one, inside
        // componentLock, stops two threads from each creating a manager.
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
        // Returns null while detached, unless ensureContext earlier set contextChecked; in that
        // case the cached wrapper is handed back.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // Created on the first call only. contextChecked is computed right after from the same
            // base context.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // injected is set before the callback, and both onAttach paths check it, so repeated
        // attaches never inject twice. Any subclass other than BackchannelCreateChatFragment makes
        // the cast throw ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((BackchannelFragmentCallback) generatedComponent()).onFragmentAttached((BackchannelCreateChatFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a clone of the inflater bound to a wrapped context, so inflated views resolve
        // through the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails with IllegalStateException, because
        // contextWrapper still refers to the first activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((BackchannelFragmentCallback) generatedComponent()).onFragmentAttached((BackchannelCreateChatFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
