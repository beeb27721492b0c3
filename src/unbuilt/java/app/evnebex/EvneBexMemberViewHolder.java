/*
 * Epoxy model for one row of the members list, layered on EvneBexMemberModel. Its typed overloads
 * cast holders to MemberHolder, which createNewHolder produces, and then delegate to the base
 * model. equals and hashCode together cover the member state, the follow, role and grant-invite
 * listeners, role text, moderator flag, user, subtitle and click listener, so a change to any of
 * them makes Epoxy rebind the row; the visibility callback counts only by presence. Bind, attach
 * and visibility-change hooks do nothing.
 */
package app.evnebex;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;
import app.ui.handlers.ViewHolderBase;
import text.StringBuilders;

public final class EvneBexMemberViewHolder extends EvneBexMemberModel implements GeneratedModel {

  @Override
public final void onVisibilityStateChanged(int position, EpoxyHolder viewHolder) {
    super.onVisibilityStateChanged(position, (EvneBexMemberModel.MemberHolder) viewHolder);
  }

  @Override
public final void onVisibilityStateChanged(int position, ViewHolderBase viewHolder) {
    super.onVisibilityStateChanged(position, (EvneBexMemberModel.MemberHolder) viewHolder);
  }

  @Override
public final void unbind(EpoxyHolder viewHolder) {
    super.unbind((EvneBexMemberModel.MemberHolder) viewHolder);
  }

  @Override
public final void unbind(ViewHolderBase viewHolder) {
    super.unbind((EvneBexMemberModel.MemberHolder) viewHolder);
  }

  @Override
public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EvneBexMemberViewHolder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EvneBexMemberViewHolder that = (EvneBexMemberViewHolder) o;
    // Fields are compared in the same order hashCode mixes them; keep both lists in step when
    // adding a field, since equal models must hash alike.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (followClickListener != null ? !followClickListener.equals(that.followClickListener) : that.followClickListener != null) {
      return false;
    }
    if (roleClickListener != null ? !roleClickListener.equals(that.roleClickListener) : that.roleClickListener != null) {
      return false;
    }
    if (roleText != null ? !roleText.equals(that.roleText) : that.roleText != null) {
      return false;
    }
    // isModerator is a boolean, so it is compared directly rather than through equals.
    if (isModerator != that.isModerator) {
      return false;
    }
    if (grantInviteClickListener != null ? !grantInviteClickListener.equals(that.grantInviteClickListener) : that.grantInviteClickListener != null) {
      return false;
    }
    if (user != null ? !user.equals(that.user) : that.user != null) {
      return false;
    }
    if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
public int hashCode() {
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (state != null ? state.hashCode() : 0)) * 31;
    result = (result + (followClickListener != null ? followClickListener.hashCode() : 0)) * 31;
    result = (result + (roleClickListener != null ? roleClickListener.hashCode() : 0)) * 31;
    // The role text term is multiplied by 31, then the moderator flag adds 1 when true or 0 when
    // false, and the sum is multiplied by 31 again.
    result = ((result + (roleText != null ? roleText.hashCode() : 0)) * 31 + (isModerator ? 1 : 0)) * 31;
    result = (result + (grantInviteClickListener != null ? grantInviteClickListener.hashCode() : 0)) * 31;
    result = (result + (user != null ? user.hashCode() : 0)) * 31;
    result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
    // As in equals, the visibility callback contributes only 1 or 0 for its presence.
    return android.support.v4.media.a_2.d(result, clickListener != null ? clickListener.hashCode() : 0, 31, 0, 31)
        + (visibilityCallback != null ? 1 : 0);
  }

  @Override
public String toString() {
    // Labels differ from field names: state prints as memberListItem, roleClickListener as
    // changeRoleClickListener, isModerator as showAdminBadge and grantInviteClickListener as
    // userBioInvitesClickListener; longClickListener always prints null.
    return StringBuilders.newBuilder("EvneBexMemberViewHolder_{memberListItem=")
        .append(state)
        .append(", followClickListener=").append(followClickListener)
        .append(", changeRoleClickListener=").append(roleClickListener)
        .append(", memberRoleText=").append(roleText)
        .append(", showAdminBadge=").append(isModerator)
        .append(", userBioInvitesClickListener=").append(grantInviteClickListener)
        .append(", user=").append(user)
        .append(", userBio=").append(subtitle)
        .append(", clickListener=").append(clickListener)
        .append(", longClickListener=").append((Object) null)
        .append("}")
        .append(super.toString()).toString();
  }

  @Override
public void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object viewHolder, int i) {

  }

  @Override
public void handlePostBind(Object viewHolder, int i) {

  }

  @Override
public EpoxyHolder createNewHolder(ViewParent parent) {
    // Must stay the holder type the overloads above cast to.
    return new MemberHolder();
  }

  @Override
public void onVisibilityStateChanged(int position, Object viewHolder) {
    super.onVisibilityStateChanged(position, (EvneBexMemberModel.MemberHolder) viewHolder);
  }

  @Override
public void unbind(Object viewHolder) {
    super.unbind((EvneBexMemberModel.MemberHolder) viewHolder);
  }

  @Override
public void onViewAttachedToWindow(EpoxyHolder viewHolder) {

  }

  @Override
public EpoxyModel id(long j) {
    // Sets the id through the base model and returns this same model so calls can be chained.
    super.id(j);
    return this;
  }

  @Override
public void onVisibilityChanged(float v, float v1, int i, int i1, Object viewHolder) {

  }
}
