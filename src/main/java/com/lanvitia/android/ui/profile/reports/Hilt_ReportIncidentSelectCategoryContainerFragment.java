/*
 * Hooks the category picker's bottom sheet into Hilt injection and fixes its layout to
 * R.layout.fragment_nav_container. On attach the host context is wrapped once and the lazily
 * created component injects the ReportIncidentSelectCategoryContainerFragment subclass a single
 * time. Inflation, getContext and view-model factories go through that wrapper and component, and
 * the dialog itself comes from the base class's createBottomSheetDialog.
 */
package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import app.report.incident.ReportIncidentSelectCategoryContainerFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportIncidentSelectCategoryContainerFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor used by generatedComponent when first creating componentManager.
   */
  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean isHiltContext;

  public Hilt_ReportIncidentSelectCategoryContainerFragment() {
    super(R.layout.fragment_nav_container);

  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock: a thread that lost the race finds the manager already set and
        // reuses it.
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
    // Reached with a host attached, or with isHiltContext true; in the latter case the cached
    // wrapper is returned even after detach.
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      // Marked before the inject call, so an exception thrown during injection is not retried on a
      // later attach.
      injected = true;
      ((ReportIncidentSelectCategoryContainerFragmentComponent) generatedComponent()).injectReportIncidentSelectCategoryContainerFragment((ReportIncidentSelectCategoryContainerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but swaps in a new wrapper, made on each call,
    // for the views it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Reads the field into a local once; null means this is the first attach, so the activity
    // check is skipped.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((ReportIncidentSelectCategoryContainerFragmentComponent) generatedComponent()).injectReportIncidentSelectCategoryContainerFragment((ReportIncidentSelectCategoryContainerFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Not final, unlike the other overrides; the dialog is built by
   * BaseExpandedBottomSheetFragment.createBottomSheetDialog.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return createBottomSheetDialog(savedInstanceState);
  }
}
