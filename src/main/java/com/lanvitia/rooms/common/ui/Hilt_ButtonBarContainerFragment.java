/*
 * Hooks a bottom-sheet fragment into Hilt like the other fragment bases, but leaves getContext,
 * both onAttach overloads and onGetLayoutInflater open, and moves injection into a public inject
 * method. Each onAttach sets up the wrapped context and then calls inject, which subclasses can
 * replace. The component manager and the view-model factory stay final. The injected flag stops
 * the ButtonBarContainerFragment injection from running more than once per instance.
 */
package com.lanvitia.rooms.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;

import buttonbarinjection.ButtonBarContainerFragment_GeneratedInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ButtonBarContainerFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Created lazily under componentManagerLock and never replaced once set.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ButtonBarContainerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null after the base context is gone, unless the fix flag read in
        // initializeComponentContext disables that.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // This is a virtual call, so a subclass override of inject runs here in place of this
        // class's version.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException when the activity differs from the one the cached
        // wrapper leads to.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Overridable so that subclasses can inject themselves instead.
    public void inject() {
        // Only the first call injects. The cast needs this to be a ButtonBarContainerFragment and
        // the component to implement its injector.
        if (!injected) {
            injected = true;
            ((ButtonBarContainerFragment_GeneratedInjector) generatedComponent()).injectButtonBarContainerFragment((ButtonBarContainerFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is handed over as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(
            this,  super.getDefaultViewModelProviderFactory());
    }
}
