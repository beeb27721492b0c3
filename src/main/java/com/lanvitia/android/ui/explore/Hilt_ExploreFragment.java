/*
 * Wires the explore fragment into dependency injection. On attach, it wraps the host context,
 * lazily builds one component manager and injects the fragment once through
 * ExploreFragmentCallback. getContext, the layout inflater and the default ViewModel factory all
 * go through that same component, so they only give wrapped values once the fragment has been
 * attached.
 */
package com.lanvitia.android.ui.explore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.explore.ExploreFragmentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ExploreFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  /**
   * True only when the get-context fix flag reports disabled; in that case getContext keeps
   * returning the old wrapper even after the base context is gone.
   */
  public boolean contextCreated;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
   * another thread published under the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads share this flag, so injection runs at most once per instance,
   * whichever overload is reached first.
   */
  public boolean injected = false;

  public Hilt_ExploreFragment(int contentLayoutId) {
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
    if (super.getContext() == null && !contextCreated)
      return null; 
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // Builds the wrapper only once. It must run while the base context is non-null, which both
    // onAttach overloads ensure by calling super first.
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
      ((ExploreFragmentCallback)generatedComponent()).handleExploreFragment((ExploreFragment)this);
    } 
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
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
    // Throws IllegalStateException if a wrapper already exists for a different activity, for
    // example a retained instance reattached to a new activity.
    Preconditions.checkState((currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ExploreFragmentCallback)generatedComponent()).handleExploreFragment((ExploreFragment)this);
    } 
  }
}
