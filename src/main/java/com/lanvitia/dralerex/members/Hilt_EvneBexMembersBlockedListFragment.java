/*
 * Hilt support for the blocked-members bottom sheet: it gives the fragment its dependency
 * component, wraps its Context and LayoutInflater so lookups reach that component, and injects the
 * fragment once when it attaches. generatedComponent and both onAttach paths share the lazily
 * built component manager. contextWrapper, isHiltContext and injected are set at attach time, and
 * getContext reads them later. Injection casts this to EvneBexMembersBlockedListFragment, so the
 * subclass must be that type.
 */
package com.lanvitia.dralerex.members;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.evnebex.BlockedEvneBexMembersListInjector;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EvneBexMembersBlockedListFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set from the Hilt flag when the wrapper is built; when it is true, getContext keeps returning
   * the wrapper even after the host context has gone null.
   */
  public boolean isHiltContext;

  public ContextWrapper contextWrapper;

  /**
   * Keeps injection to one run when both onAttach overloads fire for the same attach; whichever
   * runs first injects and the other finds the flag set.
   */
  public boolean injected = false;

  public Hilt_EvneBexMembersBlockedListFragment() {
    super(R.layout.fragment_social_club_members_list);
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
    // Before the first attach this returns null, which matches the plain Fragment behaviour.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BlockedEvneBexMembersListInjector) generatedComponent()).inject((EvneBexMembersBlockedListFragment) this);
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
    // The first attach sees a null wrapper and passes. A later attach to a different activity
    // throws IllegalStateException, because the wrapper would still point at the old activity.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((BlockedEvneBexMembersListInjector) generatedComponent()).inject((EvneBexMembersBlockedListFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
