/*
 * Attaches a payment bottom sheet to Hilt. FragmentComponentManager is created lazily on the first
 * generatedComponent() call. The first onAttach wraps the host context, then casts the component
 * to SendDirectPaymentCallback and calls onSendDirectPayment with this fragment, once per
 * instance. Later getContext() calls and inflated views receive the wrapper, and view models come
 * from Hilt's fragment factory.
 */
package com.lanvitia.android.ui.payments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;

import app.payments.SendDirectPaymentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SendDirectPaymentFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the lock-free read in generatedComponent() is safe to pair with the locked
    * write.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   /**
    * The layout resource id is forwarded unchanged to BaseBottomSheetFragment.
    */
   public Hilt_SendDirectPaymentFragment(int layoutId) {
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

      // Each call delegates to the same manager instance, so repeated calls stay on one manager
      // for this fragment.
      return this.componentManager.generatedComponent();
   }

   public ContextWrapper componentContext;
   public boolean disableGetContextFlag;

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
      // The null check makes wrapper creation happen once. The base context read here comes from
      // the current attach.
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
         ((SendDirectPaymentCallback)this.generatedComponent()).onSendDirectPayment((SendDirectPaymentFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Uses the inflater itself as the wrapper base, so views inflated in the sheet resolve the
      // fragment's Hilt context.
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

      // Reattaching to the same activity passes and injection is skipped. A different activity
      // fails here, before any state is touched.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((SendDirectPaymentCallback)this.generatedComponent()).onSendDirectPayment((SendDirectPaymentFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
