/*
 * Describes one user tile in the channel grid to Epoxy, using the user_in_grid layout and a new
 * ChannelUserHolder for each view. Callers chain the setters to fill in the user, the reactions,
 * the lounge flag and the click listeners, and each setter calls onMutation before writing its
 * field. equals and hashCode cover every one of these fields, plus raisedHand and whether
 * onViewBound is set. Epoxy's diffing uses that result to decide whether the tile must be rebound.
 */
package com.lanvitia.android.ui.channels.viewholder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.app.R;

import app.feed.TextHashUtils;

import app.format.EmojiReaction;
import app.format.GifReaction;

public final class ChannelUserModel extends ChannelUser implements GeneratedModel<ChannelUser.ChannelUserHolder> {
  @Override
  public final void unbind(ChannelUserHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ChannelUserHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * onMutation runs before the field is written so that Epoxy can check a model it already holds
   * before its state changes. Each setter returns this so calls can be chained.
   */
  public final ChannelUserModel setUser(UserInChannel user) {
    onMutation();
    this.user = user;
    return this;
  }

  public final ChannelUserModel setGifReaction(GifReaction gifReaction) {
    onMutation();
    this.gifReaction = gifReaction;
    return this;
  }

  public final ChannelUserModel setEmojiReaction(EmojiReaction emojiReaction) {
    onMutation();
    this.emojiReaction = emojiReaction;
    return this;
  }

  public final ChannelUserModel setLoungeUser(boolean loungeUser) {
    onMutation();
    this.loungeUser = loungeUser;
    return this;
  }

  /**
   * Listeners take part in equals. A listener object created anew on every build whose type keeps
   * identity equality therefore makes each new model unequal to the old one and rebinds the tile.
   */
  public final ChannelUserModel setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public final ChannelUserModel setLongClickListener(View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder();
    b.append("ChannelUser_{");
    b.append("user=");
    b.append(this.user);
    b.append(", gifReaction=");
    b.append(this.gifReaction);
    b.append(", emojiReaction=");
    b.append(this.emojiReaction);
    // raisedHand has no setter in this class; it is inherited from ChannelUser but is still
    // printed, compared and hashed here.
    b.append(", raisedHand=");
    b.append(this.raisedHand);
    b.append(", loungeUser=");
    b.append(this.loungeUser);
    b.append(", clickListener=");
    b.append(this.clickListener);
    b.append(", longClickListener=");
    b.append(this.longClickListener);
    b.append("}");
    b.append(super.toString());
    return b.toString();
  }

  @Override
  public final ChannelUserHolder createNewHolder(ViewParent parent) {
    return new ChannelUserHolder();
  }

  @Override
  public final void onViewAttachedToWindow(ChannelUserHolder holder) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, ChannelUserHolder holder, int position) {
  }

  @Override
  public final void handlePostBind(ChannelUserHolder holder, int position) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, ChannelUserHolder holder) {
  }

  @Override
  public final int getDefaultLayout() {
    return R.layout.user_in_grid;
  }

  @Override
  public final EpoxyModel<ChannelUserHolder> id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChannelUserModel)) {
      return false;
    }
    // Epoxy's base state, such as id and layout, is compared before any tile field.
    if (!super.equals(o)) {
      return false;
    }
    ChannelUserModel that = (ChannelUserModel) o;
    if (this.user != null ? !this.user.equals(that.user) : that.user != null) {
      return false;
    }
    if (this.gifReaction != null ? !this.gifReaction.equals(that.gifReaction) : that.gifReaction != null) {
      return false;
    }
    if (this.emojiReaction != null ? !this.emojiReaction.equals(that.emojiReaction) : that.emojiReaction != null) {
      return false;
    }
    // The two flags compare by value, so toggling raisedHand or loungeUser alone is enough to make
    // two models differ.
    if (this.raisedHand != that.raisedHand) {
      return false;
    }
    if (this.loungeUser != that.loungeUser) {
      return false;
    }
    if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    if (this.longClickListener != null ? !this.longClickListener.equals(that.longClickListener) : that.longClickListener != null) {
      return false;
    }
    // onViewBound counts only by whether it is set, not by which callback it holds. Replacing one
    // callback with another leaves the models equal, while adding or removing it does not.
    if ((this.onViewBound == null) != (that.onViewBound == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The base hash is seeded through TextHashUtils.mixHash before the tile fields are folded in
    // with multiplier 31.
    int result = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = (result + (this.user != null ? this.user.hashCode() : 0)) * 31;
    result = (result + (this.gifReaction != null ? this.gifReaction.hashCode() : 0)) * 31;
    // Booleans add 1 or 0 rather than a hash. With user, gifReaction and emojiReaction all null
    // and raisedHand true, the running value is seed * 29791 + 1, where seed is the mixHash value;
    // int overflow simply wraps.
    result = (result + (this.emojiReaction != null ? this.emojiReaction.hashCode() : 0)) * 31 + (this.raisedHand ? 1 : 0);
    result = (result * 31 + (this.loungeUser ? 1 : 0)) * 31;
    result = (result + (this.clickListener != null ? this.clickListener.hashCode() : 0)) * 31;
    // Matching equals, onViewBound adds 1 when set and 0 when null, so models holding different
    // callbacks still hash alike.
    result = (result + (this.longClickListener != null ? this.longClickListener.hashCode() : 0)) * 31 + (this.onViewBound != null ? 1 : 0);
    return result;
  }
}
