/*
 * Handles injection and context setup for an explore screen fragment whose layout resource comes
 * from the subclass constructor. When the fragment first attaches, it wraps the base context,
 * creates the FragmentComponentManager lazily, and uses the component, cast to ExploreInjector, to
 * inject the subclass exactly once. getContext, onGetLayoutInflater and the default ViewModel
 * factory then all expose this fragment's component. The concrete class must be
 * ExploreEvneBexFragment, because inject casts this to it.
 */
package com.lanvitia.dralerex.explore.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import exploreinjectors.ExploreInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that injects ExploreEvneBexFragment on attach. The layout resource is chosen by
 * the subclass.
 */
public abstract class Hilt_ExploreEvneBexFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Assigned once from the first base context; onAttach(Activity) compares its activity with the
     * new host.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the FragmentGetContextFix flag; when true, getContext does not drop to null after
     * detach.
     */
    public boolean contextIsHilt;

    /**
     * volatile so the lock-free read in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * componentManager is volatile and only assigned under this lock, so concurrent generatedComponent() calls
     * create one manager.
     */
    public final Object componentLock = new Object();

    /**
     * Guards inject: it is set first, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    /**
     * layoutRes is passed straight to BaseFragment; this class adds no layout of its own.
     */
    public Hilt_ExploreEvneBexFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking after setup; the inner check keeps a waiting thread from
        // creating a duplicate manager.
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
        // Returns null before attach or after detach unless the flag keeps the wrapper available.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // No-op once the wrapper exists, so repeated calls cost only a null check.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first ensures the base context exists when initContextWrapper wraps it.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ExploreInjector) generatedComponent()).inject((ExploreEvneBexFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper bound to a different activity means the fragment survived across hosts, and
        // checkState throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ExploreInjector) generatedComponent()).inject((ExploreEvneBexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a context linked to this fragment's component for any views
        // it inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's factory create ViewModels for this fragment, with the superclass factory
        // given as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
