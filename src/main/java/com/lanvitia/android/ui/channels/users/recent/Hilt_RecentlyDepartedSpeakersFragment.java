/*
 * Connects this generic user-list fragment to Hilt. The first onAttach builds a cached context
 * wrapper, and after that the lazily created fragment component receives this fragment through
 * onFragmentReady, exactly once. getContext, the layout inflater and the default ViewModel factory
 * all go through that wrapper and component afterwards, so none of them should be used before
 * attach.
 */
package com.lanvitia.android.ui.channels.users.recent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.ui.AbstractUserFragment;

import ui.actions.SpeakersFragmentCallback;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Both attach paths cast this to RecentlyDepartedSpeakersFragment, so only that class can safely
 * extend this one.
 */
public abstract class Hilt_RecentlyDepartedSpeakersFragment<T> extends AbstractUserFragment<T> implements GeneratedComponentManager<Object> {
   public ContextWrapper contextWrapper;
   public boolean disableGetContextFix;
   /**
    * Volatile so the double-checked creation below publishes a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards against injecting twice when both onAttach variants are invoked.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked lazy creation of the component manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // Creation happens only if the field is still null under the lock, which leaves one
               // manager per fragment.
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // A null base context returns null unless the fix flag is disabled. In that case the
      // previously cached wrapper comes back instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.contextWrapper();
      return this.contextWrapper;
   }

   public final void contextWrapper() {
      // Lazy and one-shot: the flag is captured from the same base context the wrapper wraps.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Calling super first makes the base context available for the wrapper built on the next
      // line.
      super.onAttach(context);
      this.contextWrapper();
      if (!this.injected) {
         // The flag is set first, so a repeated attach won't call onFragmentReady again.
         this.injected = true;
         ((SpeakersFragmentCallback) this.generatedComponent()).onFragmentReady((RecentlyDepartedSpeakersFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The cloned inflater carries the wrapper, so inflated views resolve Hilt bindings through
      // this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // This throws if the fragment is attached again to a different activity than the cached
      // wrapper belongs to.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.contextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((SpeakersFragmentCallback) this.generatedComponent()).onFragmentReady((RecentlyDepartedSpeakersFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Injected ViewModels come from Hilt, and anything else falls back to the superclass factory
      // passed in.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
