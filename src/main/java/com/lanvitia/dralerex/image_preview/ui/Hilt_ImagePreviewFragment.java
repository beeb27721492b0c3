/*
 * Gives ImagePreviewFragment its Hilt setup and its layout: the component manager is created
 * lazily, the context wrapper is cached on first attach, and injection runs once through the
 * component cast to ImagePreviewListener. Attach runs super.onAttach, then initContextWrapper,
 * then injection. getContext and onGetLayoutInflater return wrapped contexts, and its dialog comes
 * from the base class's bottom sheet builder.
 */
package com.lanvitia.dralerex.image_preview.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import app.preview.ImagePreviewListener;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Fixes the layout to fragment_image_preview; subclasses are cast to ImagePreviewFragment during
 * injection.
 */
public abstract class Hilt_ImagePreviewFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Created from the first attached context only; later calls to initContextWrapper leave it
     * unchanged.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that the manager assigned inside the lock is seen by readers that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * One guard for both onAttach overloads, so onPreviewLoaded on the component is called at most
     * once per instance.
     */
    public boolean injected;
    /**
     * When true, getContext returns the cached wrapper even after the fragment has detached.
     */
    public boolean isHiltContext;

    public Hilt_ImagePreviewFragment() {
        super(R.layout.fragment_image_preview);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking once the manager exists; the second check, under the
        // lock, keeps a racing thread from building a second one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null is returned only for a detached fragment whose flag is false; otherwise the wrapper
        // is built on demand and returned.
        if (super.getContext() == null && !this.isHiltContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models get injected dependencies, with other view
        // models falling back to the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Runs before initContextWrapper so that the base context exists when the wrapper is
        // created.
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            // Flag is set before the call so that the other onAttach overload skips injection; the
            // component must implement ImagePreviewListener.
            this.injected = true;
            ((ImagePreviewListener) generatedComponent()).onPreviewLoaded((ImagePreviewFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is created on every call, so inflated views resolve their context through
        // Hilt.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper tied to another activity fails this check, e.g. an instance kept from activity
        // A and attached to B; on a first attach the wrapper is null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ImagePreviewListener) generatedComponent()).onPreviewLoaded((ImagePreviewFragment) this);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The dialog comes from the base class's createBottomSheetDialog rather than the default
        // dialog.
        return createBottomSheetDialog(bundle);
    }
}
