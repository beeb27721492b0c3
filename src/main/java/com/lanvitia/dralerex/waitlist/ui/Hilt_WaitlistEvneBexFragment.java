/*
 * Connects the waitlist bottom-sheet fragment to Hilt dependency injection; the base class is
 * given the fragment_waitlist_social_club layout. A FragmentComponentManager is created on first
 * use and supplies the component. The first onAttach wraps the host context, then casts the
 * component to WaitlistFragmentCallback to inject the WaitlistEvneBexFragment subclass. The
 * injected flag makes sure this happens only once. getContext and onGetLayoutInflater return
 * context wrappers tied to this fragment, and the default ViewModel factory goes through Hilt's
 * fragment factory.
 */
package com.lanvitia.dralerex.waitlist.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import app.evnedor.waitlist.WaitlistFragmentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_WaitlistEvneBexFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
    /**
     * Uses double-checked locking: volatile means a manager built under componentManagerLock is
     * visible to other threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    public ContextWrapper contextWrapper;

    /**
     * Set to true before the first injection, so the other onAttach overload, or a later attach,
     * does not inject a second time.
     */
    public boolean injected = false;
    public boolean activityContext;

    public Hilt_WaitlistEvneBexFragment() {
        super(R.layout.fragment_waitlist_social_club);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and activityContext is false; otherwise
        // the cached wrapper is returned.
        if (super.getContext() == null && !activityContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Set together with the wrapper, so both come from the first context seen and are
            // never recomputed.
            activityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because getContext may be used by what the
        // injection sets up.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WaitlistFragmentCallback) generatedComponent()).accept((WaitlistEvneBexFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapped for this fragment by
        // FragmentComponentManager instead of the bare host inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment must not be re-attached to a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built only after the check, so the check compares the new activity
        // against the one wrapped by an earlier attach.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WaitlistFragmentCallback) generatedComponent()).accept((WaitlistEvneBexFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory, so ViewModels obtained with the default factory are created
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
