/*
 * Supplies the queue fragment's dependency component and a context wrapper bound to it.
 * generatedComponent lazily creates one FragmentComponentManager per instance. Each onAttach
 * overload builds the wrapper through initContextWrapper before the binder call. getContext and
 * onGetLayoutInflater then hand that wrapper out, so later context lookups and view inflation go
 * through the component. Both onAttach overloads read and set the contextWrapper and injected
 * fields.
 */
package com.lanvitia.android.ui.channels.dalbeto;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import dalbeto.DalbeToQueueBinder;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Gives the raised hands queue fragment its component and injects it through
 * DalbeToQueueBinder once per instance.
 */
public abstract class Hilt_DalbeToQueueFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread seeing it non-null in the unlocked check also sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public Hilt_DalbeToQueueFragment() {
    // The base class receives the layout resource that the sheet inflates.
    super(R.layout.fragment_raised_hands_queue);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still null, so later
    // calls skip synchronization.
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
    // Before the first attach both conditions hold and null is returned, as for a plain fragment.
    // Once the wrapper exists, callers get it instead of the raw host context.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
        FragmentComponentManager.createContextWrapper(
          super.getContext(), this);
      // When the Hilt flag reports the get-context fix as disabled, this becomes true. getContext
      // then keeps returning the wrapper even after the host context goes null on detach.
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject only on the first attach.
    if (!injected) {
      injected = true;
      ((DalbeToQueueBinder) generatedComponent()).bind((DalbeToQueueFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A second attach to a different activity fails here, because the wrapper built for the first
    // activity would otherwise be reused.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DalbeToQueueBinder) generatedComponent()).bind((DalbeToQueueFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the base factory so view models can be created through the
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
