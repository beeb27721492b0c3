/*
 * Epoxy model for one blocked-member row, adding holder casts, value equality, hashing and a debug
 * string on top of BlockedMemberModel, whose fields it reads. Epoxy diffs models with equals and
 * hashCode to decide whether a row must be rebound, so a field left out of both would not cause a
 * rebind when it changes. Each typed overload narrows the holder to BlockedMemberViewHolder before
 * delegating, and createNewHolder supplies that type, so the casts hold for holders made here.
 * Bind, attach and visibility-change hooks are empty.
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

public final class BlockedEvneBexMemberViewHolder extends BlockedMemberModel implements GeneratedModel {

  @Override
public final void onVisibilityStateChanged(int position, EpoxyHolder viewHolder) {
    // A holder of any other type would throw ClassCastException here.
    super.onVisibilityStateChanged(position, (BlockedMemberModel.BlockedMemberViewHolder) viewHolder);
  }
 @Override
public final void onVisibilityStateChanged(int position, ViewHolderBase viewHolder) {
    super.onVisibilityStateChanged(position, (BlockedMemberModel.BlockedMemberViewHolder) viewHolder);
  }

  @Override
public final void unbind(EpoxyHolder viewHolder) {
    super.unbind((BlockedMemberModel.BlockedMemberViewHolder) viewHolder);
  }

  @Override
public final void unbind(ViewHolderBase viewHolder) {
    super.unbind((BlockedMemberModel.BlockedMemberViewHolder) viewHolder);
  }

  @Override
public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, so equals(null) returns false.
    if (!(o instanceof BlockedEvneBexMemberViewHolder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockedEvneBexMemberViewHolder that = (BlockedEvneBexMemberViewHolder) o;
    if (clickListener2 != null ? !clickListener2.equals(that.clickListener2) : that.clickListener2 != null) {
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
    // Only whether a visibility callback is set is compared, not the callback itself, so models
    // with different callbacks still count as equal.
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
public int hashCode() {
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Each field is added to the running total, which is then multiplied by 31; a null field
    // contributes 0.
    result = (result + (clickListener2 != null ? clickListener2.hashCode() : 0)) * 31;
    result = (result + (user != null ? user.hashCode() : 0)) * 31;
    result = (result + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
    // The visibility callback adds just 1 or 0, matching equals, which looks only at its presence.
    return android.support.v4.media.a_2.d(result, clickListener != null ? clickListener.hashCode() : 0, 31, 0, 31)
        + (visibilityCallback != null ? 1 : 0);
  }

  @Override
public String toString() {
    // Labels differ from field names: clickListener2 prints as unblockClickListener and subtitle
    // as userBio, while longClickListener always prints null.
    return StringBuilders.newBuilder("BlockedEvneBexMemberViewHolder_{unblockClickListener=")
        .append(clickListener2)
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
    return new BlockedMemberViewHolder();
  }

  @Override
public void onVisibilityStateChanged(int position, Object viewHolder) {
    super.onVisibilityStateChanged(position, (BlockedMemberModel.BlockedMemberViewHolder) viewHolder);
  }

  @Override
public void unbind(Object viewHolder) {
    super.unbind((BlockedMemberModel.BlockedMemberViewHolder) viewHolder);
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
