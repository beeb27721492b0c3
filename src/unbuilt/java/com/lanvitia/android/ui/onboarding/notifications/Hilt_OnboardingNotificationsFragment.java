package com.lanvitia.android.ui.onboarding.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.onboarding.NotificationsCallback;

import p10.b_2;

import yg.t_2;

/**
 * Hilt base for the notifications onboarding fragment; the component from Z() receives this
 * fragment once, on whichever onAttach overload runs first.
 */
public abstract class Hilt_OnboardingNotificationsFragment extends BaseFragment implements b_2 {
   /**
    * Volatile plus the inner null check make lazy creation publish one fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_OnboardingNotificationsFragment(int layoutId) {
      super(layoutId);
   }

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

   @Override
   public final Context getContext() {
      // With no host context this returns null, unless the flag computed in injectIfNecessary says
      // otherwise.
      if (super.getContext() == null && !disableGetContextFlag) {
         return null;
      } else {
         injectIfNecessary();
         return componentContext;
      }
   }

   /**
    * The wrapper is built once and kept; a later attach to another activity is caught by the check
    * in onAttach(Activity).
    */
   public final void injectIfNecessary() {
      if (componentContext == null) {
         componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
         disableGetContextFlag = l10.a_2.a(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.injectIfNecessary();
      // Members are injected only on the first attach.
      if (!this.injected) {
         this.injected = true;
         ((NotificationsCallback)this.Z()).onNotificationsPicked((OnboardingNotificationsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // A fresh wrapper per call, separate from componentContext, so views inflated with it get a
      // context tied to this fragment.
      return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
      boolean sameActivity;
      // sameActivity is false only when an earlier attach built the wrapper for a different
      // activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      t_2.P(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((NotificationsCallback)this.Z()).onNotificationsPicked((OnboardingNotificationsFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
