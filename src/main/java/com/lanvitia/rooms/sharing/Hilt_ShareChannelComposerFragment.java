/*
 * Links an expanded bottom-sheet fragment to a Hilt FragmentComponentManager that
 * generatedComponent() creates on first demand. On the first attach, injectIfNecessary() wraps the
 * base context. The component, cast to ShareComposerCallback, is then handed this fragment once
 * through onComposerRequested. getContext() returns the wrapper from then on, and
 * onGetLayoutInflater() inflates against a component wrapper. The fragment's default view-model
 * factory passes through Hilt's fragment factory. Unlike the plain sheets, it extends
 * BaseExpandedBottomSheetFragment. The instance must be a ShareChannelComposerFragment, since both
 * onAttach overloads cast to it.
 */
package com.lanvitia.rooms.sharing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;

import rooms.sharing.ShareComposerCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShareChannelComposerFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
  /**
   * Remains null until the first injectIfNecessary() call; after that the same wrapper serves
   * every getContext() call.
   */
  public ContextWrapper contextWrapper;

  /**
   * Only set when the wrapper is built, hence false until the first attach.
   */
  public boolean disableGetContextFix;

  /**
   * Declared volatile so the double-checked read below never observes a partially built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true it stays true, so onComposerRequested runs at most once per instance across both
   * onAttach overloads.
   */
  public boolean injected = false;

  public Hilt_ShareChannelComposerFragment() {
    super(com.lanvitia.app.R.layout.fragment_share_channel_composer);
  }

  @Override
  public final Object generatedComponent() {
    // An unlocked fast path once the manager exists, with a locked recheck so simultaneous first
    // calls make only one manager.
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
    // With no base context and the flag still false (it always is before the first attach), this
    // returns null instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    // When the flag is set, the earlier wrapper is returned even though the base context may now
    // be null.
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
      ((ShareComposerCallback) generatedComponent()).onComposerRequested((ShareChannelComposerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the base inflater's own context in a new component wrapper on each call and clones the
    // inflater into it, so inflated views see the component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach, the existing wrapper's activity must equal the incoming activity; a
    // mismatch fails here with the message below.
    Preconditions.checkState(contextWrapper == null 
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    if (!injected) {
      injected = true;
      ((ShareComposerCallback) generatedComponent()).onComposerRequested((ShareChannelComposerFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
