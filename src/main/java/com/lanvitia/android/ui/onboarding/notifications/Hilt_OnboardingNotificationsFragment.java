/*
 * Gives the notifications onboarding fragment its Hilt wiring. One lazily built
 * FragmentComponentManager supplies the component, and on first attach it is cast to
 * NotificationsCallback and handed this fragment through onNotificationsPicked. A context wrapper
 * created once from the host context backs both getContext() and the inflater. View models are
 * requested through Hilt's fragment factory.
 */
package com.lanvitia.android.ui.onboarding.notifications;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.ui.onboarding.NotificationsCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the notifications onboarding fragment; the component from generatedComponent() receives this
 * fragment once, on whichever onAttach overload runs first.
 */
public abstract class Hilt_OnboardingNotificationsFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile because generatedComponent() reads this field outside the lock. Without it, a thread
    * could observe a manager that has not finished construction.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Final and private to this instance, so two fragments never block each other while creating
    * their managers.
    */
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_OnboardingNotificationsFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final Object generatedComponent() {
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
      // After detach the base context is null. With the fix flag off the caller gets null, and
      // with it on the caller keeps receiving the wrapper built at the earlier attach.
      if (super.getContext() == null && !disableGetContextFlag) {
         return null;
      } else {
         injectIfNecessary();
         return componentContext;
      }
   }

   public final void injectIfNecessary() {
      if (componentContext == null) {
         // Built only while componentContext is null, so a reattach to the same activity reuses
         // the first wrapper rather than creating another one.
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
         ((NotificationsCallback)this.generatedComponent()).onNotificationsPicked((OnboardingNotificationsFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the clone see the Hilt fragment wrapper as their context rather
      // than the plain inflater context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      boolean sameActivity;
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Fails with this message when a retained fragment is attached to a new activity, because
      // the wrapper and the injected members still belong to the old one.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((NotificationsCallback)this.generatedComponent()).onNotificationsPicked((OnboardingNotificationsFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
