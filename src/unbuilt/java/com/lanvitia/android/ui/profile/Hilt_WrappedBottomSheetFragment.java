/*
 * Hilt base for a bottom sheet fragment that lazily builds its dependency component, wraps the
 * host context so inflation and view models resolve through Hilt, and injects the
 * WrappedBottomSheetFragment subclass on first attach. Both onAttach overloads call inject, which
 * creates the context wrapper once; the Activity overload also checks that a repeat attach uses
 * the same activity. getContext returns the wrapper, so it is null before the first attach.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.android.di.WrappedBottomSheetFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WrappedBottomSheetFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;

    public boolean injected;

    public volatile FragmentComponentManager componentManager;

    public final Object lock = new Object();

    public Hilt_WrappedBottomSheetFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock makes racing threads create only one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped with this fragment's
        // component, so their injection resolves against this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Wraps the fragment context once and performs member injection on first attach.
    public final void inject() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // injected is set before the injector call, so member injection runs at most once per
            // instance.
            if (!injected) {
                injected = true;
                ((WrappedBottomSheetFragment_GeneratedInjector) generatedComponent()).injectWrappedBottomSheetFragment((WrappedBottomSheetFragment) this);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet; otherwise the wrapper's activity must be the one now
        // attaching, or an IllegalStateException is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }
}
