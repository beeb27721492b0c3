/*
 * Binds a bottom-sheet fragment to a Hilt FragmentComponentManager, which is constructed lazily by
 * generatedComponent(). The first onAttach call builds the context wrapper through
 * injectIfNecessary(). The component, cast to ShareActionSheetListener, then receives this
 * fragment a single time through onActionSheetRequested. Afterwards, getContext() returns the
 * wrapper, and layout inflation runs against a component-aware context. The default view-model
 * factory is wrapped by Hilt's fragment factory. The object must be a
 * ShareChannelActionSheetFragment for the casts in onAttach to succeed.
 */
package com.lanvitia.rooms.sharing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;

import rooms.sharing.ShareActionSheetListener;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ShareChannelActionSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
  /**
   * Null means injectIfNecessary() has not run yet; once set, it is never replaced.
   */
  public ContextWrapper contextWrapper;

  /**
   * Only read while building the wrapper, so it is false before the first attach.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile, so the unlocked read in generatedComponent() sees only a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops onActionSheetRequested from running twice when both onAttach overloads are called; it is
   * never reset.
   */
  public boolean injected = false;

  public Hilt_ShareChannelActionSheetFragment() {
    super(com.lanvitia.app.R.layout.fragment_share_channel);
  }

  @Override
  public final Object generatedComponent() {
    // The first check avoids locking once the manager exists; the recheck under the lock keeps two
    // racing threads from each creating one.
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
    // Before any attach the flag is false, so a null base context gives null here rather than an
    // unusable wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    // If the flag is set, the wrapper saved earlier is still returned after the base context turns
    // null.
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
      ((ShareActionSheetListener) generatedComponent()).onActionSheetRequested((ShareChannelActionSheetFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made from the inflater's own context on each call and the inflater is
    // cloned into it; the stored wrapper is not used.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach is allowed only to the same activity the existing wrapper came from; any
    // other activity fails this check with the message below.
    Preconditions.checkState(contextWrapper == null 
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    if (!injected) {
      injected = true;
      ((ShareActionSheetListener) generatedComponent()).onActionSheetRequested((ShareChannelActionSheetFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
