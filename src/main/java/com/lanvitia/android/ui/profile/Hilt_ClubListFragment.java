/*
 * Provides Hilt wiring for the profile club list fragment. generatedComponent() lazily creates a
 * single FragmentComponentManager. On first attach the component is cast to ClubListCallback and
 * its accept method receives this fragment. The host context is wrapped once and reused by
 * getContext() and the cloned inflater. The default view model factory is replaced by Hilt's
 * fragment factory.
 */
package com.lanvitia.android.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import app.action3.ClubListCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for the club list fragment; the component from generatedComponent() is handed this fragment once per
 * instance.
 */
public abstract class Hilt_ClubListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Marked volatile because of the unlocked first null check in generatedComponent(). Without it,
    * another thread could see a partly built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_ClubListFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // Locks on componentManagerLock rather than on this, so locks the superclass may hold on
         // this fragment do not contend with manager creation.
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
      // Returns null when detached unless the fix flag is on, in which case the wrapper from the
      // earlier attach is returned.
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
      // Runs after super.onAttach, so the base context is the newly attached host.
      this.injectIfNecessary();
      // Members are injected only on the first attach.
      if (!this.injected) {
         this.injected = true;
         ((ClubListCallback)this.generatedComponent()).accept((ClubListFragment)this);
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
      // With no wrapper yet, sameActivity stays true. With a wrapper, it is true only if the
      // wrapper's activity is this same activity.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.injectIfNecessary();
      if (!this.injected) {
         this.injected = true;
         ((ClubListCallback)this.generatedComponent()).accept((ClubListFragment)this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt view models are built through the returned factory, and the superclass default
      // handles the rest.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
