/*
 * Connects the topics composer bottom sheet to Hilt injection. It creates one
 * FragmentComponentManager per instance on first use, and wraps the fragment's Context and
 * LayoutInflater so that lookups go through that component. It injects TopicsComposerFragment on
 * the first onAttach, whichever overload runs first. The injected flag, contextWrapper and
 * hasContext are shared by both onAttach overloads and getContext. ViewModels come from a Hilt
 * factory instead of the default one.
 */
package com.lanvitia.topics.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;

import injection.FragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TopicsComposerFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {

  /**
   * Marked volatile so the double-checked locking in generatedComponent sees a fully built manager
   * without taking the lock on later reads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Set before injecting in both onAttach overloads, so injection happens once when both overloads
   * run for the same attach.
   */
  public boolean injected = false;
  public Hilt_TopicsComposerFragment(int id) {
    super(id);
  }

  @Override
  public final Object generatedComponent() {
    // The outer check skips the lock once the manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ContextWrapper contextWrapper;

  public boolean hasContext;

  @Override
  public final Context getContext() {
    // When hasContext is true, the wrapper is still returned after super.getContext() becomes
    // null, for example after detach.
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Runs its body only once per instance, and it needs super.getContext() to be non-null. Both
   * onAttach overloads therefore call it after super.onAttach.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext() is set before the wrapper is built
    // from it.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectTopicsComposerFragment((TopicsComposerFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a component-aware wrapper context, so views inflated for this
    // fragment resolve through the same component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper FragmentContextWrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity. Otherwise
    // checkState throws with the message below.
    Preconditions.checkState(FragmentContextWrapper == null || FragmentComponentManager.findActivity(FragmentContextWrapper) == activity, 
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
        + "retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectTopicsComposerFragment((TopicsComposerFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
