/*
 * Base fragment that connects a Hilt component to a fragment. It lazily builds a
 * FragmentComponentManager and wraps the host context so lookups reach that component. On attach,
 * it injects the fragment once by handing it to the component's
 * GrowClubFragmentCallback.onFragment. Both onAttach overloads share the injected flag, so
 * whichever runs first injects and the other skips. getContext reuses the context wrapper after it
 * is built once, and the layout inflater is cloned onto its own wrapper.
 */
package com.lanvitia.android.ui.clubs.invites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.clubs.invites.GrowClubFragmentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GrowClubFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile lets the unlocked null check in generatedComponent see a fully built manager that
     * another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    /**
     * Set from FragmentGetContextFix when the wrapper is first built. While it is true, getContext
     * returns the wrapper even after the parent context is gone.
     */
    public boolean activityContextFlag;

    public Hilt_GrowClubFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids taking the lock after the manager exists,
        // and the inner check stops two threads from each creating a manager.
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
        // With no parent context, this returns null unless the flag is set, in which case it
        // returns the wrapper built earlier.
        if (super.getContext() == null && !this.activityContextFlag) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Runs only once, so later calls keep the first wrapper and flag even if the parent
        // context changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.activityContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag limits injection to at most once across both onAttach overloads and
        // any repeated attaches.
        if (!this.injected) {
            this.injected = true;
            ((GrowClubFragmentCallback) generatedComponent()).onFragment((GrowClubFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives views inflated here a context wrapped by the component
        // manager.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // If a wrapper already exists, its activity must be this one, so attaching to a different
        // activity fails the state check.
        if (!(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity)) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((GrowClubFragmentCallback) generatedComponent()).onFragment((GrowClubFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The parent's factory is passed to Hilt's fragment factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
