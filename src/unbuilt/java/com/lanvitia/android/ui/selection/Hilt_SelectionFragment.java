/*
 * Attaches the selection fragment to Hilt. A FragmentComponentManager is created once on demand.
 * On the first attach its component, cast to ActivityComponent, is asked to
 * injectSelectionFragment with this fragment. getContext and onGetLayoutInflater both return
 * contexts wrapped for this fragment, and getDefaultViewModelProviderFactory routes view model
 * creation through Hilt's fragment factory.
 */
package com.lanvitia.android.ui.selection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import selection.ActivityComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SelectionFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean contextInitialized;
   /**
    * Published through volatile so the unlocked null check in generatedComponent never sees a
    * half-built manager, while componentLock serialises creation.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_SelectionFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      // The second check inside the lock stops two racing threads from each creating a manager.
      if(componentManager == null) {
         synchronized(componentLock) {
            if(componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before the first attach, super.getContext() is null and no wrapper exists yet, so null is
      // returned instead of building a wrapper from a null context.
      if(super.getContext() == null && !contextInitialized) {
         return null;
      }

      this.initContextWrapper();
      return contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContextWrapper() {
      if(contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         // Read after the wrapper is built; it decides whether getContext may keep returning that
         // wrapper once the fragment is detached.
         contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      if(contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      // The flag is set before the injection call, so any later onAttach skips injection.
      if(!injected) {
         injected = true;
         ((ActivityComponent)generatedComponent()).injectSelectionFragment((SelectionFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Usually already set here, because in androidx super.onAttach(Context) calls the
      // onAttach(Activity) override when the host is an activity.
      if(!injected) {
         injected = true;
         ((ActivityComponent)generatedComponent()).injectSelectionFragment((SelectionFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }
}
