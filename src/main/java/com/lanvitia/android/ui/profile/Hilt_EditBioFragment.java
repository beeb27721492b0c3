/*
 * Hooks the bio-editing expanded bottom sheet into Hilt. The component is reached through a lazily
 * created FragmentComponentManager. On first attach it is cast to EditBioCallback, whose accept
 * method receives this fragment exactly once. The wrapped host context is created at attach and
 * reused by getContext() and the inflater, and Hilt's fragment factory supplies view models.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment;

import app.action3.EditBioCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EditBioFragment extends BaseExpandedBottomSheetFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile pairs with componentManagerLock; dropping it breaks the unlocked first check in generatedComponent().
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Flipped before accept is called, so a re-entrant or second attach cannot reach accept again.
    */
   public boolean injected = false;

   public Hilt_EditBioFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               // Created at most once. Later calls skip both checks after the first assignment
               // becomes visible.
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
      // The null return happens only when the host context is gone and the fix flag is false.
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
         // Computed once alongside the wrapper, so it reflects the first attached context.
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
         ((EditBioCallback)this.generatedComponent()).accept((EditBioFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Wraps the inflater's own context, not componentContext, for the views this sheet inflates.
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

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      // Reached only if the check above passed, so injection runs for a first attach or a reattach
      // to the same activity.
      if (!this.injected) {
         this.injected = true;
         ((EditBioCallback)this.generatedComponent()).accept((EditBioFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
