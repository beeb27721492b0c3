/*
 * Wires the topics-by-category fragment into dependency injection. Attaching wraps the host
 * context, lazily builds a single component manager and injects the fragment once via
 * handleTopicsByCategory, casting this to TopicsByCategoryFragment. The inflater and the default
 * ViewModel factory reach the same component, so they depend on attach having happened.
 */
package com.lanvitia.android.ui.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.explore.TopicsByCategoryCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TopicsByCategoryFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean contextCreated;

  /**
   * Built at most once under componentManagerLock; being volatile lets the fast path skip the lock
   * once it is set.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injection call in either onAttach, so the second overload reached during one
   * attach does not inject again.
   */
  public boolean injected = false;

  public Hilt_TopicsByCategoryFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null)
          componentManager = new FragmentComponentManager(this); 
      } 
    } 
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, the base context is null and contextCreated is false, so this returns null.
    // After detach, it returns the stale wrapper only if contextCreated was set.
    if (super.getContext() == null && !contextCreated)
      return null; 
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TopicsByCategoryCallback)generatedComponent()).handleTopicsByCategory((TopicsByCategoryFragment)this);
    } 
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater anew, so views inflated from it get a context that can reach
    // this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentWrapper = contextWrapper;
    // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
    // throws IllegalStateException.
    Preconditions.checkState((currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((TopicsByCategoryCallback)generatedComponent()).handleTopicsByCategory((TopicsByCategoryFragment)this);
    } 
  }
}
