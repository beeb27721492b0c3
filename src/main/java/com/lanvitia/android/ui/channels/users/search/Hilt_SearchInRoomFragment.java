/*
 * Adds Hilt injection to a bottom sheet that is inflated from the user grid layout. Attach builds
 * a context wrapper once, creates the fragment component lazily under a lock and calls
 * onSearchInRoom with this fragment a single time. The wrapper then serves getContext and the
 * layout inflater, and the component backs the default ViewModel factory, so attach has to come
 * first.
 */
package com.lanvitia.android.ui.channels.users.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import app.ui.search.SearchInRoomCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Attach casts this to SearchInRoomFragment, so that must be the concrete subclass.
 */
public abstract class Hilt_SearchInRoomFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile, which the double-checked locking in generatedComponent relies on.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   /**
    * Captured alongside the wrapper. It controls whether getContext may return the cached wrapper
    * after detach.
    */
   public boolean disableGetContextFix;
   public final Object componentManagerLock = new Object();
   /**
    * Ensures onSearchInRoom fires once per fragment instance.
    */
   public boolean injected = false;

   public Hilt_SearchInRoomFragment() {
      // Supplies the grid layout resource to the bottom-sheet base.
      super(R.layout.fragment_user_grid);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lazy creation of the component manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // The second null check under the lock stops two racing threads from each building
               // a manager.
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Detached with the fix enabled gives null. With it disabled, the cached wrapper from the
      // earlier attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.contextWrapper();
      return this.contextWrapper;
   }

   public final void contextWrapper() {
      // The wrapper is only ever built once, from whatever base context exists at the first call.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The superclass attach must run before the wrapper is built, since the wrapper needs
      // super.getContext().
      super.onAttach(context);
      this.contextWrapper();
      if (!this.injected) {
         // Flip the flag before injecting so that a second attach skips this block.
         this.injected = true;
         ((SearchInRoomCallback) this.generatedComponent()).onSearchInRoom((SearchInRoomFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflation uses the wrapper, so the views it creates see this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Reattaching to a different activity than the cached wrapper's makes checkState fail.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.contextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SearchInRoomCallback) this.generatedComponent()).onSearchInRoom((SearchInRoomFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's ViewModel factory is layered on the superclass default, which handles anything Hilt
      // doesn't provide.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
