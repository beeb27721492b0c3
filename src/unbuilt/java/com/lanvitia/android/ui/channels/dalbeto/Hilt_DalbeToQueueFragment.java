package com.lanvitia.android.ui.channels.dalbeto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import components.GeneratedComponentManager;

import checks.StateChecks;

import dalbeto.DalbeToQueueBinder;

import viewmodels.DefaultViewModelFactories;

import contexts.ContextUtils;

/**
 * Gives the raised hands queue fragment its component and injects it through
 * DalbeToQueueBinder once per instance.
 */
public abstract class Hilt_DalbeToQueueFragment extends BaseBottomSheetFragment implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_DalbeToQueueFragment() {
    super(R.layout.fragment_raised_hands_queue);
  }

  @Override
  public final Object generatedComponent() {
    // The volatile field and re-check under the lock ensure only one manager is ever created, even
    // with concurrent callers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean contextInitialized = false;

  @Override
  public final Context getContext() {
    // Null before the first attach; after contextInitialized is set, the wrapper is returned even
    // when the base context is gone.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
        new FragmentContextWrapper(
          super.getContext(), this);
      contextInitialized = ContextUtils.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject only on the first attach.
    if (!injected) {
      // The flag is set before bind runs, so if bind throws, later attaches will not retry the
      // injection.
      injected = true;
      ((DalbeToQueueBinder) generatedComponent()).bind((DalbeToQueueFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here see a context that wraps this fragment, not only the host's.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The wrapper is kept from the first attach, so a re-attach under a different activity fails
    // this check.
    StateChecks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DalbeToQueueBinder) generatedComponent()).bind((DalbeToQueueFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
