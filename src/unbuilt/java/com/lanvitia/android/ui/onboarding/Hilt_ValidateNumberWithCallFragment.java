/*
 * Hooks the call-based number-validation screen into Hilt. A component manager is created on the
 * first generatedComponent call. The host context is wrapped once, on the first attach, and
 * ValidateNumberWithCallFragment is injected once via ValidateNumberWithCallVisitor. Both attach
 * overloads share that state and also check that a reattach uses the same activity. Inflated views
 * and default view models go through Hilt-aware wrappers tied to this fragment's component.
 */
package com.lanvitia.android.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.onboarding.ValidateNumberWithCallVisitor;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ValidateNumberWithCallFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * Set from FragmentGetContextFix alongside the wrapper. A true value lets getContext return the
   * wrapper even once the base context is gone.
   */
  public boolean contextReady;

  /**
   * Volatile pairs with the double-checked lock in generatedComponent(); without it another thread could see a
   * partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the fragment has been injected.
  public boolean injected = false;

  public Hilt_ValidateNumberWithCallFragment(int ignored) {
    super(ignored);
  }

  /**
   * Every caller gets the component from the same manager. The second null check inside the lock
   * stops two threads that both passed the first check from each creating one.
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
    // Injection happens after the wrapper exists and only once, since the flag is raised before
    // inject, so the other onAttach overload skips it.
    if (!injected) {
      injected = true;
      ((ValidateNumberWithCallVisitor) generatedComponent()).inject((ValidateNumberWithCallFragment) this);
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
      ((ValidateNumberWithCallVisitor) generatedComponent()).inject((ValidateNumberWithCallFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
