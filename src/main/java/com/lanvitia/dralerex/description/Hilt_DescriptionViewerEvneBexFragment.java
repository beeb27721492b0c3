/*
 * Supplies injection and context handling for a bottom sheet built on the
 * fragment_description_viewer_social_club layout. On first attach it creates a fragment-scoped
 * context wrapper, lazily builds a FragmentComponentManager, and has the component, cast to
 * DescriptionViewerInjector, inject the subclass once. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so lookups and inflated views are tied to this fragment's component. The
 * default ViewModel factory is routed through Hilt. The concrete class must be
 * DescriptionViewerEvneBexFragment, because inject casts this to that type.
 */
package com.lanvitia.dralerex.description;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import descriptioninjectors.DescriptionViewerInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects DescriptionViewerEvneBexFragment on attach and gives it a context
 * wrapper bound to this fragment.
 */
public abstract class Hilt_DescriptionViewerEvneBexFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once and then kept; onAttach(Activity) uses it to detect reattachment to a different
     * activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * Taken from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
     * even after the base context is gone.
     */
    public boolean contextIsHilt;

    /**
     * volatile so that the unlocked first read in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * componentManager is volatile and created under this lock, so concurrent generatedComponent() calls build at
     * most one manager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so a second onAttach call for the same attach does not inject again.
     */
    public boolean injected = false;

    public Hilt_DescriptionViewerEvneBexFragment() {
        super(R.layout.fragment_description_viewer_social_club);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops a thread that waited on the lock from building a second one.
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
        // Returns null only while there is no base context and the flag is off; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Runs once; later calls keep the wrapper built from the first base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The super call comes first so that super.getContext() is set before the wrapper is built
        // from it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DescriptionViewerInjector) generatedComponent()).inject((DescriptionViewerEvneBexFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper belongs to this activity;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((DescriptionViewerInjector) generatedComponent()).inject((DescriptionViewerEvneBexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapped context, so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
