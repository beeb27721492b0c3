/*
 * Gives the name-editing fragment Hilt injection. A single FragmentComponentManager is created
 * lazily and supplies the component. The first onAttach casts the component to EditNameCallback
 * and passes this fragment to accept. The host context is wrapped once for getContext() and
 * inflation, and view model creation goes through Hilt's fragment factory.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.action3.EditNameCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EditNameFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile is needed for the double-checked creation in generatedComponent().
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards accept so it runs once per instance, even though both onAttach overloads can run in
    * one attach.
    */
   public boolean injected = false;

   public Hilt_EditNameFragment(int layoutId) {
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

      // The same manager, and so the same component source, serves every caller.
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
      // A later call after the wrapper exists is a no-op, even when the base context has since
      // changed.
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
         ((EditNameCallback)this.generatedComponent()).accept((EditNameFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call produces a fresh clone wrapped for this fragment, and the superclass inflater is
      // left as it was.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = componentContext;
      boolean sameActivity;
      // An attach to activity A followed by an attach to activity B gives sameActivity false, and
      // checkState then fails.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((EditNameCallback)this.generatedComponent()).accept((EditNameFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the superclass factory, which remains the fallback for other
      // view models.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
