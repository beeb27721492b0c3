/*
 * Connects the expanded emoji sheet fragment to Dagger Hilt. One FragmentComponentManager is
 * created lazily per instance, and the concrete EvneBexExpandedEmojiFragment is injected once
 * during attach. The context, layout inflater and view-model factory it hands out are all tied to
 * that component. Injected members are usable only after onAttach has run.
 */
package com.lanvitia.dralerex.ui.expanded_emoji;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.app.R;

import app.emoji.expanded.ExpandedEmojiFragmentInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EvneBexExpandedEmojiFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean wrapperNeeded;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_EvneBexExpandedEmojiFragment() {
    super(R.layout.fragment_expanded_emoji_sheet);
  }

  /**
   * @return The component managed by this.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field stops two racing first calls from each building
    // a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once detached, this returns null unless wrapperNeeded is true. In that case the wrapper from
    // the first attach is returned, because initContextWrapper does nothing once the wrapper is
    // set.
    if (super.getContext() == null && !wrapperNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both attach overloads can run, and this flag limits injection to once per instance. The cast
    // fails unless this instance is an EvneBexExpandedEmojiFragment.
    if (!injected) {
      injected = true;
      ((ExpandedEmojiFragmentInjector) generatedComponent()).injectEvneBexExpandedEmojiFragment((EvneBexExpandedEmojiFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity, so a
    // kept instance cannot be reattached elsewhere. On the first attach the wrapper is still null
    // and the check passes.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");

    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ExpandedEmojiFragmentInjector) generatedComponent()).injectEvneBexExpandedEmojiFragment((EvneBexExpandedEmojiFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models for this fragment are created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
