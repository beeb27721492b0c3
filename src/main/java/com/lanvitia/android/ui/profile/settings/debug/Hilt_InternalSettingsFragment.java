/*
 * Hilt base for InternalSettingsFragment. On attach it wraps the host context once through
 * FragmentComponentManager. Only the first time, it injects the fragment's members through the
 * component cast to InternalSettingsVisitor, and the onAttach(Context) and onAttach(Activity)
 * overloads share that work and the injected flag. After that, getContext and onGetLayoutInflater
 * hand out context wrappers tied to this fragment, and getDefaultViewModelProviderFactory wraps
 * the inherited factory.
 */
package com.lanvitia.android.ui.profile.settings.debug;

import debugsettings.InternalSettingsVisitor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InternalSettingsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads share this flag, so members are injected once per fragment instance
     * however many attaches occur.
     */
    public boolean injected = false;

    public Hilt_InternalSettingsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Lazily builds one manager under componentLock; the volatile field makes the
     * unlocked fast-path read see a fully built manager.
     */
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
        // Returns null only when the host context is gone and contextReady was never set true. In
        // every other case the wrapper is built if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    public final void initializeContext() {
        // The null check means the first call fixes the wrapper and contextReady. Later calls
        // change nothing, even after a new attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        // Members are injected only once, on the first attach
        if (!injected) {
            injected = true;
            ((InternalSettingsVisitor) generatedComponent()).visit((InternalSettingsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws with the given message if the fragment is reattached to a different activity than
        // the one its wrapper was created for.
        Preconditions.checkState( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((InternalSettingsVisitor) generatedComponent()).visit((InternalSettingsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
