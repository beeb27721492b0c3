/*
 * Connects the universal search fragment to Hilt. A FragmentComponentManager is built lazily under
 * a lock, and on the first attach its component is cast to SearchFragmentCallback so that
 * bindFragment can be called with this fragment. The context that getContext returns and the
 * layout inflater are both wrapped by FragmentComponentManager.createContextWrapper, which ties
 * them to this fragment. Both onAttach overloads call initContextWrapper before binding, so the
 * wrapper exists by the time bindFragment runs.
 */
package com.lanvitia.android.ui.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseFragment;

import search.SearchFragmentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_UniversalSearchFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean contextInitialized;
   /**
    * Volatile so that a thread passing the unlocked null check in generatedComponent sees a fully
    * built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_UniversalSearchFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final Object generatedComponent() {
      if(componentManager == null) {
         synchronized(componentLock) {
            if(componentManager == null) {
               componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Returns null before the first attach. Once the wrapper exists and contextInitialized is
      // true, the old wrapper is still returned after super.getContext() turns null.
      if(super.getContext() == null && !contextInitialized) {
         return null;
      }

      this.initContextWrapper();
      return contextWrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void initContextWrapper() {
      // Runs its body once per instance, so a reattach keeps the wrapper made from the first
      // context.
      if(contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // A wrapper from an earlier attach must lead back to this same activity; if it does not,
      // checkState throws with the message below.
      if(contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if(!injected) {
         injected = true;
         ((SearchFragmentCallback)generatedComponent()).bindFragment((UniversalSearchFragment)this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      // In androidx, super.onAttach(Context) calls the onAttach(Activity) override when an
      // activity hosts the fragment, so the injected flag keeps bindFragment to a single call.
      super.onAttach(context);
      this.initContextWrapper();
      if(!injected) {
         injected = true;
         ((SearchFragmentCallback)generatedComponent()).bindFragment((UniversalSearchFragment)this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }
}
