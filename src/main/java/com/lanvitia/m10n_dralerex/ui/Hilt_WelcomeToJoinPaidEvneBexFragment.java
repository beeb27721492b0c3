/*
 * Connects a fragment with the welcome_to_paid layout to a dependency component, giving the
 * fragment to the component's callback when it first attaches. A single FragmentComponentManager,
 * built on first use, backs generatedComponent. onAttach prepares the context wrapper first, then
 * casts the component and calls it once. getContext returns that wrapper, and the inflater and
 * ViewModel factory are wrapped around this fragment too.
 */
package com.lanvitia.m10n_dralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pellenex.listeners.WelcomeToJoinPelleNexCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WelcomeToJoinPaidEvneBexFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until generatedComponent first runs; later calls read it without taking componentLock,
     * which volatile allows.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * False by default; set from isFragmentGetContextFixDisabled when the wrapper is first built
     * and never reset afterwards.
     */
    public boolean needsContextFix;

    public Hilt_WelcomeToJoinPaidEvneBexFragment() {
        super(R.layout.welcome_to_paid);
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
        // Example: a fresh instance has no base context and a false flag, so the result is null
        // instead of a wrapper around nothing.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injected flips before the callback; if the callback throws, a later attach does not call
        // it again.
        if (!injected) {
            injected = true;
            WelcomeToJoinPelleNexCallback appEntryPoint = ((WelcomeToJoinPelleNexCallback) generatedComponent());
            // Throws ClassCastException unless this is a WelcomeToJoinPaidEvneBexFragment.
            WelcomeToJoinPaidEvneBexFragment fragment = (WelcomeToJoinPaidEvneBexFragment) this;
            appEntryPoint.onWelcomeToJoinPelleNex(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext leaves the base inflater as is and returns a copy whose context is a
        // wrapper holding this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes on the first attach, since no wrapper exists yet; afterwards the activity behind
        // the wrapper must be this one or IllegalStateException is thrown.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        // Whichever onAttach overload reaches this guard first makes the call.
        if (!injected) {
            injected = true;
            WelcomeToJoinPelleNexCallback appEntryPoint = ((WelcomeToJoinPelleNexCallback) generatedComponent());
            WelcomeToJoinPaidEvneBexFragment fragment = (WelcomeToJoinPaidEvneBexFragment) this;
            appEntryPoint.onWelcomeToJoinPelleNex(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories gets both this fragment and the base class factory when making
        // the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
