/*
 * Connects the report-profile fragment to Hilt injection: on attach it wraps its context and asks
 * a lazily built component to inject the concrete ReportProfileLegacyFragment. getContext and the
 * layout inflater both return contexts wrapped with this fragment, and the default view-model
 * factory comes from Hilt. The context wrapper, the component manager and the injected flag are
 * shared state. Injection runs at most once per instance, and the Activity form of onAttach
 * rejects a reattach to a different activity.
 */
package com.lanvitia.android.ui.profile.reports;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.core.di.hilt.components.injectors.ReportProfileLegacyFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ReportProfileLegacyFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ReportProfileLegacyFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The wrapper is built once from the base context and then reused; a later attach does not
   * replace it, which is why onAttach(Activity) checks that the activity still matches.
   */
  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    } 
  }

  /**
   * The flag lets injection run only once even though both onAttach overloads call this method;
   * the cast requires the instance to be a ReportProfileLegacyFragment.
   */
  public void inject() {
    if (!this.injected) {
      this.injected = true;
      ((ReportProfileLegacyFragmentInjector)generatedComponent()).injectReportProfileLegacyFragment((ReportProfileLegacyFragment)this);
    } 
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null)
      synchronized (this.componentLock) {
        if (this.componentManager == null)
          this.componentManager = new FragmentComponentManager(this); 
      }  
    return this.componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach or after detach there is nothing to wrap, so null is returned as for a
    // detached fragment.
    if (super.getContext() == null)
      return null; 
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
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context so that views inflated for this fragment can also reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    boolean bool;
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A null wrapper means this is the first attach; otherwise the wrapper's activity must be the
    // one now attaching, or checkState fails with the message below.
    if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
      bool = true;
    } else {
      bool = false;
    } 
    Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
