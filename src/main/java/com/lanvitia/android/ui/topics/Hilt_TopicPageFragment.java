/*
 * Wires TopicPageFragment into Dagger Hilt on top of BaseFragment. The first attach creates a
 * fragment context wrapper and passes the fragment to TopicPageBinder.bind from the lazily built
 * component. getContext, onGetLayoutInflater and the view model factory all go through the same
 * component manager and wrapper. The wrapper is created once, and binding happens once per
 * instance.
 */
package com.lanvitia.android.ui.topics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.actions.TopicPageBinder;

import com.lanvitia.android.core.ui.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TopicPageFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile for the lock-free first read in generatedComponent; assigned only under
   * componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Becomes true only in the same step that creates contextWrapper.
   */
  public boolean contextChecked;

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // A null host context yields null unless the context fix is disabled, in which case the
    // wrapper from the earlier attach is kept and returned.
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
    // Guards against binding twice when both onAttach overloads run, or when the fragment is
    // attached again; the cast needs the instance to be a TopicPageFragment.
    if (!injected) {
      injected = true;
      ((TopicPageBinder) generatedComponent()).bind((TopicPageFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // Only the first caller creates the manager; the re-check inside the lock covers a race
    // between threads.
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
    // Re-attaching with a wrapper that resolves to a different activity throws here, before any
    // binding.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((TopicPageBinder) generatedComponent()).bind((TopicPageFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone's context carries this fragment, so inflated views can reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory from the superclass is passed in and wrapped, and view model lookups go
    // through the result.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_TopicPageFragment(int layoutRes) {
    super(layoutRes);
  }
}
