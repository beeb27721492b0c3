package com.lanvitia.android.ui.hallway.buddyList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import app.di.generated.ui.hallway.buddyList.BuddyListFragmentInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BuddyListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_BuddyListFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.injected = false;
  }

    public final void initContextWrapper() {
    // Created once and never replaced, so the first base context is kept across attaches.
    if (this.contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

    @Override
    public final Object generatedComponent() {
    // Double-checked locking: the volatile field plus a second null check under componentLock
    // ensure just one manager is built, even when two threads reach generatedComponent() together.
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
      // Flag first, then inject, so a second call, such as from the other onAttach overload, does
      // nothing.
      this.injected = true;
      ((BuddyListFragmentInjector) generatedComponent()).injectBuddyListFragment((BuddyListFragment) this);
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
    // Views inflated here get a fragment-bound wrapper instead of the raw context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds only if no wrapper exists yet or findActivity of it is the given activity; reattaching
        // elsewhere fails it.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
