/*
 * Ties a bottom-sheet fragment to a Hilt FragmentComponentManager, which generatedComponent()
 * builds lazily on first use. On the first attach, injectIfNecessary() wraps the host context, and
 * the component, cast to MessageMenuCallback, receives this fragment once through onMenuReady.
 * getContext() and onGetLayoutInflater() then hand out the wrapped context instead of the bare
 * one. View models requested without an explicit factory go through Hilt's fragment factory. The
 * instance must be an EvneBexMessageMenuFragment, or the casts in onAttach fail.
 */
package com.lanvitia.dralerex.bottom_sheet_menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import app.social.ui.MessageMenuCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EvneBexMessageMenuFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until injectIfNecessary() first runs, then kept; its null state is how the class tells
   * whether setup has happened.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context only when the wrapper is first built, so it stays false before
   * then.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile, so a thread that sees it non-null also sees the fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Never reset, so onMenuReady runs at most once per instance, whichever onAttach overload
   * reaches it first.
   */
  public boolean injected = false;

  public Hilt_EvneBexMessageMenuFragment() {
    super(R.layout.fragment_menu_sheet);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner recheck stops two threads from each building one.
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
    // With no base context and the fix not disabled, return null rather than a stale wrapper;
    // before the first attach the flag is still false, so this branch applies.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    // When the flag is set, a wrapper built earlier keeps being returned even after the base
    // context becomes null.
    return contextWrapper;
  }

  public final void injectIfNecessary() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
    if (!injected) {
      injected = true;
      ((MessageMenuCallback) generatedComponent()).onMenuReady((EvneBexMessageMenuFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new component wrapper around the inflater's own context on every call, so views the
    // fragment inflates resolve through the component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity; attaching to a
    // different one fails with the message below.
    Preconditions.checkState(contextWrapper == null 
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    if (!injected) {
      injected = true;
      ((MessageMenuCallback) generatedComponent()).onMenuReady((EvneBexMessageMenuFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
