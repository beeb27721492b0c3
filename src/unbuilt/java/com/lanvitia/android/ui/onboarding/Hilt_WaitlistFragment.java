package com.lanvitia.android.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import onboarding.WaitlistFragment_GeneratedInjector;

import contexts.ContextUtils;

import yg.t_2;

/**
 * Injection casts this to WaitlistFragment, so only that subclass may extend this base.
 */
public abstract class Hilt_WaitlistFragment extends BaseFragment implements p10.b_2 {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the fragment has been injected.
  public boolean injected = false;

  public Hilt_WaitlistFragment(int ignored) {
    super(ignored);
  }

  @Override
  public final Object Z() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second null check under the lock stops two threads that both passed the first from
        // each building a manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.Z();
  }

  @Override
  public final Context getContext() {
    // With no base context and no ready wrapper from before, there is nothing to wrap yet, so null
    // is returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      // Set after the wrapper is assigned and only on first creation, so its value follows the
      // first attach's context.
      contextReady = ContextUtils.isContextReady(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WaitlistFragment_GeneratedInjector) Z()).injectWaitlistFragment((WaitlistFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    t_2
        .P(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Guarded so a second onAttach overload on the same attach does not inject twice.
    if (!injected) {
      injected = true;
      ((WaitlistFragment_GeneratedInjector) Z()).injectWaitlistFragment((WaitlistFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
