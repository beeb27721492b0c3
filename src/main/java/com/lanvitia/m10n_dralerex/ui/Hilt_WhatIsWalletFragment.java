/*
 * Associates a fragment using the what_is_wallet layout with a dependency component, handing the
 * fragment to the component's callback on first attach. A FragmentComponentManager made on first
 * use supplies the component. Attaching creates the context wrapper before the callback runs, and
 * getContext then returns that wrapper. Re-attaching to a different activity is rejected, and the
 * inflater and ViewModel factory are derived around this fragment.
 */
package com.lanvitia.m10n_dralerex.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.pellenex.listeners.WhatIsWalletCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WhatIsWalletFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Assigned once under componentLock by generatedComponent and never reset, so the component
     * lasts as long as the fragment instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Marks that the callback has run; it is set before the call so the call is never made twice
     * for one instance.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    public boolean needsContextFix;

    public Hilt_WhatIsWalletFragment() {
        super(R.layout.what_is_wallet);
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
        // Null only while there is no base context and the flag is false; otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses the base context, so it must follow super.onAttach; both onAttach overloads
            // call it after the super call.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WhatIsWalletCallback appEntryPoint = ((WhatIsWalletCallback) generatedComponent());
            WhatIsWalletFragment fragment = (WhatIsWalletFragment) this;
            appEntryPoint.onWhatIsWallet(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here receive the wrapped context tied to this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Example: a first attach has a null wrapper and passes; a second attach to another
        // activity finds that the old wrapper's activity differs and throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            WhatIsWalletCallback appEntryPoint = ((WhatIsWalletCallback) generatedComponent());
            WhatIsWalletFragment fragment = (WhatIsWalletFragment) this;
            appEntryPoint.onWhatIsWallet(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
