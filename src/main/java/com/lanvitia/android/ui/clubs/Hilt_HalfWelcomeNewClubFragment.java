/*
 * Prepares the welcome bottom sheet for a new club for Hilt. On the first attach it wraps the host
 * context, builds the fragment component lazily and calls WelcomeCallback.onWelcomeShown with the
 * fragment. The injected flag keeps that to one call per instance. getContext, the layout inflater
 * and view-model creation all use Hilt's wrappers, and the injection cast requires the subclass to
 * be HalfWelcomeNewClubFragment.
 */
package com.lanvitia.android.ui.clubs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;

import app.club.ui.WelcomeCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HalfWelcomeNewClubFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {

  public ContextWrapper contextWrapper;
  /**
   * Set together with the wrapper and never changed afterwards. When true, getContext keeps
   * returning the wrapper even after detach.
   */
  public boolean isHiltContext;

  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_HalfWelcomeNewClubFragment(int i) {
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
    // For example, after onDetach the base context is null. With isHiltContext false this returns
    // null; with it true, the wrapper from the earlier attach is returned.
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
      ((WelcomeCallback) generatedComponent()).onWelcomeShown((HalfWelcomeNewClubFragment) this);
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
    // Before this check the wrapper can only have been set by an earlier attach. If that attach
    // belonged to another activity, checkState throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeCallback) generatedComponent()).onWelcomeShown((HalfWelcomeNewClubFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
