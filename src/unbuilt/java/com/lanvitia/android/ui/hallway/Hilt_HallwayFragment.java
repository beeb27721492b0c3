package com.lanvitia.android.ui.hallway;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import app.di.generated.ui.hallway.HallwayFragmentInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HallwayFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_HallwayFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.injected = false;
  }

    public final void initContextWrapper() {
    // Built once and kept; later attaches reuse the first base context.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

    @Override
    public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the repeated null test inside the lock
    // guarantee a single f instance when threads race on generatedComponent().
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

    public void inject() {
    if (!this.injected) {
      // The flag is set before injecting, so repeated calls, including from both onAttach
      // overloads, inject once.
      this.injected = true;
      ((HallwayFragmentInjector) generatedComponent()).injectHallwayFragment((HallwayFragment) this);
    }
  }

    @Override
    public Context getContext() {
    // Before attach or after detach there is nothing to wrap, so null is returned as for a
    // detached fragment.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context bound to this fragment, not the plain inflater context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes only when there is no wrapper yet or findActivity of it is this same activity; attaching
        // to another activity fails it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
