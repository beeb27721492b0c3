package com.lanvitia.backchannel.chat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.backchannel.action.ChatFragmentCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import pz.b_2;

/**
 * Base that wires Hilt injection into the chat fragment: it owns the component, wraps the context
 * and injects once.
 */
public abstract class Hilt_BackchannelChatFragment extends BaseFragment implements b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BackchannelChatFragment(int i) {
        super(i);
    }

    @Override
    public final Object C0() {
        // Double-checked locking on the volatile field, so only one component manager is ever
        // created even when callers race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.C0();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so this returns null rather than building a
        // wrapper around null.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    public final void ensureContext() {
        // The wrapper is built once and reused, so later calls return the same context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
            this.contextChecked = lz.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Both onAttach overloads can run for one attach, so this flag keeps injection to one
        // time.
        if (!this.injected) {
            this.injected = true;
            ((ChatFragmentCallback) C0()).attachFragment((BackchannelChatFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a Hilt-aware context bound to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep a wrapper for the old
        // one, so this check fails instead.
        ld.a_2.r(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!this.injected) {
            this.injected = true;
            ((ChatFragmentCallback) C0()).attachFragment((BackchannelChatFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Views models get the Hilt factory, which falls back to the default one.
        return nz.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
