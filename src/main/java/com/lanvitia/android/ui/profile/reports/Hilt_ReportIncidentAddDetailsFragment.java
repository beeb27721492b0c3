/*
 * Hooks the add-details fragment into Hilt injection. On attach it wraps the host context once,
 * then has the lazily built component inject the ReportIncidentAddDetailsFragment subclass, with a
 * flag keeping that to one injection per instance. getContext, layout inflation and the default
 * view-model factory then hand out objects tied to that wrapper or component.
 */
package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.report.incident.ReportIncidentAddDetailsFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportIncidentAddDetailsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /**
   * Built on first use by generatedComponent; volatile so a thread reading it non-null sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean isHiltContext;

  public Hilt_ReportIncidentAddDetailsFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // locked recheck stops two racing threads from each creating one.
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
    // Before attach or after detach, with isHiltContext false, this returns null just as a plain
    // fragment would.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  /**
   * Creates the wrapper only when none exists, reading super.getContext(), so it needs a host; a
   * later attach keeps the first wrapper.
   */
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
    // super.onAttach(context) may itself call onAttach(Activity), which injects first; the flag
    // stops this pass from injecting a second time.
    if (!injected) {
      injected = true;
      ((ReportIncidentAddDetailsFragmentComponent) generatedComponent()).injectReportIncidentAddDetailsFragment((ReportIncidentAddDetailsFragment) this);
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
    // Fails with IllegalStateException when a wrapper already exists for another activity, i.e.
    // this instance was re-attached to a new host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    if (!injected) {
      injected = true;
      ((ReportIncidentAddDetailsFragmentComponent) generatedComponent()).injectReportIncidentAddDetailsFragment((ReportIncidentAddDetailsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
