/*
 * Epoxy model for the profile header, binding a ProfileHeader.ViewHolder inflated from
 * R.layout.profile_header. The holder-typed overloads cast the holder to ViewHolder and forward it
 * to the ProfileHeader superclass, which does the binding. equals and hashCode walk the same 32
 * fields in the same order: user and profile data, setup state, boolean flags, click listeners and
 * Function callbacks, ending with whether unhashedAttribute is set. Epoxy's diffing relies on the
 * two agreeing, so a new field must be added to both at the matching position.
 */
package com.lanvitia.android.ui.profile.viewholder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.notification.FollowNotificationType;
import com.lanvitia.android.data.models.local.setup.ProfileSetupActions;
import com.lanvitia.android.data.models.local.user.UserInList;
import com.lanvitia.android.data.models.local.user.UserProfile;
import com.lanvitia.android.user.model.User;

import flows.DataFlow;

import following.FollowingStatus;

import hashing.HashUtils;

import holder.BaseHolder;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import profiledata.ProfileData;

import text.StringBuilders;

public final class ProfileHeaderModel extends ProfileHeader implements GeneratedModel {
   @Override
   public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
      // Every onVisibilityStateChanged and unbind overload, whether it takes an EpoxyHolder,
      // BaseHolder or Object, casts to ProfileHeader.ViewHolder and forwards, throwing
      // ClassCastException for a holder of any other type.
      super.onVisibilityStateChanged(i, (ProfileHeader.ViewHolder) holder);
   }

   @Override
   public final void unbind(EpoxyHolder holder) {
      super.unbind((ProfileHeader.ViewHolder) holder);
   }

   @Override
   public final void onVisibilityStateChanged(int i, BaseHolder holder) {
      super.onVisibilityStateChanged(i, (ProfileHeader.ViewHolder) holder);
   }

   @Override
   public final void unbind(BaseHolder holder) {
      super.unbind((ProfileHeader.ViewHolder) holder);
   }

   @Override
   public final boolean equals(Object o) {
      // Checks run in this order: identity, then type, then the superclass fields, then the
      // header's own fields; the first mismatch returns false.
      if (o == this) {
         return true;
      }
      // Because the class is final, this accepts only ProfileHeaderModel instances; null and plain
      // ProfileHeader objects return false.
      if (!(o instanceof ProfileHeaderModel)) {
         return false;
      }
      // Whatever the superclass compares must match before any header field is looked at.
      if (!super.equals(o)) {
         return false;
      }
      ProfileHeaderModel that = (ProfileHeaderModel) o;
      Objects.requireNonNull(that);
      User basicUser = this.basicUser;
      // Each object field uses the same null-safe pattern: two nulls match, one null does not, and
      // otherwise the field's own equals decides.
      if (basicUser != null ? !basicUser.equals(that.basicUser) : that.basicUser != null) {
         return false;
      }
      List<UserInList> followSuggestions = this.followSuggestions;
      // List equality is element-wise and ordered, so reordered follow suggestions count as a
      // change.
      if (followSuggestions != null ? !followSuggestions.equals(that.followSuggestions) : that.followSuggestions != null) {
         return false;
      }
      // Primitive flags compare directly; followSuggestionsExpanded, userIsSelf, blockedBySelf,
      // moderator and compact can each make the models unequal on their own.
      if (followSuggestionsExpanded != that.followSuggestionsExpanded) {
         return false;
      }
      FollowNotificationType followNotificationType = this.followNotificationType;
      if (followNotificationType != null ? !followNotificationType.equals(that.followNotificationType) : that.followNotificationType != null) {
         return false;
      }
      if (userIsSelf != that.userIsSelf) {
         return false;
      }
      DataFlow<ProfileData> dataFlow = this.dataFlow;
      // dataFlow is compared with its own equals; unless DataFlow overrides it, only the same
      // instance matches, so a new flow object marks the model as changed.
      if (dataFlow != null ? !dataFlow.equals(that.dataFlow) : that.dataFlow != null) {
         return false;
      }
      FollowingStatus followingStatus = this.followingStatus;
      if (followingStatus != null ? !followingStatus.equals(that.followingStatus) : that.followingStatus != null) {
         return false;
      }
      if (blockedBySelf != that.blockedBySelf) {
         return false;
      }
      UserProfile userProfile = this.userProfile;
      // userProfile is checked in addition to basicUser, so both must match.
      if (userProfile != null ? !userProfile.equals(that.userProfile) : that.userProfile != null) {
         return false;
      }
      ProfileSetupActions profileSetupActions = this.profileSetupActions;
      if (profileSetupActions != null ? !profileSetupActions.equals(that.profileSetupActions) : that.profileSetupActions != null) {
         return false;
      }
      Integer profileSetupProgress = this.profileSetupProgress;
      // profileSetupProgress is a boxed Integer compared with equals, so equal values match even
      // as distinct objects, and null matches only null.
      if (profileSetupProgress != null ? !profileSetupProgress.equals(that.profileSetupProgress) : that.profileSetupProgress != null) {
         return false;
      }
      if (moderator != that.moderator) {
         return false;
      }
      if (compact != that.compact) {
         return false;
      }
      // The listener and callback checks from here on use equals, which is reference identity for
      // any class that does not override it; a newly created listener object of such a class makes
      // the models unequal.
      View.OnClickListener avatarClickListener = this.avatarClickListener;
      if (avatarClickListener != null ? !avatarClickListener.equals(that.avatarClickListener) : that.avatarClickListener != null) {
         return false;
      }
      View.OnClickListener muteClickListener = this.muteClickListener;
      if (muteClickListener != null ? !muteClickListener.equals(that.muteClickListener) : that.muteClickListener != null) {
         return false;
      }
      Function1<? super Boolean, Unit> onToggled = this.onToggled;
      if (onToggled != null ? !onToggled.equals(that.onToggled) : that.onToggled != null) {
         return false;
      }
      View.OnClickListener numFollowersClickListener = this.numFollowersClickListener;
      if (numFollowersClickListener != null ? !numFollowersClickListener.equals(that.numFollowersClickListener) : that.numFollowersClickListener != null) {
         return false;
      }
      View.OnClickListener numFollowingClickListener = this.numFollowingClickListener;
      if (numFollowingClickListener != null ? !numFollowingClickListener.equals(that.numFollowingClickListener) : that.numFollowingClickListener != null) {
         return false;
      }
      View.OnClickListener followClickListener = this.followClickListener;
      if (followClickListener != null ? !followClickListener.equals(that.followClickListener) : that.followClickListener != null) {
         return false;
      }
      View.OnClickListener notifyClickListener = this.notifyClickListener;
      if (notifyClickListener != null ? !notifyClickListener.equals(that.notifyClickListener) : that.notifyClickListener != null) {
         return false;
      }
      View.OnClickListener twitterClickListener = this.twitterClickListener;
      if (twitterClickListener != null ? !twitterClickListener.equals(that.twitterClickListener) : that.twitterClickListener != null) {
         return false;
      }
      View.OnClickListener instagramClickListener = this.instagramClickListener;
      if (instagramClickListener != null ? !instagramClickListener.equals(that.instagramClickListener) : that.instagramClickListener != null) {
         return false;
      }
      View.OnClickListener selfNameClickListener = this.selfNameClickListener;
      if (selfNameClickListener != null ? !selfNameClickListener.equals(that.selfNameClickListener) : that.selfNameClickListener != null) {
         return false;
      }
      View.OnClickListener selfFullnameClickListener = this.selfFullnameClickListener;
      if (selfFullnameClickListener != null ? !selfFullnameClickListener.equals(that.selfFullnameClickListener) : that.selfFullnameClickListener != null) {
         return false;
      }
      View.OnClickListener selfUsernameClickListener = this.selfUsernameClickListener;
      if (selfUsernameClickListener != null ? !selfUsernameClickListener.equals(that.selfUsernameClickListener) : that.selfUsernameClickListener != null) {
         return false;
      }
      View.OnClickListener selfBioClickListener = this.selfBioClickListener;
      if (selfBioClickListener != null ? !selfBioClickListener.equals(that.selfBioClickListener) : that.selfBioClickListener != null) {
         return false;
      }
      Function1<? super Integer, Unit> onSuggestionClick = this.onSuggestionClick;
      // The suggestion callbacks take an Integer and are compared the same way as the listeners
      // above.
      if (onSuggestionClick != null ? !onSuggestionClick.equals(that.onSuggestionClick) : that.onSuggestionClick != null) {
         return false;
      }
      Function1<? super Integer, Unit> onSuggestionFollowClick = this.onSuggestionFollowClick;
      if (onSuggestionFollowClick != null ? !onSuggestionFollowClick.equals(that.onSuggestionFollowClick) : that.onSuggestionFollowClick != null) {
         return false;
      }
      Function1<? super Integer, Unit> onSuggestionHideClick = this.onSuggestionHideClick;
      if (onSuggestionHideClick != null ? !onSuggestionHideClick.equals(that.onSuggestionHideClick) : that.onSuggestionHideClick != null) {
         return false;
      }
      View.OnClickListener finishSetupClickListener = this.finishSetupClickListener;
      if (finishSetupClickListener != null ? !finishSetupClickListener.equals(that.finishSetupClickListener) : that.finishSetupClickListener != null) {
         return false;
      }
      Function1<? super User, Unit> onUserChanged = this.onUserChanged;
      // onUserChanged takes a User rather than an Integer but follows the same rule.
      if (onUserChanged != null ? !onUserChanged.equals(that.onUserChanged) : that.onUserChanged != null) {
         return false;
      }
      Function1<? super Integer, Unit> onBioLinkClick = this.onBioLinkClick;
      if (onBioLinkClick != null ? !onBioLinkClick.equals(that.onBioLinkClick) : that.onBioLinkClick != null) {
         return false;
      }
      // Compared only by presence, matching hashCode.
      return (unhashedAttribute == null ? 1 : 0) == (that.unhashedAttribute == null ? 1 : 0);
   }

   @Override
   public final int hashCode() {
      // The seed is the superclass hash passed through HashUtils.combine with the fixed arguments
      // shown; each field is then folded in as hash = (hash + term) * 31, where null objects give
      // 0, booleans give 1 or 0, and int overflow wraps.
      int hashCode = super.hashCode();
      int i = 0;
      int combined = HashUtils.combine(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
      User basicUser = this.basicUser;
      int userHash = (combined + (basicUser != null ? basicUser.hashCode() : 0)) * 31;
      List<UserInList> followSuggestions = this.followSuggestions;
      // Two fields are folded in one expression: first the list hash, then the
      // followSuggestionsExpanded flag, each followed by *31. Example: with userHash = 2,
      // followSuggestions null and the flag true, (2 + 0)*31 = 62, 62 + 1 = 63, and 63*31 = 1953.
      int suggestionsHash = ((userHash + (followSuggestions != null ? followSuggestions.hashCode() : 0)) * 31 + (followSuggestionsExpanded ? 1 : 0)) * 31;
      FollowNotificationType followNotificationType = this.followNotificationType;
      // followNotificationType and userIsSelf are folded in together in the same two-step form.
      int notificationHash = ((suggestionsHash + (followNotificationType != null ? followNotificationType.hashCode() : 0)) * 31 + (userIsSelf ? 1 : 0)) * 31;
      DataFlow<ProfileData> dataFlow = this.dataFlow;
      int dataFlowHash = (notificationHash + (dataFlow != null ? dataFlow.hashCode() : 0)) * 31;
      FollowingStatus followingStatus = this.followingStatus;
      // followingStatus and blockedBySelf are also folded in together.
      int followingHash = ((dataFlowHash + (followingStatus != null ? followingStatus.hashCode() : 0)) * 31 + (blockedBySelf ? 1 : 0)) * 31;
      UserProfile userProfile = this.userProfile;
      int profileHash = (followingHash + (userProfile != null ? userProfile.hashCode() : 0)) * 31;
      ProfileSetupActions profileSetupActions = this.profileSetupActions;
      int setupActionsHash = (profileHash + (profileSetupActions != null ? profileSetupActions.hashCode() : 0)) * 31;
      Integer profileSetupProgress = this.profileSetupProgress;
      // Three terms here: profileSetupProgress, whose Integer hash is the value itself and 0 when
      // null, then moderator and compact as 1 or 0.
      int setupProgressHash = (((setupActionsHash + (profileSetupProgress != null ? profileSetupProgress.hashCode() : 0)) * 31 + (moderator ? 1 : 0)) * 31 + (compact ? 1 : 0)) * 31;
      View.OnClickListener avatarClickListener = this.avatarClickListener;
      // From here each listener and callback adds its own hashCode, 0 when null, in the same order
      // that equals checks them.
      int avatarHash = (setupProgressHash + (avatarClickListener != null ? avatarClickListener.hashCode() : 0)) * 31;
      View.OnClickListener muteClickListener = this.muteClickListener;
      int muteHash = (avatarHash + (muteClickListener != null ? muteClickListener.hashCode() : 0)) * 31;
      Function1<? super Boolean, Unit> onToggled = this.onToggled;
      // onToggled takes a Boolean but is hashed like any other callback object.
      int toggledHash = (muteHash + (onToggled != null ? onToggled.hashCode() : 0)) * 31;
      View.OnClickListener numFollowersClickListener = this.numFollowersClickListener;
      int followersHash = (toggledHash + (numFollowersClickListener != null ? numFollowersClickListener.hashCode() : 0)) * 31;
      View.OnClickListener numFollowingClickListener = this.numFollowingClickListener;
      int numFollowingHash = (followersHash + (numFollowingClickListener != null ? numFollowingClickListener.hashCode() : 0)) * 31;
      View.OnClickListener followClickListener = this.followClickListener;
      int followHash = (numFollowingHash + (followClickListener != null ? followClickListener.hashCode() : 0)) * 31;
      View.OnClickListener notifyClickListener = this.notifyClickListener;
      int notifyHash = (followHash + (notifyClickListener != null ? notifyClickListener.hashCode() : 0)) * 31;
      View.OnClickListener twitterClickListener = this.twitterClickListener;
      int twitterHash = (notifyHash + (twitterClickListener != null ? twitterClickListener.hashCode() : 0)) * 31;
      View.OnClickListener instagramClickListener = this.instagramClickListener;
      int instagramHash = (twitterHash + (instagramClickListener != null ? instagramClickListener.hashCode() : 0)) * 31;
      View.OnClickListener selfNameClickListener = this.selfNameClickListener;
      int nameHash = (instagramHash + (selfNameClickListener != null ? selfNameClickListener.hashCode() : 0)) * 31;
      View.OnClickListener selfFullnameClickListener = this.selfFullnameClickListener;
      int fullnameHash = (nameHash + (selfFullnameClickListener != null ? selfFullnameClickListener.hashCode() : 0)) * 31;
      View.OnClickListener selfUsernameClickListener = this.selfUsernameClickListener;
      int usernameHash = (fullnameHash + (selfUsernameClickListener != null ? selfUsernameClickListener.hashCode() : 0)) * 31;
      View.OnClickListener selfBioClickListener = this.selfBioClickListener;
      int bioHash = (usernameHash + (selfBioClickListener != null ? selfBioClickListener.hashCode() : 0)) * 31;
      Function1<? super Integer, Unit> onSuggestionClick = this.onSuggestionClick;
      int suggestionClickHash = (bioHash + (onSuggestionClick != null ? onSuggestionClick.hashCode() : 0)) * 31;
      Function1<? super Integer, Unit> onSuggestionFollowClick = this.onSuggestionFollowClick;
      int suggestionFollowHash = (suggestionClickHash + (onSuggestionFollowClick != null ? onSuggestionFollowClick.hashCode() : 0)) * 31;
      Function1<? super Integer, Unit> onSuggestionHideClick = this.onSuggestionHideClick;
      int suggestionHideHash = (suggestionFollowHash + (onSuggestionHideClick != null ? onSuggestionHideClick.hashCode() : 0)) * 31;
      View.OnClickListener finishSetupClickListener = this.finishSetupClickListener;
      int finishSetupHash = (suggestionHideHash + (finishSetupClickListener != null ? finishSetupClickListener.hashCode() : 0)) * 31;
      Function1<? super User, Unit> onUserChanged = this.onUserChanged;
      int userChangedHash = (finishSetupHash + (onUserChanged != null ? onUserChanged.hashCode() : 0)) * 31;
      Function1<? super Integer, Unit> onBioLinkClick = this.onBioLinkClick;
      // The last term is 1 when unhashedAttribute is set and 0 otherwise, so its contents never
      // reach the hash.
      return (userChangedHash + (onBioLinkClick != null ? onBioLinkClick.hashCode() : 0)) * 31 + (unhashedAttribute != null ? 1 : i);
   }

   @Override
   public final String toString() {
      // Prints the data fields, the flags and the View.OnClickListener fields, then the superclass
      // string; the Function callbacks such as onToggled, the suggestion callbacks, onUserChanged
      // and onBioLinkClick are left out.
      return StringBuilders.newBuilderWithString("ProfileHeader_{basicUser=").append(basicUser).append(", followSuggestions=").append(followSuggestions)
            .append(", followSuggestionsExpanded=").append(followSuggestionsExpanded).append(", followNotificationType=").append(followNotificationType)
            .append(", userIsSelf=").append(userIsSelf).append(", dataFlow=").append(dataFlow).append(", followingStatus=")
            .append(followingStatus).append(", blockedBySelf=").append(blockedBySelf).append(", userProfile=").append(userProfile)
            .append(", profileSetupActions=").append(profileSetupActions).append(", profileSetupProgress=").append(profileSetupProgress)
            .append(", moderator=").append(moderator).append(", compact=").append(compact).append(", avatarClickListener=")
            .append(avatarClickListener).append(", muteClickListener=").append(muteClickListener).append(", numFollowersClickListener=").append(numFollowersClickListener)
            .append(", numFollowingClickListener=").append(numFollowingClickListener).append(", followClickListener=").append(followClickListener)
            .append(", notifyClickListener=").append(notifyClickListener).append(", twitterClickListener=").append(twitterClickListener)
            .append(", instagramClickListener=").append(instagramClickListener).append(", selfNameClickListener=").append(selfNameClickListener)
            .append(", selfFullnameClickListener=").append(selfFullnameClickListener).append(", selfUsernameClickListener=").append(selfUsernameClickListener)
            .append(", selfBioClickListener=").append(selfBioClickListener).append(", finishSetupClickListener=").append(finishSetupClickListener).append("}")
            .append(super.toString()).toString();
   }

   @Override
   public final void onVisibilityStateChanged(int i, Object holder) {
      // The Object-typed overloads use the same cast-and-forward rule as the typed ones above.
      super.onVisibilityStateChanged(i, (ProfileHeader.ViewHolder) holder);
   }

   @Override
   public final void unbind(Object holder) {
      super.unbind((ProfileHeader.ViewHolder) holder);
   }

   @Override
   public final EpoxyHolder createNewHolder(ViewParent parent) {
      // A new, empty ViewHolder is returned on each call; parent is ignored.
      return new ProfileHeader.ViewHolder();
   }

   @Override
   public final void onViewAttachedToWindow(EpoxyHolder holder) {
      // This hook and the other empty hooks below only cast the holder, so their sole effect is a
      // ClassCastException for a holder of another type.
      ProfileHeader.ViewHolder headerHolder = (ProfileHeader.ViewHolder) holder;
   }

   @Override
   public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int i) {
      ProfileHeader.ViewHolder headerHolder = (ProfileHeader.ViewHolder) holder;
   }

   @Override
   public final void handlePostBind(Object holder, int i) {
      ProfileHeader.ViewHolder headerHolder = (ProfileHeader.ViewHolder) holder;
   }

   @Override
   public final int getDefaultLayout() {
      // This is the layout resource Epoxy inflates for this model when no other layout is set.
      return com.lanvitia.app.R.layout.profile_header;
   }

   @Override
   public final EpoxyModel id(long id) {
      // The id is delegated to the superclass, and this is returned so the call can be chained.
      super.id(id);
      return this;
   }

   @Override
   public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
      ProfileHeader.ViewHolder headerHolder = (ProfileHeader.ViewHolder) holder;
   }
}
