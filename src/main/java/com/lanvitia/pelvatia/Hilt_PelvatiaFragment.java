/*
 * Gives PelvatiaFragment Hilt dependency injection. On attach it builds a component-aware context
 * wrapper, lazily creates one FragmentComponentManager, and injects the fragment through the
 * HyperviewInjector component once. getContext hands out the same wrapper, and the fragment's
 * layout inflater is cloned with a component-aware context, so views and view models created for
 * the fragment can reach the component. getContext returns null until the fragment is attached,
 * subject to the flag described at that method.
 */
package com.lanvitia.pelvatia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import injectors.HyperviewInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/** Hilt injected base class for {@link com.lanvitia.pelvatia.PelvatiaFragment}. */
public abstract class Hilt_PelvatiaFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set before injecting, so that when both onAttach overloads run for one attachment, injection
     * still happens only once.
     */
    public boolean injected = false;

    /**
     * Volatile and created under componentLock with a second null check, so concurrent callers of
     * generatedComponent share a single manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_PelvatiaFragment(int layoutRes) {
        super(layoutRes);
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

    public ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix and true only when that fix is disabled; getContext then
     * keeps returning the wrapper after the base context becomes null.
     */
    public boolean contextWrapperReady;

    @Override
    public final Context getContext() {
        // Example: before attach the base context is null and contextWrapperReady is false, so
        // null is returned. After a detach with the fix disabled, contextWrapperReady is true,
        // ensureContextWrapper keeps the existing wrapper, and that earlier wrapper is returned.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // Creates the wrapper only once; later calls keep the first wrapper, so a new base context
        // is not picked up here.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // The cast requires this instance to be a PelvatiaFragment; any other subclass throws
            // ClassCastException.
            injected = true;
            ((HyperviewInjector) generatedComponent()).injectFragment((PelvatiaFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a component-aware context, so views inflated for this fragment
        // see the injection context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if a wrapper already exists for a different activity,
        // that is, when the fragment is attached to a new host.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HyperviewInjector) generatedComponent()).injectFragment((PelvatiaFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory so Hilt can construct its view models and passes
        // other requests through to that factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
