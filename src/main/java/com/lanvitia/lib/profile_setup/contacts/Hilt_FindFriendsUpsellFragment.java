/*
 * Makes the find-friends upsell fragment a Hilt injection target. On attach, a context wrapper is
 * built once around the host context and the FindFriendsUpsellFragment subclass is injected from
 * the fragment component; the injected flag stops a second injection when both onAttach overloads
 * run. getContext and onGetLayoutInflater hand out the wrapping context, and the default ViewModel
 * factory is routed through Hilt. The component manager is created lazily under componentLock on
 * the first generatedComponent call.
 */
package com.lanvitia.lib.profile_setup.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import di.FindFriendsUpsellFragment_GeneratedInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FindFriendsUpsellFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set only together with the wrapper; when true, getContext returns the wrapper even after the
     * base fragment context has become null.
     */
    public boolean contextIsHiltParent;
    public ContextWrapper contextWrapper;
    /**
     * Keeps injection to at most once per instance, since attach can arrive through both onAttach
     * overloads.
     */
    public boolean injected = false;

    public Hilt_FindFriendsUpsellFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so two threads that both pass the first check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // The wrapper is built on the first call and then reused, which is why onAttach(Activity)
        // checks that a later attach is to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextIsHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null unless the flag is set, and the flag is set together
        // with the wrapper, so the wrapper already exists when this check passes with a null base
        // context.
        if (super.getContext() == null && !this.contextIsHiltParent) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            // Set before injecting so the other onAttach overload skips injection; the cast
            // requires this instance to be a FindFriendsUpsellFragment.
            this.injected = true;
            ((FindFriendsUpsellFragment_GeneratedInjector) generatedComponent()).injectFindFriendsUpsellFragment((FindFriendsUpsellFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper context tied to this fragment, so views inflated here
        // see that context instead of the plain activity one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // If a wrapper already exists and its activity differs from the one being attached, the
        // fragment has moved to another activity, and the check below fails with the
        // retained-fragment message.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FindFriendsUpsellFragment_GeneratedInjector) generatedComponent()).injectFindFriendsUpsellFragment((FindFriendsUpsellFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base fragment's default factory, so ViewModels requested without an explicit
        // factory go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
