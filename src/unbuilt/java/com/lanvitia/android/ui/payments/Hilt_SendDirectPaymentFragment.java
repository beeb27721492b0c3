package com.lanvitia.android.ui.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import p10.b_2;

import app.payments.SendDirectPaymentInjector;

import yg.t_2;

/**
 * Hilt base for the direct payment bottom sheet; same wiring as the fragment bases, on top of
 * BaseBottomSheetFragment.
 */
public abstract class Hilt_SendDirectPaymentFragment extends BaseBottomSheetFragment implements b_2 {
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_SendDirectPaymentFragment(int layoutId) {
      super(layoutId);
   }

   /**
    * The unlocked check skips the lock once the manager exists, and the locked check stops a
    * second creation.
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

   @Override
   public final Context getContext() {
      // A null host context gives null here only while disableGetContextFlag is false.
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
      // super.onAttach(context) can invoke onAttach(Activity) first; whichever runs first injects
      // and sets injected.
      super.onAttach(context);
      this.injectIfNecessary();
      // Members are injected only on the first attach.
      if (!this.injected) {
         this.injected = true;
         ((SendDirectPaymentInjector)this.Z()).inject((SendDirectPaymentFragment)this);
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
      // False only when the stored wrapper belongs to another activity; a first attach, with no
      // wrapper yet, passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      // Checked before injectIfNecessary, because that call would keep the old wrapper rather than
      // replace it.
      t_2.P(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((SendDirectPaymentInjector)this.Z()).inject((SendDirectPaymentFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return n10.a_2.a(this, super.getDefaultViewModelProviderFactory());
   }
}
