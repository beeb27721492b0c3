/*
 * Sets up Hilt for the topics onboarding fragment. The component is created lazily behind a
 * double-checked lock. Each onAttach overload builds the context wrapper once, then casts the
 * component to OnboardingTopicsBinder and passes this fragment to bind, at most once per instance.
 * getContext(), the layout inflater and the default view model factory all route through Hilt's
 * fragment helpers.
 */
package com.lanvitia.android.ui.onboarding.topics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.onboarding.OnboardingTopicsBinder;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingTopicsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile is required for the double-checked locking in generatedComponent(); without it a thread could see a
    * partly constructed manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Starts false and flips to true just before bind, so the onAttach overload that runs second
    * finds it already set.
    */
   public boolean injected = false;

   public Hilt_OnboardingTopicsFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               // The manager keeps a reference to this fragment. The component it returns is built
               // from the fragment's host, which is why callers reach this only after
               // super.onAttach.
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
      // A detached fragment with the fix flag off yields null, while every other case returns the
      // wrapper, building it first if needed.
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
         // Computed together with the wrapper, so the flag is always false whenever
         // componentContext is still null.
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
         ((OnboardingTopicsBinder)this.generatedComponent()).bind((OnboardingTopicsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning leaves the superclass inflater untouched and gives this fragment's views the Hilt
      // wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      boolean sameActivity;
      // The identity comparison means only the same activity object passes. An equal but recreated
      // activity fails.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((OnboardingTopicsBinder)this.generatedComponent()).bind((OnboardingTopicsFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The superclass factory is kept as the delegate that Hilt's fragment factory falls back to.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
