/*
 * Base for the main-tab bottom-sheet accessory toolbar fragment, with a fixed layout and Hilt
 * injection. On attach, it builds a context wrapper once and records whether the get-context fix
 * is disabled. It then lazily creates the component manager and calls inject on the component cast
 * to this fragment's component interface. Context lookups, inflation and view model creation are
 * redirected through that wrapper or component. An injected flag stops a second attach callback
 * from injecting twice.
 */
package com.lanvitia.android.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import maininjectors.MainTabBottomSheetAccessoryToolbarFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MainTabBottomSheetAccessoryToolbarFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Created at most once: the second null check inside the lock stops two threads that both saw
     * null from each creating a manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Unlike its siblings, this base fixes the layout resource here instead of taking it from the
     * subclass.
     */
    public Hilt_MainTabBottomSheetAccessoryToolbarFragment() {
        super(R.layout.frag_main_tabs_bottomsheet_accessory);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Reads super.getContext() for both values. It must therefore run while attached, and it only
     * takes effect on the first call.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MainTabBottomSheetAccessoryToolbarFragmentComponent) generatedComponent()).inject((MainTabBottomSheetAccessoryToolbarFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A new wrapper is built on each call around the inflater's existing context, and the
        // cloned inflater inflates through it.
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must point to this same activity. Otherwise
        // checkState throws with the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((MainTabBottomSheetAccessoryToolbarFragmentComponent) generatedComponent()).inject((MainTabBottomSheetAccessoryToolbarFragment) this);
        }
    }
}
