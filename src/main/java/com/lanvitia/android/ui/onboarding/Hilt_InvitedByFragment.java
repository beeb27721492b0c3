/*
 * Connects the invited-by screen to Hilt. It builds a per-fragment component manager on first use,
 * wraps the host context so lookups go through that component, and injects the concrete
 * InvitedByFragment once, during attach. Both onAttach overloads share the contextWrapper and
 * injected fields. Whichever overload runs first creates the wrapper and does the injection, and
 * the other overload only finds both already done. The layout inflater and the default view model
 * factory are routed through the same Hilt managers, so inflated views and created view models
 * resolve against this fragment's component.
 */
package com.lanvitia.android.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.onboarding.InvitedByVisitor;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_InvitedByFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by ensureContextWrapper and never cleared in this class, so it keeps wrapping the
   * first context the fragment was attached to.
   */
  public ContextWrapper contextWrapper;

  public boolean contextReady;

  /**
   * Volatile so the unlocked null check in generatedComponent() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the fragment has been injected.
  public boolean injected = false;

  public Hilt_InvitedByFragment(int ignored) {
    super(ignored);
  }

  /**
   * Double-checked locking: the common path reads componentManager without taking the lock. Only a
   * thread that sees null synchronizes and checks again, so at most one manager is ever built for
   * a fragment.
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
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before inject runs, so when both onAttach overloads fire for one attach,
    // only the first one injects.
    if (!injected) {
      injected = true;
      ((InvitedByVisitor) generatedComponent()).inject((InvitedByFragment) this);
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
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((InvitedByVisitor) generatedComponent()).inject((InvitedByFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
