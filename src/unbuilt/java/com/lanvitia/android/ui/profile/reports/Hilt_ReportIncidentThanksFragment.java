package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.ReportIncidentThanksFragment_GeneratedInjector;

/**
 * Base for an injected fragment. Members are injected on the first attach only.
 */
public abstract class Hilt_ReportIncidentThanksFragment extends BaseFragment implements pz.b_2 {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean isHiltContext;

  public Hilt_ReportIncidentThanksFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  @Override
  public final Object C0() {
    // Double-checked locking keeps the component manager lazy and single across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.C0();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, unless an injectable context was already recorded.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      isHiltContext = lz.a_2.a(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      ((ReportIncidentThanksFragment_GeneratedInjector) C0()).inject((ReportIncidentThanksFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails if the cached wrapper belongs to a different activity than the one now attaching.
    ld.a_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // The one-time flag covers both onAttach overloads.
    if (!injected) {
      injected = true;
      ((ReportIncidentThanksFragment_GeneratedInjector) C0()).inject((ReportIncidentThanksFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // The default view model factory is wrapped so view models get their dependencies from the
    // component.
    return nz.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
