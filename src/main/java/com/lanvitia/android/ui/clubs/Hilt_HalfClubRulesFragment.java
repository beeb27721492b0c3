/*
 * Lets the half-height club rules sheet, a bottom sheet fragment, receive Hilt injection.
 * Attaching creates one context wrapper, builds the fragment component on demand and calls
 * RulesCallback.onRulesReady with the fragment. The injected flag limits that call to once per
 * instance. getContext, inflation and the default view-model factory all go through Hilt's
 * wrappers, and the injection cast means the subclass must be HalfClubRulesFragment.
 */
package com.lanvitia.android.ui.clubs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;

import app.club.ui.RulesCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HalfClubRulesFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_HalfClubRulesFragment(int i) {
    super(i);
  }

  @Override
  public final Object generatedComponent() {
    // The first null test skips locking once the manager exists. The second test, inside the lock,
    // stops two racing threads from each creating a manager.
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
    // super.onAttach(context) can itself reach the Activity overload when a host activity exists.
    // By this point injection may already have run, and the flag then skips it so the callback is
    // not repeated.
    if (!injected) {
      injected = true;
      ((RulesCallback) generatedComponent()).onRulesReady((HalfClubRulesFragment) this);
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
      ((RulesCallback) generatedComponent()).onRulesReady((HalfClubRulesFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so that Hilt builds the view models it provides, while any others
    // fall back to the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
