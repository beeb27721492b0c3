/*
 * Gives the incident sub-category fragment its Hilt dependencies. The first onAttach wraps the
 * host context and has the component, created lazily behind a lock, inject the
 * ReportIncidentSelectSubCategoryFragment subclass; the injected flag stops repeats. Afterwards
 * getContext returns that wrapper, and inflation and view-model lookup use objects Hilt supplies.
 */
package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.report.incident.ReportIncidentSelectSubCategoryFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportIncidentSelectSubCategoryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  /**
   * Copy of isFragmentGetContextFixDisabled for the host context, taken when the wrapper is made;
   * it decides getContext's null case.
   */
  public boolean isHiltContext;

  /**
   * Only forwards the layout id; the subclass chooses the layout and BaseFragment receives it as
   * given.
   */
  public Hilt_ReportIncidentSelectSubCategoryFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  @Override
  public final Object generatedComponent() {
    // The volatile read lets later calls skip synchronization once the manager has been published.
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
    // Example: after detach with isHiltContext false this yields null; with it true the method
    // falls through and returns the old wrapper.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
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
    // Comes after super.onAttach because the wrapper is built from the host context it sets.
    initContext();
    if (!injected) {
      // The flag is set before the cast below, which requires this instance to be a
      // ReportIncidentSelectSubCategoryFragment or throws ClassCastException.
      injected = true;
      ((ReportIncidentSelectSubCategoryFragmentComponent) generatedComponent()).injectReportIncidentSelectSubCategoryFragment((ReportIncidentSelectSubCategoryFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater's context rather than reusing
    // contextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((ReportIncidentSelectSubCategoryFragmentComponent) generatedComponent()).injectReportIncidentSelectSubCategoryFragment((ReportIncidentSelectSubCategoryFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
