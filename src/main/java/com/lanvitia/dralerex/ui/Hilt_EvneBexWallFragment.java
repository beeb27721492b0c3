/*
 * Sets up dependency injection for EvneBexWallFragment over BaseFragment with the
 * fragment_social_club_wall layout. The first onAttach builds one context wrapper and creates a
 * FragmentComponentManager under a lock. It then gives the fragment to the component's
 * handleWallFragment. The context, the layout inflater and the view model factory are all returned
 * through wrappers tied to this fragment.
 */
package com.lanvitia.dralerex.ui;

import com.lanvitia.dralerex.ui.WallFragmentCallback;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for EvneBexWallFragment. Injection happens on the first onAttach overload. The casts
 * there fail for any other subclass.
 */
public abstract class Hilt_EvneBexWallFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Set once, from the context of the first attach, and returned by getContext from then on.
     */
    public ContextWrapper componentContext;

    // When set, getContext() returns the wrapper even while the base context is gone
    public boolean allowDetachedContext;

    /**
     * Flips to true on the first attach, so handleWallFragment runs once per fragment instance.
     */
    public boolean injectedOnAttach = false;
    public final Object componentManagerLock = new Object();
    /**
     * Volatile so the unlocked read in generatedComponent() is safe to publish.
     */
    public volatile FragmentComponentManager componentManager;

    public Hilt_EvneBexWallFragment() {
        // Fixes the layout to fragment_social_club_wall for the base class.
        super(R.layout.fragment_social_club_wall);
    }

    @Override
    public final Object generatedComponent() {
        // At most one manager per fragment, even under concurrent first calls to
        // generatedComponent().
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // The component returned must be a WallFragmentCallback, or the casts in onAttach throw
        // ClassCastException.
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment yields null unless allowDetachedContext was set when the wrapper was
        // made.
        if (super.getContext() == null && !allowDetachedContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    public final void ensureContextWrapper() {
        if (componentContext == null) {
            // Reads super.getContext() directly so this does not loop through the getContext
            // override.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowDetachedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling the base attach first makes the host context available to ensureContextWrapper.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            WallFragmentCallback generated = (WallFragmentCallback)generatedComponent();
            EvneBexWallFragment fragment = ((EvneBexWallFragment) this);
            // Runs only on the first attach; both casts require this instance to be an
            // EvneBexWallFragment.
            generated.handleWallFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this fragment uses a clone whose context is a fragment-scoped wrapper.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A repeat attach must come from the activity the wrapper already holds; a different
        // activity makes checkState throw IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        if (!injectedOnAttach) {
            injectedOnAttach = true;
            WallFragmentCallback generated = (WallFragmentCallback)generatedComponent();
            EvneBexWallFragment fragment = ((EvneBexWallFragment) this);
            generated.handleWallFragment(fragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's factory, which is used as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
