package com.lanvitia.android.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import onboarding.WelcomeFragment_GeneratedInjector;

import contexts.ContextUtils;

import yg.t_2;

/**
 * Injection casts this to WelcomeFragment, so no other subclass can extend this base.
 */
public abstract class Hilt_WelcomeFragment extends BaseFragment implements p10.b_2 {
  public ViewComponentManager$FragmentContextWrapper contextWrapper;

  public boolean contextReady;

  /**
   * Volatile so the unlocked read in Z() sees the manager only after it is fully constructed.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  // Set once the fragment has been injected.
  public boolean injected = false;

  public Hilt_WelcomeFragment(int ignored) {
    super(ignored);
  }

  @Override
  public final Object Z() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.Z();
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    // Reached when a base context exists or a ready wrapper already does; the wrapper is built at
    // most once.
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
      contextReady = ContextUtils.isContextReady(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeFragment_GeneratedInjector) Z()).injectWelcomeFragment((WelcomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made per call around the inflater, so inflated views get this fragment's
    // wrapper.
    return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Compared before ensureContextWrapper, which would keep a stale wrapper; a reattach to a
    // different activity fails the condition below.
    ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
    t_2
        .P(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeFragment_GeneratedInjector) Z()).injectWelcomeFragment((WelcomeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
