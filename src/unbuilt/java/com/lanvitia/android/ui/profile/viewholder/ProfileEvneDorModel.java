/*
 * Epoxy model for a profile section showing the evneDor list of EvneBex items, binding a
 * ProfileEvneDorHolder inflated from R.layout.profile_dralerex. The holder-typed overloads cast
 * the holder and forward it to the ProfileEvneDor superclass. equals and hashCode cover evneDor,
 * onEvneBexClick and the presence of unhashedAttribute, in the same order.
 */
package com.lanvitia.android.ui.profile.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.social_club.EvneBex;

import hashing.HashUtils;

import holder.BaseHolder;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import text.StringBuilders;

public final class ProfileEvneDorModel extends ProfileEvneDor implements GeneratedModel {
   @Override
   public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
      // The holder is cast and then passed to the superclass; unbind and the Object-typed
      // overloads follow the same pattern.
      super.onVisibilityStateChanged(i, (ProfileEvneDor.ProfileEvneDorHolder) holder);
   }

   @Override
   public final void unbind(EpoxyHolder holder) {
      super.unbind((ProfileEvneDor.ProfileEvneDorHolder) holder);
   }

   @Override
   public final void onVisibilityStateChanged(int i, BaseHolder holder) {
      // The holder is cast to ProfileEvneDorHolder; passing any other holder type throws
      // ClassCastException.
      super.onVisibilityStateChanged(i, (ProfileEvneDor.ProfileEvneDorHolder) holder);
   }

   @Override
   public final void unbind(BaseHolder holder) {
      super.unbind((ProfileEvneDor.ProfileEvneDorHolder) holder);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ProfileEvneDorModel)) {
         return false;
      }
      // super.equals must pass before the list and callback are compared.
      if (!super.equals(o)) {
         return false;
      }
      ProfileEvneDorModel that = (ProfileEvneDorModel) o;
      Objects.requireNonNull(that);
      List<? extends EvneBex> evneDor = this.evneDor;
      // List equality compares elements pairwise in order, so the same EvneBex items in a
      // different order make the models unequal, and a null list matches only another null.
      if (evneDor != null ? !evneDor.equals(that.evneDor) : that.evneDor != null) {
         return false;
      }
      Function1<? super EvneBex, Unit> onEvneBexClick = this.onEvneBexClick;
      // A callback class that does not override equals compares by reference, so a new callback
      // object alone makes the models unequal.
      if (onEvneBexClick != null ? !onEvneBexClick.equals(that.onEvneBexClick) : that.onEvneBexClick != null) {
         return false;
      }
      // Compared only by presence, matching hashCode.
      return (unhashedAttribute == null ? 1 : 0) == (that.unhashedAttribute == null ? 1 : 0);
   }

   @Override
   public final int hashCode() {
      // The seed comes from the superclass hash via HashUtils.combine; each field then adds its
      // hash, 0 for null, and the sum is multiplied by 31.
      int combined = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
      List<? extends EvneBex> evneDor = this.evneDor;
      int clubsHash = (combined + (evneDor != null ? evneDor.hashCode() : 0)) * 31;
      Function1<? super EvneBex, Unit> onEvneBexClick = this.onEvneBexClick;
      // Worked example: with combined = c and both fields and unhashedAttribute null, clubsHash is
      // 31c and the result is (31c + 0)*31 + 0 = 961c, which wraps on int overflow.
      return (clubsHash + (onEvneBexClick != null ? onEvneBexClick.hashCode() : 0)) * 31 + (unhashedAttribute != null ? 1 : 0);
   }

   @Override
   public final String toString() {
      // Only evneDor is printed; the click callback is left out.
      return StringBuilders.newBuilderWithString("ProfileEvneDor_{evneDor=").append(evneDor).append("}").append(super.toString()).toString();
   }

   @Override
   public final void onVisibilityStateChanged(int i, Object holder) {
      super.onVisibilityStateChanged(i, (ProfileEvneDor.ProfileEvneDorHolder) holder);
   }

   @Override
   public final void unbind(Object holder) {
      super.unbind((ProfileEvneDor.ProfileEvneDorHolder) holder);
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      // A new, empty holder is returned on each call; parent is ignored.
      return new ProfileEvneDor.ProfileEvneDorHolder();
   }

   @Override
   public final void onViewAttachedToWindow(EpoxyHolder holder) {
      // Like the other empty hooks below, this only casts the holder, which throws
      // ClassCastException for a holder of another type.
      ProfileEvneDor.ProfileEvneDorHolder evneDorHolder = (ProfileEvneDor.ProfileEvneDorHolder) holder;
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int i) {
      ProfileEvneDor.ProfileEvneDorHolder evneDorHolder = (ProfileEvneDor.ProfileEvneDorHolder) holder;
   }

   @Override
   public final void handlePostBind(Object holder, int i) {
      ProfileEvneDor.ProfileEvneDorHolder evneDorHolder = (ProfileEvneDor.ProfileEvneDorHolder) holder;
   }

   @Override
   public final int getDefaultLayout() {
      return com.lanvitia.app.R.layout.profile_dralerex;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns this after delegating so calls can be chained.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
      ProfileEvneDor.ProfileEvneDorHolder evneDorHolder = (ProfileEvneDor.ProfileEvneDorHolder) holder;
   }
}
