package com.lanvitia.android.ui.hallway.feed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import l1.r.m0;

import app.di.generated.ui.hallway.feed.FeedFragmentInjector;
import m1.j.g.a;

import n1.a.a.c.c.f;
import n1.a.b.b;

public abstract class Hilt_FeedFragment extends BaseFragment implements b {
    public ContextWrapper contextWrapper;
    public boolean injected;
    public volatile f componentManager;
    public final Object componentLock = new Object();

    public Hilt_FeedFragment(int contentLayoutId) {
    super(contentLayoutId);
    this.injected = false;
  }

    public final void initContextWrapper() {
    // Made once and reused, so later attaches keep the first base context.
    if (this.contextWrapper == null) {
      this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
    }
  }

    @Override
    public final Object W() {
    // Double-checked locking: the volatile read plus the re-check inside the lock mean only one f
    // is ever created, even when threads call W() concurrently.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = new f(this);
        }
      }
    }
    return this.componentManager.W();
  }

    public void inject() {
    if (!this.injected) {
      // Setting the flag before injecting keeps it to a single run when both onAttach overloads
      // are called.
      this.injected = true;
      ((FeedFragmentInjector) W()).injectFeedFragment((FeedFragment) this);
    }
  }

    @Override
    public Context getContext() {
    // While detached and before any wrapper exists this gives null rather than wrapping a null
    // context.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

    @Override
    public m0.b getDefaultViewModelProviderFactory() {
        return a.q1(this, super.getDefaultViewModelProviderFactory());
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
    // Inflated views get a context bound to this fragment, not the bare inflater one.
    return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
  }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True only when no wrapper exists yet or f.b of it is this activity; a second attach to
        // another activity fails it.
        a.M(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
