/*
 * Gives a bottom-sheet fragment its dependency-injection component and a wrapped context. The
 * component manager is built lazily under a lock. The context wrapper is built on the first attach
 * or the first getContext call, then reused. Whichever onAttach overload runs first passes the
 * fragment to the component's onActionSelected, and the injected flag stops that from happening
 * again. Layout inflation and the default ViewModel factory also go through the component manager.
 */
package com.lanvitia.android.ui.actionsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.actionsheet.ActionCallback;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ActionSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager that another
     * thread has already published.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    /**
     * While true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean hasHiltContext;
    public boolean injected;
    public final Object componentLock = new Object();

    public Hilt_ActionSheetFragment(int layoutId) {
        super(layoutId);
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second test inside the lock stops two threads from each
        // building a manager.
        if(this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is false.
        if(super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        this.initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so the flag reflects the base context present at
        // that moment.
        if(this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        if(!this.injected) {
            this.injected = true;
            ((ActionCallback)this.generatedComponent()).onActionSelected(((ActionSheetFragment)this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // If a wrapper from an earlier attach resolves to another activity, the check below fails,
        // so a fragment carried over to a new activity is rejected.
        if(wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        // Either overload may run first; the flag makes the hand-off happen once per instance.
        if(!this.injected) {
            this.injected = true;
            ((ActionCallback)this.generatedComponent()).onActionSelected(((ActionSheetFragment)this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
