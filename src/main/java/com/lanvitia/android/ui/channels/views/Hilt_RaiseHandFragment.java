/*
 * Base for RaiseHandFragment that connects it to Hilt. It builds one FragmentComponentManager on
 * first use and wraps the host context so that lookups inside the fragment reach the fragment's
 * component. On the first attach it casts that component to RaiseHandCallback and hands it the
 * fragment. It also routes default ViewModel creation through Hilt's factories and passes
 * fragment_raise_hand to the BaseBottomSheetFragment constructor.
 */
package com.lanvitia.android.ui.channels.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import app.ui.listeners.RaiseHandCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RaiseHandFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RaiseHandFragment() {
    super(R.layout.fragment_raise_hand);
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile, so the unsynchronized check sees a
    // fully built manager, and the lock lets only one manager be created.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no attached context, null is returned unless the fix flag is set; otherwise the wrapped
    // context is returned instead of the raw one.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  public final void initializeComponentContext() {
    // The wrapper and the flag are built once and then reused by later getContext calls and
    // attaches.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The injected flag limits the handle call to a single run, even though both onAttach
    // overloads can fire for the same attach.
    if (!injected) {
      injected = true;
      ((RaiseHandCallback) this.generatedComponent()).handle(((RaiseHandFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so that views inflated by the fragment also
    // resolve through its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity, so a fragment
    // reattached to a different activity fails this check.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((RaiseHandCallback) this.generatedComponent()).handle(((RaiseHandFragment) this));
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    // Hilt's factory is layered over the default one, so ViewModels this fragment requests without
    // naming a factory go through it.
    return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
  }
}
