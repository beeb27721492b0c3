/*
 * Sets up dependency injection for SettingsEvneBexFragment on top of a bottom-sheet base that is
 * given the fragment_settings_social_club layout. On attach it builds one context wrapper over the
 * host context and creates a FragmentComponentManager on first use. It then passes the fragment to
 * the component's onSettingsRequested. getContext, the layout inflater and the default view model
 * factory all go through Hilt wrappers tied to this fragment. The wrapper, the detached-context
 * flag and injectedOnAttach are set during the first attach, and nothing here clears them.
 */
package com.lanvitia.dralerex.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import clubs.settings.EvneBexSettingsCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for SettingsEvneBexFragment. Injection runs once, on whichever onAttach overload runs
 * first. The casts there fail if another subclass extends this class.
 */
public abstract class Hilt_SettingsEvneBexFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Built once by ensureContextWrapper from the context of the first attach; getContext hands
     * out this wrapper instead of the raw host context.
     */
    public ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even while the base context is gone
    public boolean allowDetachedContext;
    /**
     * Set lazily under componentManagerLock. It is volatile so the unlocked first check in generatedComponent()
     * never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component call in either onAttach overload, so whichever overload runs second
     * skips the injection step.
     */
    public boolean injectedOnAttach = false;

    public Hilt_SettingsEvneBexFragment() {
        // Passes this sheet's layout resource up to the base class.
        super(R.layout.fragment_settings_social_club);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking, so at most one manager is created even when
        // several threads call generatedComponent() at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call delegates to the one manager; the casts in onAttach need its component to be
        // an EvneBexSettingsCallback.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When detached with the flag unset, this returns null like a plain fragment; with the
        // flag set, the wrapper from the earlier attach is still returned.
        if (super.getContext() == null && !allowDetachedContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Wraps super.getContext() rather than getContext(), because the override above calls
            // back into this method and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is non-null when the wrapper is
        // built from it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            EvneBexSettingsCallback generated = (EvneBexSettingsCallback)generatedComponent();
            SettingsEvneBexFragment fragment = ((SettingsEvneBexFragment) this);
            // The component receives the fragment once; a later attach of the same instance does
            // not repeat this call.
            generated.onSettingsRequested(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives inflated views a context wrapped around this fragment, not just the
        // host's context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Only a repeat attach is checked: the wrapper from the first attach must lead back to
        // this same activity, or checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            EvneBexSettingsCallback generated = (EvneBexSettingsCallback)generatedComponent();
            SettingsEvneBexFragment fragment = ((SettingsEvneBexFragment) this);
            generated.onSettingsRequested(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's own factory is handed to DefaultViewModelFactories as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
