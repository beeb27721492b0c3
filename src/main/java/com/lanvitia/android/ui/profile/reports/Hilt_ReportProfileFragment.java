/*
 * Wires the report-profile fragment into Hilt. Its component comes from a FragmentComponentManager
 * built once on demand, the host context is wrapped once on attach, and the ReportProfileFragment
 * subclass is then injected a single time across both onAttach overloads. getContext, the layout
 * inflater and the default view-model factory all route through Hilt's wrapper or factory.
 */
package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.report.incident.ReportProfileFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportProfileFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first generatedComponent call, which onAttach makes during injection.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean isHiltContext;

  public Hilt_ReportProfileFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  @Override
  public final Object generatedComponent() {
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
    // Only the pair of a null host and a false flag returns null; a null host with the flag true
    // still gets the wrapper.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    // The wrapper is fixed on first creation; a later attach to a new activity fails the
    // onAttach(Activity) check instead of rebuilding it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Guarded so the component's inject method runs once even though both attach overloads contain
    // this block.
    if (!injected) {
      injected = true;
      ((ReportProfileFragmentComponent) generatedComponent()).injectReportProfileFragment((ReportProfileFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by the clone see a wrapped context instead of the plain host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // With a cached wrapper, its activity must equal the one being attached or an
    // IllegalStateException is thrown.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((ReportProfileFragmentComponent) generatedComponent()).injectReportProfileFragment((ReportProfileFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
