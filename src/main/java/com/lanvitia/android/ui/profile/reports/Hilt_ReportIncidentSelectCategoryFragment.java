/*
 * Lets the incident-category list fragment receive Hilt injection. A FragmentComponentManager,
 * made on first request, supplies the component; onAttach wraps the host context once and injects
 * the ReportIncidentSelectCategoryFragment subclass, both overloads sharing one flag. The same
 * wrapper is what getContext returns, and inflation and view-model factories are routed through
 * Hilt too.
 */
package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.report.incident.ReportIncidentSelectCategoryFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportIncidentSelectCategoryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set once by initContext and never cleared in this class, so getContext returns this same
   * instance from then on whenever it does not return null.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean isHiltContext;

  public Hilt_ReportIncidentSelectCategoryFragment(int contentLayoutId) {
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
    // Returns the component held by the shared manager.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records Hilt's FragmentGetContextFix setting for the host context; getContext uses it to
      // decide whether a detached fragment still gets the wrapper.
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Runs first so super.getContext() is non-null when initContext builds the wrapper from it.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((ReportIncidentSelectCategoryFragmentComponent) generatedComponent()).injectReportIncidentSelectCategoryFragment((ReportIncidentSelectCategoryFragment) this);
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
    // Guards against one instance serving two activities: findActivity on the cached wrapper must
    // match the activity being attached.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((ReportIncidentSelectCategoryFragmentComponent) generatedComponent()).injectReportIncidentSelectCategoryFragment((ReportIncidentSelectCategoryFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The base class's factory is passed along as the default for Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
