/*
 * Connects the club screen fragment to Hilt. On attach it builds one wrapped context, lazily
 * creates the fragment component, and passes the fragment to ClubFragmentHandler for injection a
 * single time. getContext and the layout inflater then hand out that wrapped context, and view
 * models come from Hilt's fragment factory. Injection casts this to ClubFragment, so only that
 * subclass can attach without a ClassCastException.
 */
package com.lanvitia.android.ui.clubs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.ui.common.PhotoCreationFragment;

import app.club.ui.ClubFragmentHandler;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubFragment extends PhotoCreationFragment implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  public boolean isHiltContext;

  /**
   * Volatile so that the unsynchronized null check in generatedComponent sees a manager fully
   * built by another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Guards injection, because both onAttach overloads may run for one attach and the handler must
   * only be called once.
   */
  public boolean injected = false;

  public Hilt_ClubFragment(int i) {
    super(i);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking takes the lock only while the manager is still null, so at most one
    // manager is ever created.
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
    // While the fragment is detached the base context is null. Unless the fix flag was found
    // disabled, this reports null rather than the cached wrapper.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();

    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ClubFragmentHandler) generatedComponent()).handleClubFragment((ClubFragment) this);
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
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ClubFragmentHandler) generatedComponent()).handleClubFragment((ClubFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
