/*
 * Attaches Hilt injection to the report-thanks fragment. A single FragmentComponentManager is
 * created on demand and shared; onAttach builds one context wrapper from the host and injects the
 * ReportIncidentThanksFragment subclass once. That wrapper backs getContext, while inflation and
 * the default view-model factory are wrapped through Hilt helpers.
 */
package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.report.incident.ReportIncidentThanksFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportIncidentThanksFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * Never reset in this class, so a fragment detached and attached again is not injected a second
   * time.
   */
  public boolean injected = false;

  public boolean isHiltContext;

  public Hilt_ReportIncidentThanksFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Entered only while the manager still looks null, so steady-state calls take no lock.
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
    // Builds the wrapper on demand if getContext runs while a host is set but before onAttach
    // reaches initContext.
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    // The null check makes repeat calls from getContext and both onAttach overloads no-ops.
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
      injected = true;
      ((ReportIncidentThanksFragmentComponent) generatedComponent()).injectReportIncidentThanksFragment((ReportIncidentThanksFragment) this);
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
    // Null means no earlier attach, so the activity comparison below is skipped on the first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Needed here because this overload may run, via super.onAttach(context), before the Context
    // overload's own initContext.
    if (!injected) {
      injected = true;
      ((ReportIncidentThanksFragmentComponent) generatedComponent()).injectReportIncidentThanksFragment((ReportIncidentThanksFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Wraps the base class's factory so view models are created through Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
