/*
 * Gives the recent speakers fragment Hilt injection. generatedComponent lazily creates one
 * FragmentComponentManager, and on the first attach its component, cast to
 * RecentSpeakersComponent, receives this fragment through injectRecentSpeakersFragment. getContext
 * and onGetLayoutInflater hand out contexts wrapped with this fragment, so code that uses them
 * reaches the same component. initContextWrapper creates the wrapper, and both onAttach overloads
 * call it before injecting.
 */
package com.lanvitia.android.ui.recentSpeakers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import recentspeakers.RecentSpeakersComponent;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RecentSpeakersFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   /**
    * Set from the FragmentGetContextFix flag; when true, getContext keeps returning the wrapper
    * after the fragment detaches.
    */
   public boolean contextInitialized;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Guards injection so it happens at most once per instance, even across reattaches.
    */
   public boolean injected = false;

   public Hilt_RecentSpeakersFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   /**
    * Double-checked locking with the volatile field ensures only one manager is
    * ever created, even when called from several threads.
    */
   @Override
   public final Object generatedComponent() {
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
      if(super.getContext() == null && !contextInitialized) {
         return null;
      }

      this.initContextWrapper();
      return contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's helper takes the fragment's own default factory and returns the factory that its
      // view models are created with.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContextWrapper() {
      if(contextWrapper == null) {
         // Only the first call does any work; later calls leave the existing wrapper and flag
         // untouched.
         Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // Passes when nothing was attached yet or the stored wrapper's activity is the one given; a
      // retained fragment moving to a new activity fails checkState.
      if(contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!injected) {
         injected = true;
         ((RecentSpeakersComponent)generatedComponent()).injectRecentSpeakersFragment((RecentSpeakersFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      if(!injected) {
         injected = true;
         ((RecentSpeakersComponent)generatedComponent()).injectRecentSpeakersFragment((RecentSpeakersFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Cloning keeps the inflater's settings while swapping in a wrapped context, so inflated
      // views see this fragment's component.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }
}
