/*
 * Gives the insights fragment a lazily created Hilt component, a component-backed context and
 * inflater, and a view model factory tied to that component. On the first attach, from either
 * onAttach overload, the component is cast to ChannelInsightsListener and onShowInsights is called
 * with this fragment. The injected flag blocks any later call. getContext returns null until the
 * wrapper exists, unless the get-context fix flag says otherwise.
 */
package com.lanvitia.android.ui.channels.insights;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import ui.listeners.ChannelInsightsListener;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ChannelInsightsFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_ChannelInsightsFragment() {
    // The expanded bottom sheet base inflates the insights layout given here.
    super(R.layout.fragment_channel_insights);
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public boolean contextInitialized = false;

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Created at most once, so a later attach reuses the wrapper made from the first host context.
    if (contextWrapper == null) {
      contextWrapper =
        FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject only on the first attach.
    if (!injected) {
      // Set before the call, so the step cannot repeat even if onAttach(Activity) also runs during
      // the same attach.
      injected = true;
      ((ChannelInsightsListener) generatedComponent()).onShowInsights((ChannelInsightsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with the wrapper makes views inflated by this fragment see the component-backed
    // context instead of the plain host one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet or when the wrapper's activity is this activity.
    // Re-attaching a retained instance to a new activity fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ChannelInsightsListener) generatedComponent()).onShowInsights((ChannelInsightsFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory is wrapped so view models for this fragment can receive dependencies from
    // the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
