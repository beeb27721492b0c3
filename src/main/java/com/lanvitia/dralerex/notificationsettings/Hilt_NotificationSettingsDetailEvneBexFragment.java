/*
 * Connects the bottom sheet NotificationSettingsDetailEvneBexFragment to Hilt injection. On
 * attach, initializeComponentContext wraps the host context once. The lazily created
 * FragmentComponentManager then supplies a component that injects the subclass a single time.
 * getContext, the layout inflater and the default view model factory all go through Hilt wrappers.
 */
package com.lanvitia.dralerex.notificationsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;
import com.lanvitia.app.R;

import notificationinjectors.NotificationSettingsDetailFragmentComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NotificationSettingsDetailEvneBexFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
  /**
   * Built once by the double-checked lock in generatedComponent, and volatile so that readers
   * never see a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ContextWrapper contextWrapper;

  /**
   * When true, getContext still returns the wrapper from an earlier attach after
   * super.getContext() becomes null.
   */
  public boolean disableGetContextFix;

  /**
   * Set before inject runs, so the two onAttach overloads inject this instance only once between
   * them.
   */
  public boolean injected = false;

  public Hilt_NotificationSettingsDetailEvneBexFragment() {
    super(R.layout.fragment_notification_settings_detail_social_club);
  }

  @Override
  public final Object generatedComponent() {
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
    // Before attach there is no context to wrap, unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both casts assume the concrete class is NotificationSettingsDetailEvneBexFragment, and any
    // other subclass throws ClassCastException here.
    if (!injected) {
      injected = true;
      ((NotificationSettingsDetailFragmentComponent) generatedComponent()).inject((NotificationSettingsDetailEvneBexFragment) this);
    }
  }

  /**
   * Inflated views get a context wrapper made for this fragment instead of the inflater's original
   * context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Runs before initializeComponentContext so that it compares the wrapper from an earlier
    // attach. A first attach passes, and a re-attach to a different activity throws
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((NotificationSettingsDetailFragmentComponent) generatedComponent()).inject((NotificationSettingsDetailEvneBexFragment) this);
    }
  }

  /**
   * Hilt's fragment factory wraps the superclass factory, which serves as its fallback delegate.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
