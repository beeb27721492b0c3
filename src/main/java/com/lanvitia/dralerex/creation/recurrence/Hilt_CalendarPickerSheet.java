/*
 * Ties a bottom-sheet fragment to a Hilt FragmentComponentManager that is created only when
 * generatedComponent() is first called. On the first attach, injectIfNecessary() builds a wrapped
 * context, and the component, cast to CalendarPickerCallback, gets this fragment exactly once
 * through onCalendarPickerRequested. From then on, getContext() returns that wrapper, and
 * onGetLayoutInflater() inflates views against a fresh wrapper. The default view-model factory is
 * routed through Hilt's fragment factory. The runtime object must be a CalendarPickerSheet, or the
 * casts in both onAttach overloads throw.
 */
package com.lanvitia.dralerex.creation.recurrence;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import recurrenceinjectors.CalendarPickerCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CalendarPickerSheet extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until injectIfNecessary() runs; afterwards the same wrapper is reused for the
   * fragment's life.
   */
  public ContextWrapper contextWrapper;

  /**
   * Filled in only alongside the wrapper, so it is false whenever contextWrapper is null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in generatedComponent() never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the callback and never cleared, so the callback fires once even if both onAttach
   * overloads run.
   */
  public boolean injected = false;

  public Hilt_CalendarPickerSheet() {
    super(R.layout.fragment_calendar_picker_sheet);
  }

  @Override
  public final Object generatedComponent() {
    // Checked once without the lock for speed, then again under the lock so concurrent first calls
    // create only one manager.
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
    // Before the first attach the flag is still false, so a missing base context yields null here
    // instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    injectIfNecessary();
    // Once the flag is set, this returns the earlier wrapper even after the base context is gone.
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
      ((CalendarPickerCallback) generatedComponent()).onCalendarPickerRequested((CalendarPickerSheet) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Clones the base inflater into a new component wrapper around its own context; the field
    // wrapper is not reused here.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach, when no wrapper exists yet, or on a later attach to the same
    // activity; a different activity fails the check.
    Preconditions.checkState(contextWrapper == null 
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNecessary();
    if (!injected) {
      injected = true;
      ((CalendarPickerCallback) generatedComponent()).onCalendarPickerRequested((CalendarPickerSheet) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
