package com.lanvitia.android.ui.onboarding.clubs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import onboardingclubs.OnboardingClubsInjector;

import p10.b_2;

import yg.t_2;

/**
 * Hilt base for the clubs onboarding fragment; every override is final, so subclasses cannot skip
 * injection or the context wrapping.
 */
public abstract class Hilt_OnboardingClubsFragment extends BaseFragment implements b_2 {
   /**
    * Volatile so the double-checked creation in Z() never hands another thread a half-built
    * manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_OnboardingClubsFragment(int layoutId) {
      super(layoutId);
   }

   /**
    * One manager per fragment, created on first use; the check inside the lock stops two racing
    * callers from each creating one.
    */
   @Override
   public final Object Z() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableGetContextFlag;

   /**
    * Null before attach unless the flag stored in injectIfNecessary is set.
    */
   @Override
   public final Context getContext() {
      if (super.getContext() == null && !disableGetContextFlag) {
         return null;
      } else {
         injectIfNecessary();
         return componentContext;
      }
   }

   public final void injectIfNecessary() {
      if (componentContext == null) {
         componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         disableGetContextFlag = l10.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      // super.onAttach(context) may already call onAttach(Activity), which injects; the injected
      // flag keeps it to once.
      super.onAttach(context);
      this.injectIfNecessary();
      // Members are injected only on the first attach.
      if (!this.injected) {
         this.injected = true;
         ((OnboardingClubsInjector)this.Z()).inject((OnboardingClubsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
      boolean sameActivity;
      // A null wrapper means no earlier attach, so it counts as the same activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      t_2.P(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((OnboardingClubsInjector)this.Z()).inject((OnboardingClubsFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
