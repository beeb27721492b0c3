/*
 * Ties FeatureFlagOverridesFragment into Hilt. The first attach, through either onAttach overload,
 * creates the context wrapper and then hands the fragment to the component, cast to
 * FeatureFlagOverridesVisitor, for member injection. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory each return a Hilt-aware version of what BaseFragment
 * provides: a wrapped context, an inflater cloned onto a wrapper, and a factory that wraps the
 * default one.
 */
package com.lanvitia.android.ui.profile.settings.debug;

import debugsettings.FeatureFlagOverridesVisitor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FeatureFlagOverridesFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_FeatureFlagOverridesFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the FragmentComponentManager at most once per fragment, even under concurrent calls,
     * then returns its generatedComponent().
     */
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
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady comes from FragmentGetContextFix. When that fix is disabled it is true,
            // so getContext keeps returning this wrapper even after super.getContext() turns null.
            // Otherwise getContext returns null once the fragment is detached.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Members are injected only once, on the first attach
        if (!injected) {
            injected = true;
            ((FeatureFlagOverridesVisitor) generatedComponent()).visit((FeatureFlagOverridesFragment ) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper bound to this
        // fragment, not the inflater's original context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only to the activity the existing wrapper was made for. A
        // first attach passes because contextWrapper is still null.
        Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((FeatureFlagOverridesVisitor) generatedComponent()).visit((FeatureFlagOverridesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and wrapped, so view models requested from this
        // fragment go through DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
