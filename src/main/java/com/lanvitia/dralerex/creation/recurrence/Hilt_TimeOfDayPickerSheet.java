/*
 * Connects a bottom-sheet fragment to a Hilt FragmentComponentManager that is built on demand in
 * generatedComponent(). During the first attach, injectIfNecessary() wraps the base context and
 * reads the get-context flag. The component, cast to ContinuationCallback, then receives this
 * fragment once via onTimeOfDayPickerRequested. getContext() serves the stored wrapper, and
 * onGetLayoutInflater() clones the inflater into a component-aware context. View models without an
 * explicit factory use Hilt's fragment factory. Both onAttach overloads cast this to
 * TimeOfDayPickerSheet, so any other subclass fails there.
 */
package com.lanvitia.dralerex.creation.recurrence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import recurrenceinjectors.ContinuationCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TimeOfDayPickerSheet extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once, on the first call to injectIfNecessary(); a non-null value means setup is done.
   */
  public ContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper, so until the first attach it remains false.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile publication lets threads safely read the manager after the first null check without
   * locking.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * One-way switch: the first onAttach overload to run makes the callback, and later calls skip
   * it.
   */
  public boolean injected = false;

  public Hilt_TimeOfDayPickerSheet() {
    super(R.layout.frag_time_of_day_picker_sheet);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked: after the manager exists, no call takes the lock; the second check inside
    // the lock prevents building two.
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
    // No base context and the fix still enabled means returning null; this is always the case
    // before the first attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    // With the flag set, the previously stored wrapper is returned even when the base context is
    // now null.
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
      ((ContinuationCallback) generatedComponent()).onTimeOfDayPickerRequested((TimeOfDayPickerSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew rather than using the stored wrapper, so
    // inflated views resolve through the component.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // If an earlier attach left a wrapper, its activity must match the one now attaching;
    // otherwise the state check throws with the message below.
    Preconditions.checkState(contextWrapper == null 
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    if (!injected) {
      injected = true;
      ((ContinuationCallback) generatedComponent()).onTimeOfDayPickerRequested((TimeOfDayPickerSheet) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
