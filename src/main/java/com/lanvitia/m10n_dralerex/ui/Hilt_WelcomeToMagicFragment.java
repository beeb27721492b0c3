/*
 * Links a fragment showing the welcome_magic layout to a dependency component and passes it to
 * that component's callback the first time it attaches. generatedComponent creates one
 * FragmentComponentManager on demand. The onAttach overloads build the context wrapper, verify the
 * host activity on re-attach and make the once-only callback. Contexts from getContext and the
 * layout inflater, plus the default ViewModel factory, are tied to this fragment.
 */
package com.lanvitia.m10n_dralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pellenex.listeners.WelcomeToMagicCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WelcomeToMagicFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread skipping the lock still sees a fully built manager once another thread
     * has assigned it.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * While true, getContext returns the kept wrapper even with no base context; while false it
     * returns null then.
     */
    public boolean needsContextFix;

    public Hilt_WelcomeToMagicFragment() {
        super(R.layout.welcome_magic);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once; later attaches reuse this wrapper, which is what the activity check in
            // onAttach(Activity) inspects.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // If both overloads run for one attach, only the first to reach this check calls back.
        if (!injected) {
            injected = true;
            WelcomeToMagicCallback appEntryPoint = ((WelcomeToMagicCallback) generatedComponent());
            // ClassCastException results unless the instance is a WelcomeToMagicFragment or a
            // subclass of it.
            WelcomeToMagicFragment fragment = (WelcomeToMagicFragment) this;
            appEntryPoint.onWelcomeToMagic(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Example: after a recreation, the wrapper still points at the old activity, so the check
        // fails with IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            WelcomeToMagicCallback appEntryPoint = ((WelcomeToMagicCallback) generatedComponent());
            WelcomeToMagicFragment fragment = (WelcomeToMagicFragment) this;
            appEntryPoint.onWelcomeToMagic(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories combines this fragment and the base factory into the factory
        // returned here.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
