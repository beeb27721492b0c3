package com.lanvitia.android.ui.activity.overflow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import app.di.generated.ui.activity.overflow.ActivityOverflowFragmentInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ActivityOverflowFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_ActivityOverflowFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.injected = false;
  }

    public final void initContextWrapper() {
    // Created on first use and never replaced, so the first base context sticks.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

    @Override
    public final Object generatedComponent() {
    // Double-checked locking: the volatile field and the re-test under the lock ensure only one manager
    // is ever created for this fragment, even under concurrent calls to generatedComponent().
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
      // Marking injected first makes inject() idempotent, so the two onAttach overloads never
      // inject twice.
      this.injected = true;
      ((ActivityOverflowFragmentInjector) generatedComponent()).injectActivityOverflowFragment((ActivityOverflowFragment) this);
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
    // Views inflated here see a fragment-bound wrapper context rather than the raw one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds only if no wrapper exists yet or findActivity of it is the given activity; reattaching to
        // another activity fails it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
