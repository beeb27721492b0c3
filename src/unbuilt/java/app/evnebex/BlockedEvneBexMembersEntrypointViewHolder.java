/*
 * Epoxy model for the entry row that leads to the blocked members list, built on
 * BlockedMembersEntrypointModel. createNewHolder supplies an EntrypointViewHolder and each typed
 * overload casts to that type before delegating, so holders reaching it must come from here.
 * equals and hashCode cover the blocked count, the click listener and only the presence of a
 * visibility callback, which lets Epoxy skip rebinding an unchanged row.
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

public final class BlockedEvneBexMembersEntrypointViewHolder extends BlockedMembersEntrypointModel implements GeneratedModel {

  @Override
public final void onVisibilityStateChanged(int position, EpoxyHolder viewHolder) {
    super.onVisibilityStateChanged(position, (BlockedMembersEntrypointModel.EntrypointViewHolder) viewHolder);
  }

  @Override
public final void onVisibilityStateChanged(int position, ViewHolderBase viewHolder) {
    super.onVisibilityStateChanged(position, (BlockedMembersEntrypointModel.EntrypointViewHolder) viewHolder);
  }

  @Override
public final void unbind(EpoxyHolder viewHolder) {
    super.unbind((BlockedMembersEntrypointModel.EntrypointViewHolder) viewHolder);
  }

  @Override
public final void unbind(ViewHolderBase viewHolder) {
    super.unbind((BlockedMembersEntrypointModel.EntrypointViewHolder) viewHolder);
  }

  @Override
public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BlockedEvneBexMembersEntrypointViewHolder)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BlockedEvneBexMembersEntrypointViewHolder that = (BlockedEvneBexMembersEntrypointViewHolder) o;
    // count is a primitive compared with !=; a changed blocked count makes the models unequal and
    // so forces a rebind.
    if (count != that.count) {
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
    // The combined base hash plus count is multiplied by 31, then the listener hash is added and
    // multiplied by 31, then 1 is added if a visibility callback exists.
    int result = (HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + count) * 31;
    result = (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31;
    return result + (visibilityCallback != null ? 1 : 0);
  }

  @Override
public String toString() {
    // count prints under the label numberOfBlockedMembers.
    return StringBuilders.newBuilder("BlockedEvneBexMembersEntrypointViewHolder_{numberOfBlockedMembers=")
        .append(count)
        .append(", clickListener=").append(clickListener)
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
    return new EntrypointViewHolder();
  }

  @Override
public void onVisibilityStateChanged(int position, Object viewHolder) {
    super.onVisibilityStateChanged(position, (BlockedMembersEntrypointModel.EntrypointViewHolder) viewHolder);
  }

  @Override
public void unbind(Object viewHolder) {
    super.unbind((BlockedMembersEntrypointModel.EntrypointViewHolder) viewHolder);
  }

  @Override
public void onViewAttachedToWindow(EpoxyHolder viewHolder) {

  }

  @Override
public EpoxyModel id(long j) {
    super.id(j);
    return this;
  }

  @Override
public void onVisibilityChanged(float v, float v1, int i, int i1, Object viewHolder) {

  }
}
