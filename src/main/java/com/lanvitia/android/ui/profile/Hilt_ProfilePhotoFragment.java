/*
 * Base class that attaches ProfilePhotoFragment to a Hilt fragment component, with its layout
 * fixed to fragment_profile_photo. The first call to generatedComponent builds the manager under
 * componentLock. The first onAttach wraps the host context and hands this fragment, cast to
 * ProfilePhotoFragment, to the component's ProfilePhotoCallback.accept. The injected flag stops
 * that from happening twice. getContext and onGetLayoutInflater return contexts wrapped with this
 * fragment, and view models come from Hilt's default fragment factory.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.action3.ProfilePhotoCallback;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProfilePhotoFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unsynchronised null check only ever observes a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper contextWrapper;
    public boolean contextFixNeeded;
    public boolean injected = false;

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_ProfilePhotoFragment() {
        // No layout argument is taken here. The layout is always fragment_profile_photo.
        super(R.layout.fragment_profile_photo);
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

    @Override
    public final Context getContext() {
        // With a null base context and a false flag, null is returned and no wrapper is made.
        if (super.getContext() == null && !contextFixNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper and sets the flag. Later calls leave both
        // untouched.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run during one attach, so this flag keeps accept to a single
        // call.
        if (!injected) {
            injected = true;
            ((ProfilePhotoCallback) generatedComponent()).accept((ProfilePhotoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper built from the original inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when an existing wrapper's activity differs from the
        // activity being attached.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ProfilePhotoCallback) generatedComponent()).accept((ProfilePhotoFragment) this);
        }
    }
}
