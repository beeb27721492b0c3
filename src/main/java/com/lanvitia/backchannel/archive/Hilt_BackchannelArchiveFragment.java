/*
 * Connects BackchannelArchiveFragment to Dagger Hilt. Attaching wraps the host context once and
 * injects the fragment through BackchannelArchiveInjector, taken from a component manager that is
 * created on first use. That same manager backs getContext, the layout inflater and the default
 * view model factory, so all of them share one fragment component.
 */
package com.lanvitia.backchannel.archive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import backchannel.BackchannelArchiveInjector;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BackchannelArchiveFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Read without the lock on the fast path, so volatile is needed to publish the manager safely.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Only true once contextWrapper exists, because both are assigned together.
   */
  public boolean contextChecked;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // If the context fix is disabled, contextChecked stays true after detach and the stale wrapper
    // is returned instead of null.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is never cleared, so injection runs once per instance even if both onAttach
    // overloads run or the fragment re-attaches; the cast fails unless this is a
    // BackchannelArchiveFragment.
    if (!injected) {
      injected = true;
      ((BackchannelArchiveInjector) generatedComponent()).injectBackchannelArchiveFragment((BackchannelArchiveFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock keeps racing callers from building two managers.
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
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // An existing wrapper whose activity differs from the new one fails this check, and the check
    // throws.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BackchannelArchiveInjector) generatedComponent()).injectBackchannelArchiveFragment((BackchannelArchiveFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views find this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The view model factory is built around the superclass default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_BackchannelArchiveFragment(int layoutRes) {
    super(layoutRes);
  }
}
