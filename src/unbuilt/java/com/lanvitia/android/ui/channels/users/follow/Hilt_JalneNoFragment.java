/*
 * Connects this bottom sheet to Hilt and inflates it from the user grid layout. The first attach
 * caches a component-aware context wrapper, and then the lazily created fragment component injects
 * this fragment once, through injectJalneNoFragment. getContext, the layout inflater and the
 * default ViewModel factory then rely on that wrapper and component, so they depend on attach
 * having run.
 */
package com.lanvitia.android.ui.channels.users.follow;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import jalneno.JalneNoFragment_GeneratedInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Attach casts this to JalneNoFragment, so that has to be the concrete subclass.
 */
public abstract class Hilt_JalneNoFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the lock-free first check in generatedComponent is sound.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   /**
    * Read when the wrapper is built, it decides what getContext returns once the base context
    * becomes null.
    */
   public boolean disableGetContextFix;
   public final Object componentManagerLock = new Object();
   /**
    * Stops the two attach overloads from injecting the fragment twice.
    */
   public boolean injected = false;

   public Hilt_JalneNoFragment() {
      // Passes the grid layout resource to the bottom-sheet base.
      super(R.layout.fragment_user_grid);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lazy creation of the component manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // The repeated null check under the lock guarantees a single manager even when
               // threads race.
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // If the fragment is detached and the fix is on, this returns null. If the fix is off, the
      // cached wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.contextWrapper();
      return this.contextWrapper;
   }

   public final void contextWrapper() {
      // The wrapper is built once and reused. The flag is read from the same base context.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The superclass attach comes first so the base context exists before wrapping.
      super.onAttach(context);
      this.contextWrapper();
      if (!this.injected) {
         // Setting the flag before the injector call keeps a repeated attach from injecting again.
         this.injected = true;
         ((JalneNoFragment_GeneratedInjector) this.generatedComponent()).injectJalneNoFragment((JalneNoFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Layouts inflated through this inflater see the wrapper, and through it this fragment's
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // This fails with the message below if a cached wrapper belongs to a different activity than
      // the one now attaching.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.contextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((JalneNoFragment_GeneratedInjector) this.generatedComponent()).injectJalneNoFragment((JalneNoFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory wraps the superclass default, which stays the fallback for ViewModels Hilt
      // doesn't supply.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
