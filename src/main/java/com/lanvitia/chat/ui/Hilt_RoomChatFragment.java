/*
 * Gives RoomChatFragment its Hilt dependency-injection base. It wraps the host context so that
 * lookups go through this fragment, builds the fragment's component lazily, and injects the
 * fragment once when it first attaches. The onAttach overloads create the context wrapper before
 * they ask generatedComponent for the component. onGetLayoutInflater hands out inflaters bound to
 * a wrapped context. The fields contextWrapper, componentManager and injected are each set once
 * and then kept.
 */
package com.lanvitia.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import chat.ui.listeners.RoomChatAttachListener;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RoomChatFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on first need from the host context and then reused; getContext returns it, and
     * onAttach(Activity) compares its activity with the new host.
     */
    public ContextWrapper contextWrapper;
    /**
     * Declared volatile so the double-checked locking in generatedComponent sees a fully built
     * manager without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true when the get-context fix is disabled; getContext then keeps returning the
     * wrapper even after super.getContext() becomes null.
     */
    public boolean contextAttached;
    /**
     * Keeps attachFragment to a single run, even when both onAttach overloads run for one attach.
     */
    public boolean injected = false;

    public Hilt_RoomChatFragment() {
        super(R.layout.fragment_room_chat);
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper is built only while it is null, so it keeps the first host context;
            // onAttach(Activity) relies on this to detect a different host.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, before the first attach super.getContext() is null and contextAttached is
        // false, so null is returned; otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from each building a manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to Hilt's fragment factory, which uses it when
        // building ViewModels for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before the component is built and injection runs.
        initContextWrapper();
        // The component is cast to RoomChatAttachListener and this to RoomChatFragment, so the
        // component must implement that interface and the concrete class must be RoomChatFragment,
        // or a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((RoomChatAttachListener) generatedComponent()).attachFragment((RoomChatFragment) Hilt_RoomChatFragment.this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet; a later attach to a different
        // activity fails this check, because the fragment was kept across a change of host.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((RoomChatAttachListener) generatedComponent()).attachFragment((RoomChatFragment) Hilt_RoomChatFragment.this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater into a fresh wrapper around the inflater's own context, so
        // views this fragment inflates get the fragment-bound context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
