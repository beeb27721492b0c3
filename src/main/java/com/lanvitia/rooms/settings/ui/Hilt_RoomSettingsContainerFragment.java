/*
 * Adds Hilt injection to RoomSettingsContainerFragment on top of ButtonBarContainerFragment,
 * without its own component manager or view model factory. Both onAttach overloads build the
 * context wrapper once and call the overridden inject(). inject() injects through
 * RoomSettingsContainerFragmentInjector with the inherited generatedComponent(), and does so only
 * the first time.
 */
package com.lanvitia.rooms.settings.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.rooms.common.ui.ButtonBarContainerFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RoomSettingsContainerFragment extends ButtonBarContainerFragment {
  public ContextWrapper contextWrapper3;

  /**
   * Stays true once set, so repeated inject() calls from either onAttach overload do nothing.
   */
  public boolean componentInjected3 = false;

  // When set, getContext() returns the wrapper even while super.getContext() is null.
  public boolean contextWrapperFixIsNeeded;

  @Override
  public final Context getContext() {
    // Null is returned only with no host and the flag false; otherwise contextWrapper3 is created
    // if needed and returned.
    if (super.getContext() == null && !contextWrapperFixIsNeeded) {
      return null;
    }
    ensureContextWrapperCreated();
    return contextWrapper3;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A reattach must reach the same activity the stored wrapper was built from, since the wrapper
    // is never replaced.
    Preconditions.checkState(
        contextWrapper3 == null
            || FragmentComponentManager.findActivity(contextWrapper3) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapperCreated();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapperCreated();
    inject();
  }

  private void ensureContextWrapperCreated() {
    if (contextWrapper3 == null) {
      contextWrapper3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperFixIsNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void inject() {
   if (!componentInjected3) {
     componentInjected3 = true;
     ((RoomSettingsContainerFragmentInjector) generatedComponent()).inject((RoomSettingsContainerFragment) this);
   }
 }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }
}
