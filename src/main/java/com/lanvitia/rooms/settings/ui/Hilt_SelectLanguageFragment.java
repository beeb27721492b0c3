/*
 * Adds Hilt injection to SelectLanguageFragment, which it casts itself to. Each onAttach first
 * ensures the single context wrapper exists. It then injects through
 * SelectLanguageFragmentInjector once per instance, taking the component from a
 * FragmentComponentManager built on first request. getContext() serves the wrapper, layout
 * inflaters are cloned onto a new wrapper, and the default view model factory is taken from
 * DefaultViewModelFactories.
 */
package com.lanvitia.rooms.settings.ui;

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

public abstract class Hilt_SelectLanguageFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Guards injection: the first onAttach sets it, and any later one, from either overload, skips
   * the inject call.
   */
  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_SelectLanguageFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  // The component manager is created lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    // Double-checked: there is no lock once the manager is built, and the lock makes concurrent
    // first calls agree on one manager.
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
    // The wrapper is only created here when a host context exists or the flag is true.
    if (super.getContext() == null && !contextWrapperFixIsNeeded) {
      return null;
    }
    ensureHiltComponentIsCreated();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when no wrapper exists, and on a reattach only for the same
    // activity.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltComponentIsCreated();
    if (!componentInjected) {
      componentInjected = true;
      ((SelectLanguageFragmentInjector) generatedComponent()).inject((SelectLanguageFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltComponentIsCreated();
    if (!componentInjected) {
      componentInjected = true;
      ((SelectLanguageFragmentInjector) generatedComponent()).inject((SelectLanguageFragment) this);
    }
  }

  public final void ensureHiltComponentIsCreated() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs only with the wrapper, so this flag is fixed by the first call and not read again.
      contextWrapperFixIsNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory super would have used is passed to DefaultViewModelFactories, and its result is
    // returned in its place.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // When set, getContext() returns the wrapper even while super.getContext() is null.
  public boolean contextWrapperFixIsNeeded;
}
