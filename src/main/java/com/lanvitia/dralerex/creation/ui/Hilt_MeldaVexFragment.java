/*
 * Attaches a Hilt fragment component to this bottom-sheet fragment and injects the
 * MeldaVexFragment subclass once it is attached. The component is created lazily and then shared
 * by every later call. Each onAttach overload builds a context wrapper from the host context, then
 * injects through the component cast to MeldaVexFragmentInjector. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so views inflated for this fragment resolve
 * against the same component.
 */
package com.lanvitia.dralerex.creation.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;

import clubinjection.MeldaVexFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for MeldaVexFragment that sets up its Hilt injection. The subclass supplies
 * the content layout id, and the dialog is built as the base class's bottom-sheet dialog.
 */
public abstract class Hilt_MeldaVexFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextWrapperReady;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    public Hilt_MeldaVexFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer null test skips the lock once the manager exists, and
        // the inner test stops two threads that both saw null from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the host context is gone, unless contextWrapperReady was set when
        // the wrapper was built. Otherwise initContextWrapper runs first, so the returned wrapper
        // is never null on this path.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, so view models obtained through
        // the default provider can be built from the injected component.
        return DefaultViewModelFactories.getFragmentFactory(this,
            super.getDefaultViewModelProviderFactory()
        );
    }

    public final void initContextWrapper() {
        // Builds the wrapper only once, and later calls keep the first one even if the host
        // context changes; onAttach(Activity) checks for that case.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the get-context fix is disabled for this host. getContext reads this
            // flag to keep returning the wrapper after super.getContext() becomes null.
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is non-null when the wrapper is
        // built from it.
        super.onAttach(context);
        initContextWrapper();
        // The injected flag limits injection to one pass, even though both onAttach overloads can
        // run for a single attach.
        if (!injected) {
            injected = true;
            ((MeldaVexFragmentInjector) generatedComponent()).inject(
                (MeldaVexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater in a wrapper around it, so layouts inflated through this inflater
        // see the fragment component rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A fragment reattached to a different activity would keep a wrapper built for the old
        // one. A mismatch therefore fails here, before any injection against that stale context.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MeldaVexFragmentInjector) generatedComponent()).inject(
                (MeldaVexFragment) this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passes the saved state straight through. No Hilt work happens here, because injection
        // has already run in onAttach.
        return createBottomSheetDialog(savedInstanceState);
    }
}
