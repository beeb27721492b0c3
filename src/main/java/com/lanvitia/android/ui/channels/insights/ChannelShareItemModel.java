/*
 * Epoxy model for one share entry in the channel insights list. It compares, hashes and prints the
 * fields inherited from ChannelShareItem, so Epoxy can tell when an entry has changed. It creates
 * an empty Holder for the channel_share_item layout. The bind-time hooks have empty bodies, so
 * binding behavior comes only from the superclass.
 */
package com.lanvitia.android.ui.channels.insights;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.app.R;

import hashing.HashUtils;

public final class ChannelShareItemModel extends ChannelShareItem implements GeneratedModel<ChannelShareItem.Holder> {
  @Override
  public final void unbind(ChannelShareItem.Holder holder) {
    super.unbind(holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ChannelShareItem.Holder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChannelShareItemModel)) return false;
    // Superclass equality is checked first, so two models with equal fields still differ if the
    // base comparison fails.
    if (!super.equals(o)) return false;
    ChannelShareItemModel that = (ChannelShareItemModel) o;
    // Each reference field is compared null-safely: two nulls count as equal, while one null
    // against a value does not.
    if (userId != null ? !userId.equals(that.userId) : that.userId != null) {
      return false;
    }
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      return false;
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (userPhotoUrl != null ? !userPhotoUrl.equals(that.userPhotoUrl) : that.userPhotoUrl != null) {
      return false;
    }
    if (dateTimeText != null ? !dateTimeText.equals(that.dateTimeText) : that.dateTimeText != null) {
      return false;
    }
    if (blockedUser != that.blockedUser) return false;
    // Listeners are compared with equals, so unless their class overrides it, freshly created
    // listener instances make otherwise equal models differ.
    if (userClickListener != null ? !userClickListener.equals(that.userClickListener) : that.userClickListener != null) {
      return false;
    }
    if (menuClickListener != null ? !menuClickListener.equals(that.menuClickListener) : that.menuClickListener != null) {
      return false;
    }
    // Only whether extraData is present is compared, not its contents, so swapping one non-null
    // extraData for another does not count as a change.
    if ((extraData == null) != (that.extraData == null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in the same order as in equals, adding each hash and then multiplying by
    // 31. Any field added to equals must be added here too, or equal models could hash
    // differently.
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (userId != null ? userId.hashCode() : 0)) * 31;
    result = (result + (userName != null ? userName.hashCode() : 0)) * 31;
    result = (result + (message != null ? message.hashCode() : 0)) * 31;
    result = (result + (userPhotoUrl != null ? userPhotoUrl.hashCode() : 0)) * 31;
    result = (result + (dateTimeText != null ? dateTimeText.hashCode() : 0)) * 31;
    result = (result + (blockedUser ? 1 : 0)) * 31;
    result = (result + (userClickListener != null ? userClickListener.hashCode() : 0)) * 31;
    result = (result + (menuClickListener != null ? menuClickListener.hashCode() : 0)) * 31;
    // As in equals, extraData adds only 1 or 0 for presence. For example, two models that differ
    // only in a null versus a non-null extraData hash exactly 1 apart.
    result = result + (extraData != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // extraData is left out of the text, and the superclass's own string is appended after the
    // closing brace.
    return new StringBuilder("ChannelShareItem_{userId=").append(userId)
        .append(", userName=").append((Object) userName)
        .append(", message=").append((Object) message)
        .append(", userPhotoUrl=").append(userPhotoUrl)
        .append(", dateTimeText=").append((Object) dateTimeText)
        .append(", blockedUser=").append(blockedUser)
        .append(", userClickListener=").append(userClickListener)
        .append(", menuClickListener=").append(menuClickListener)
        .append("}").append(super.toString()).toString();
  }

  @Override
  public final ChannelShareItem.Holder createNewHolder(ViewParent parent) {
    // The parent view is ignored, and each call returns a new, unbound Holder.
    return new ChannelShareItem.Holder();
  }

  @Override
  public final void onViewAttachedToWindow(ChannelShareItem.Holder holder) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, ChannelShareItem.Holder holder, int position) {
  }

  @Override
  public final void handlePostBind(ChannelShareItem.Holder holder, int position) {
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.channel_share_item;
  }

  @Override
  public final EpoxyModel id(long id) {
    // Returns this model so that id can be chained in builder style.
    super.id(id);
    return this;
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChannelShareItem.Holder holder) {
  }
}
