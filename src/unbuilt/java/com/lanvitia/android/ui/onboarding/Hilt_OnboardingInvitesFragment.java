/*
 * Base class that hooks the onboarding invites fragment into Hilt dependency injection. A
 * component manager is created on first need and supplies the component; attaching the fragment
 * wraps its context, then injects the subclass's fields, with only the first call doing so.
 * getContext and onGetLayoutInflater hand out component-aware wrappers, and the default ViewModel
 * factory is wrapped by Hilt's.
 */
package com.lanvitia.android.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.main.core.injection.fragments.OnboardingInvitesFragmentInjector;

import com.lanvitia.android.core.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OnboardingInvitesFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile so the unlocked null check in generatedComponent sees a fully built manager
    * published by another thread.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public ContextWrapper componentContext;
   public boolean injected;

   public Hilt_OnboardingInvitesFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   // Lazily creates the component manager with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Checked again under the lock so two threads racing past the first check still create
            // only one manager.
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   public final void initializeComponentContext() {
      // Creates the wrapper only once; later calls, including a second attach, reuse it.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }

   }

   @Override
   public Context getContext() {
      // Returns null only before the first attach; once a wrapper exists it is returned even if
      // the base context has since gone.
      if (super.getContext() != null || this.componentContext != null) {
         this.initializeComponentContext();
         return this.componentContext;
      } else {
         return null;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // A repeat attach must come from the same activity the stored wrapper belongs to; a
      // different activity means the fragment was kept across hosts, so this fails instead of
      // keeping stale injected objects.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the inflater's context lets views inflated by this fragment reach the fragment
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so repeated onAttach calls, through either overload,
         // inject only once; the cast requires this instance to be an OnboardingInvitesFragment.
         this.injected = true;
         ((OnboardingInvitesFragmentInjector) this.generatedComponent()).injectOnboardingInvitesFragment((OnboardingInvitesFragment) this);
      }

   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so ViewModels requested from this fragment can be built through
      // Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
