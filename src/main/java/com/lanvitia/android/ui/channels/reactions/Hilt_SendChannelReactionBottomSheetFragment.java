/*
 * Wires this bottom sheet into Hilt dependency injection and inflates it from the channel reaction
 * sheet layout. On the first attach it wraps the base context in a component-aware wrapper, lazily
 * builds the fragment component and hands this fragment to it exactly once through onSheetReady.
 * Later getContext calls, layout inflation and the default ViewModel factory all go through that
 * same wrapper and component, so attach must run before any of them.
 */
package com.lanvitia.android.ui.channels.reactions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanvitia.android.core.ui.BaseBottomSheetFragment;
import com.lanvitia.app.R;

import app.channel.reactions.ReactionSheetListener;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The concrete subclass has to be SendChannelReactionBottomSheetFragment, because both attach
 * paths cast this to that type when injecting.
 */
public abstract class Hilt_SendChannelReactionBottomSheetFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so the unlocked null check in generatedComponent never sees a partly built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper contextWrapper;
   /**
    * Read at the moment the wrapper is built, and afterwards decides what getContext returns while
    * the base context is null.
    */
   public boolean disableGetContextFix;
   public final Object componentManagerLock = new Object();
   /**
    * Makes sure injection runs once, even though two onAttach overloads can both fire.
    */
   public boolean injected = false;

   public Hilt_SendChannelReactionBottomSheetFragment() {
      // The base fragment receives the layout resource it inflates.
      super(R.layout.fragment_channel_reaction_bottomsheet);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked lazy creation of the component manager.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               // The check is repeated under the lock, so threads that race past the outer check
               // still end up sharing one manager.
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // While the fragment is detached and the fix is on, this returns null just as a plain
      // fragment would. With the fix disabled it falls through and returns the wrapper cached from
      // the last attach.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.contextWrapper();
      return this.contextWrapper;
   }

   public final void contextWrapper() {
      // The wrapper is built only once, so its base context is the one seen at the first attach.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Context context) {
      // The superclass runs first so that super.getContext() is non-null when the wrapper is
      // built.
      super.onAttach(context);
      this.contextWrapper();
      if (!this.injected) {
         // The flag is set before injecting, so a second attach callback skips the injection.
         this.injected = true;
         ((ReactionSheetListener) this.generatedComponent()).onSheetReady((SendChannelReactionBottomSheetFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated here see the component-aware wrapper rather than the raw activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // If a wrapper already exists, its activity must be the one being attached. Otherwise
      // checkState fails with this message.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.contextWrapper();
      if (!this.injected) {
         this.injected = true;
         ((ReactionSheetListener) this.generatedComponent()).onSheetReady((SendChannelReactionBottomSheetFragment) this);
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory is layered over the superclass factory, so injected ViewModels are served
      // and other requests fall back to it.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
