/*
 * Gives InviteEvneBexFragment its Hilt setup: a lazily created component manager, a context
 * wrapper cached on first attach, and injection that runs once through the component cast to
 * InviteFragmentConsumer. On attach, super.onAttach comes first, then initContextWrapper, then the
 * accept call. getContext and onGetLayoutInflater then return Hilt-wrapped contexts, and view
 * models are built through Hilt's fragment factory.
 */
package com.lanvitia.dralerex.invite.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import invite.state.InviteFragmentConsumer;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for InviteEvneBexFragment that wires Hilt injection and fixes the layout to
 * fragment_invite_social_club.
 */
public abstract class Hilt_InviteEvneBexFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from the first attached context and reused for every later getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the manager published under the lock is visible without taking it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Both onAttach overloads check and set this flag, so accept on the component runs once per
     * instance.
     */
    public boolean injected;
    /**
     * When true, the cached wrapper is still returned by getContext after detach.
     */
    public boolean isHiltContext;

    public Hilt_InviteEvneBexFragment() {
        super(R.layout.fragment_invite_social_club);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops a second creation.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Only a detached fragment with the flag false gets null; in every other case the wrapper
        // is returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are created with injected dependencies; other requests go to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Must come first so that the base context is available when the wrapper is built.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Flag is set before calling accept, so the other overload does not inject again; the
            // component must implement InviteFragmentConsumer.
            this.injected = true;
            ((InviteFragmentConsumer) generatedComponent()).accept((InviteEvneBexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context anew, so inflated views see the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Throws when an existing wrapper belongs to a different activity, e.g. first attached to
        // A and now to B; a null wrapper always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((InviteFragmentConsumer) generatedComponent()).accept((InviteEvneBexFragment) this);
        }
    }
}
