/*
 * Epoxy model for the profile's clubs section that binds a ProfileClubsHolder inflated from
 * R.layout.profile_clubs. Every holder-typed overload casts the holder to ProfileClubsHolder and
 * passes it to the ProfileClubs superclass, which does the binding. equals and hashCode cover the
 * same fields in the same order: userProfile, three flags, five callbacks, and finally whether
 * unhashedAttribute is set. Epoxy's diffing relies on these two agreeing to decide whether a
 * changed model needs rebinding, so a field added to one must be added to the other.
 */
package com.lanvitia.android.ui.profile.viewholder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.user.UserProfile;

import hashing.HashUtils;

import holder.BaseHolder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import text.StringBuilders;

public final class ProfileClubsModel extends ProfileClubs implements GeneratedModel {
   /**
    * Each onVisibilityStateChanged and unbind overload, whatever holder type it declares, casts to
    * ProfileClubsHolder and forwards; a holder of any other type throws ClassCastException.
    */
   @Override
   public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
      super.onVisibilityStateChanged(i, (ProfileClubs.ProfileClubsHolder) holder);
   }

   @Override
   public final void unbind(EpoxyHolder holder) {
      super.unbind((ProfileClubs.ProfileClubsHolder) holder);
   }

   @Override
   public final void onVisibilityStateChanged(int i, BaseHolder holder) {
      super.onVisibilityStateChanged(i, (ProfileClubs.ProfileClubsHolder) holder);
   }

   @Override
   public final void unbind(BaseHolder holder) {
      super.unbind((ProfileClubs.ProfileClubsHolder) holder);
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (!(o instanceof ProfileClubsModel)) {
         return false;
      }
      // super.equals runs before the field checks, so whatever the superclass compares must also
      // match.
      if (!super.equals(o)) {
         return false;
      }
      ProfileClubsModel that = (ProfileClubsModel) o;
      Objects.requireNonNull(that);
      UserProfile userProfile = this.userProfile;
      // Null-safe comparison: two nulls match, one null and one non-null do not, and otherwise
      // UserProfile.equals decides.
      if (userProfile != null ? !userProfile.equals(that.userProfile) : that.userProfile != null) {
         return false;
      }
      if (userIsSelf != that.userIsSelf) {
         return false;
      }
      if (showCreateClub != that.showCreateClub) {
         return false;
      }
      if (this.moveCreateClubToTheEnd != that.moveCreateClubToTheEnd) {
         return false;
      }
      // Callbacks are compared with their own equals, which is reference identity for a class that
      // does not override it, so a newly created callback object of such a class makes the models
      // unequal.
      Function0<Unit> onViewAllClick = this.onViewAllClick;
      if (onViewAllClick != null ? !onViewAllClick.equals(that.onViewAllClick) : that.onViewAllClick != null) {
         return false;
      }
      Function1<? super Club, Unit> onClubRowClick = this.onClubRowClick;
      if (onClubRowClick != null ? !onClubRowClick.equals(that.onClubRowClick) : that.onClubRowClick != null) {
         return false;
      }
      Function1<? super Club, Unit> onJoinClick = this.onJoinClick;
      if (onJoinClick != null ? !onJoinClick.equals(that.onJoinClick) : that.onJoinClick != null) {
         return false;
      }
      View.OnClickListener viewAllClubsClickListener = this.viewAllClubsClickListener;
      if (viewAllClubsClickListener != null ? !viewAllClubsClickListener.equals(that.viewAllClubsClickListener) : that.viewAllClubsClickListener != null) {
         return false;
      }
      Function1<? super Club, Unit> onClubClick = this.onClubClick;
      if (onClubClick != null ? !onClubClick.equals(that.onClubClick) : that.onClubClick != null) {
         return false;
      }
      // Compared only by presence, matching hashCode.
      return (unhashedAttribute == null ? 1 : 0) == (that.unhashedAttribute == null ? 1 : 0);
   }

   @Override
   public final int hashCode() {
      // The superclass hash is passed through HashUtils.combine with the fixed arguments shown to
      // form the seed; then each field adds its term and the sum is multiplied by 31, where null
      // objects give 0, booleans give 1 or 0, and int overflow wraps.
      int hashCode = super.hashCode();
      int i = 0;
      int combined = HashUtils.combine(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      UserProfile userProfile = this.userProfile;
      // Worked example: with combined = 1, userProfile null, userIsSelf true and the other two
      // flags false, the steps are 1*31+1 = 32, 32*31 = 992, 992*31 = 30752, and the trailing *31
      // makes flagsHash 953312.
      int flagsHash = ((((combined + (userProfile != null ? userProfile.hashCode() : 0)) * 31 + (userIsSelf ? 1 : 0)) * 31 + (showCreateClub ? 1 : 0)) * 31 + (moveCreateClubToTheEnd ? 1 : 0))
            * 31;
      Function0<Unit> onViewAllClick = this.onViewAllClick;
      int viewAllHash = (flagsHash + (onViewAllClick != null ? onViewAllClick.hashCode() : 0)) * 31;
      Function1<? super Club, Unit> onClubRowClick = this.onClubRowClick;
      int clubRowHash = (viewAllHash + (onClubRowClick != null ? onClubRowClick.hashCode() : 0)) * 31;
      Function1<? super Club, Unit> onJoinClick = this.onJoinClick;
      int joinHash = (clubRowHash + (onJoinClick != null ? onJoinClick.hashCode() : 0)) * 31;
      View.OnClickListener viewAllClubsClickListener = this.viewAllClubsClickListener;
      int listenerHash = (joinHash + (viewAllClubsClickListener != null ? viewAllClubsClickListener.hashCode() : 0)) * 31;
      Function1<? super Club, Unit> onClubClick = this.onClubClick;
      // The last term is 1 when unhashedAttribute is set and 0 otherwise, so its contents never
      // reach the hash.
      return (listenerHash + (onClubClick != null ? onClubClick.hashCode() : 0)) * 31 + (unhashedAttribute != null ? 1 : i);
   }

   @Override
   public final String toString() {
      // Prints userProfile, the three flags and viewAllClubsClickListener, but none of the
      // Function callbacks, then appends the superclass string.
      return StringBuilders.newBuilderWithString("ProfileClubs_{userProfile=").append(userProfile).append(", userIsSelf=").append(userIsSelf)
            .append(", showCreateClub=").append(showCreateClub).append(", moveCreateClubToTheEnd=").append(moveCreateClubToTheEnd)
            .append(", viewAllClubsClickListener=").append(viewAllClubsClickListener).append("}").append(super.toString()).toString();
   }

   @Override
   public final void onVisibilityStateChanged(int i, Object holder) {
      super.onVisibilityStateChanged(i, (ProfileClubs.ProfileClubsHolder) holder);
   }

   @Override
   public final void unbind(Object holder) {
      super.unbind((ProfileClubs.ProfileClubsHolder) holder);
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      // A new, empty holder is returned on each call; parent is ignored.
      return new ProfileClubs.ProfileClubsHolder();
   }

   @Override
   public final void onViewAttachedToWindow(EpoxyHolder holder) {
      // This hook and the other empty hooks below only cast the holder, so their sole effect is a
      // ClassCastException for a holder of another type.
      ProfileClubs.ProfileClubsHolder clubsHolder = (ProfileClubs.ProfileClubsHolder) holder;
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int i) {
      ProfileClubs.ProfileClubsHolder clubsHolder = (ProfileClubs.ProfileClubsHolder) holder;
   }

   @Override
   public final void handlePostBind(Object holder, int i) {
      ProfileClubs.ProfileClubsHolder clubsHolder = (ProfileClubs.ProfileClubsHolder) holder;
   }

   @Override
   public final int getDefaultLayout() {
      return com.lanvitia.app.R.layout.profile_clubs;
   }

   @Override
   public final EpoxyModel id(long id) {
      // Returns this after delegating so calls can be chained.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
      ProfileClubs.ProfileClubsHolder clubsHolder = (ProfileClubs.ProfileClubsHolder) holder;
   }
}
