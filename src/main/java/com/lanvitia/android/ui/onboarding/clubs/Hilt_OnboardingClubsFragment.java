/*
 * Connects an onboarding fragment to its Hilt component. generatedComponent() lazily creates one
 * FragmentComponentManager per instance. Whichever onAttach overload runs first wraps the host
 * context, casts the component to OnboardingClubsInjector and passes this fragment to inject.
 * getContext() and onGetLayoutInflater() then hand out Hilt context wrappers instead of the raw
 * host context. componentContext, disableGetContextFlag and injected are written during attach and
 * read by the later calls.
 */
package com.lanvitia.android.ui.onboarding.clubs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import onboardingclubs.OnboardingClubsInjector;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingClubsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the double-checked creation in generatedComponent() never hands another thread a half-built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before the inject call and never reset. AndroidX's Fragment.onAttach(Context) calls
    * onAttach(Activity) when the host has an activity, so without this flag one attach would
    * inject twice.
    */
   public boolean injected = false;

   public Hilt_OnboardingClubsFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final Object generatedComponent() {
      // The unlocked check keeps later calls lock-free once the manager exists. The second check
      // under the lock stops two racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public ContextWrapper componentContext;
   public boolean disableGetContextFlag;

   @Override
   public final Context getContext() {
      // Returns null only when the base context is null and the fix flag is off. The flag can only
      // become true after componentContext is built, so the other branch never wraps a null
      // context and returns the cached wrapper instead.
      if (super.getContext() == null && !disableGetContextFlag) {
         return null;
      } else {
         injectIfNecessary();
         return componentContext;
      }
   }

   public final void injectIfNecessary() {
      if (componentContext == null) {
         componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNecessary();
      // Members are injected only on the first attach.
      if (!this.injected) {
         this.injected = true;
         ((OnboardingClubsInjector)this.generatedComponent()).inject((OnboardingClubsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      boolean sameActivity;
      // A null wrapper means this is the first attach, so any activity passes. For example, a
      // wrapper built on activity A followed by an attach to activity B makes findActivity return
      // A, which is not B, so the check below fails.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((OnboardingClubsInjector)this.generatedComponent()).inject((OnboardingClubsFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt-provided view models resolve through the returned factory, and the superclass factory
      // is passed along as its fallback.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
