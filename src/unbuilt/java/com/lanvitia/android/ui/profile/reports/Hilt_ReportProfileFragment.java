package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import injection.ReportProfileFragment_GeneratedInjector;

/**
 * Base for an injected fragment. Members are injected once, when it is first attached.
 */
public abstract class Hilt_ReportProfileFragment extends BaseFragment implements pz.b_2 {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean isHiltContext;

  public Hilt_ReportProfileFragment(int contentLayoutId) {
    super(contentLayoutId);

  }

  @Override
  public final Object C0() {
    // The volatile read plus a locked re-check creates at most one component manager.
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
    // Gives null before attach, not a wrapper around a null base context.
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
      ((ReportProfileFragment_GeneratedInjector) C0()).inject((ReportProfileFragment) this);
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
    // A retained fragment re-attached elsewhere would keep a wrapper for the old activity, so that
    // case fails here.
    ld.a_2.r(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // Inject runs only once, whichever attach callback comes first.
    if (!injected) {
      injected = true;
      ((ReportProfileFragment_GeneratedInjector) C0()).inject((ReportProfileFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return nz.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
