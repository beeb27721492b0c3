/*
 * Hooks the member search fragment into Hilt. The first attach creates a context wrapper and,
 * through a lazily built fragment component, asks ClubMemberSearchHandler to inject the fragment;
 * a flag makes sure this happens once. The wrapper is what getContext returns and what inflated
 * views see, and Hilt's factory wraps the default view-model factory. The cast in injection
 * requires the concrete class to be ClubMemberSearchFragment.
 */
package com.lanvitia.android.ui.clubs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.club.ui.ClubMemberSearchHandler;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClubMemberSearchFragment extends BaseFragment implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ClubMemberSearchFragment(int i) {
    super(i);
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
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    ensureContextWrapper();

    return contextWrapper;
  }

  /**
   * Builds the wrapper on the first call and keeps it. isHiltContext is read at the same moment
   * and decides whether getContext may still return the wrapper after detach.
   */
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
      ((ClubMemberSearchHandler) generatedComponent()).handleClubMemberSearch((ClubMemberSearchFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a fresh component-aware wrapper on each call, so views inflated by
    // this fragment resolve that context instead of the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper from an earlier attach is tied to its activity. Because the wrapper is never
    // rebuilt, attaching to a different activity fails this state check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ClubMemberSearchHandler) generatedComponent()).handleClubMemberSearch((ClubMemberSearchFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
