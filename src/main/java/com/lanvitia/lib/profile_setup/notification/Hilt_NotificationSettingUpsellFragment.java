/*
 * Gives a fragment its dependency component, a wrapped context and one-time field injection. On
 * the first onAttach, through either overload, initContextWrapper builds a ContextWrapper from the
 * host context. generatedComponent then lazily creates a FragmentComponentManager, and its
 * component injects the concrete NotificationSettingUpsellFragment. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out wrapped versions of what
 * BaseFragment supplies, so the subclass sees the injected context and view model factory.
 */
package com.lanvitia.lib.profile_setup.notification;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import notificationinjection.NotificationSettingUpsellInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationSettingUpsellFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by initContextWrapper and kept across detach and re-attach; getContext returns it
     * instead of the raw host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built; while false, getContext returns
     * null once the fragment has no host context.
     */
    public boolean contextFlag;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so it runs at most once per instance, even though both onAttach overloads try
     * to inject.
     */
    public boolean injected = false;

    public Hilt_NotificationSettingUpsellFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field and componentLock together ensure only one
        // FragmentComponentManager is ever built, even if generatedComponent() is called from several threads.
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
        // A detached fragment reports no context unless the fix flag is set; in that case the
        // stored wrapper is still returned.
        if (super.getContext() == null && !this.contextFlag) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and later attaches reuse it, which is why
        // onAttach(Activity) checks that it still points at the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingUpsellInjector) generatedComponent()).inject((NotificationSettingUpsellFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped by the component manager rather than the plain one
        // from BaseFragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must resolve to this same activity. If it does
        // not, Preconditions.checkState receives false together with the retained-fragment message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((NotificationSettingUpsellInjector) generatedComponent()).inject((NotificationSettingUpsellFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models for this fragment come from the Hilt default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
