/*
 * Adds Hilt injection to the chat fragment. A single FragmentComponentManager is created lazily
 * and shared by every method here. On the first attach, its component is cast to
 * ChatFragmentCallback and given the concrete BackchannelChatFragment. getContext and
 * onGetLayoutInflater hand out contexts wrapped through that manager, and the default ViewModel
 * factory is replaced by Hilt's fragment factory.
 */
package com.lanvitia.backchannel.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.backchannel.action.ChatFragmentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BackchannelChatFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The int is passed unchanged to BaseFragment; the subclass chooses it.
     */
    public Hilt_BackchannelChatFragment(int i) {
        super(i);
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field and the second null check under
        // componentLock mean that threads racing here still create only one manager.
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
        // Before attachment this returns null. The exception is when an earlier ensureContext set
        // contextChecked because the get-context fix is disabled; then the cached wrapper keeps
        // being returned even after detach.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // The wrapper is built once, from whatever context the fragment has at the first call,
            // and is reused after that.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for one attach, so the injected flag limits injection to
        // one call per instance. The cast to BackchannelChatFragment throws ClassCastException if
        // another subclass extends this class.
        if (!this.injected) {
            this.injected = true;
            ((ChatFragmentCallback) generatedComponent()).attachFragment((BackchannelChatFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a clone of the inflater bound to the wrapped
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // checkState throws IllegalStateException when the cached wrapper belongs to a different
        // activity. The wrapper is never rebuilt, so it would otherwise keep pointing at the old
        // activity.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ChatFragmentCallback) generatedComponent()).attachFragment((BackchannelChatFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
