/*
 * Epoxy model for one emoji entry in the reaction sheet. It creates the view holder, forwards
 * visibility-state and unbind calls to ReactionSheetEmojiItem, and leaves the other binding hooks
 * empty. Epoxy compares models through equals and hashCode. These look at the reaction and the
 * click listener, and only at whether a visibility callback is set.
 */
package com.lanvitia.dralerex.ui.reaction_sheet;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

public final class ReactionSheetEmojiItemModel extends ReactionSheetEmojiItem implements GeneratedModel<ReactionSheetEmojiItem.EmojiHolder> {
  @Override
  public final ReactionSheetEmojiItem.EmojiHolder createNewHolder(ViewParent parent) {
    return new ReactionSheetEmojiItem.EmojiHolder();
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ReactionSheetEmojiItem.EmojiHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final void unbind(ReactionSheetEmojiItem.EmojiHolder holder) {
    super.unbind(holder);
  }

  @Override
  public final void onViewAttachedToWindow(ReactionSheetEmojiItem.EmojiHolder holder) {
  }

  @Override
  public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, ReactionSheetEmojiItem.EmojiHolder holder, int position) {
  }

  @Override
  public final void handlePostBind(ReactionSheetEmojiItem.EmojiHolder holder, int position) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReactionSheetEmojiItem.EmojiHolder holder) {
  }

  @Override
  public final ReactionSheetEmojiItemModel id(long id) {
    // Returns this subclass type so chained calls keep access to the model's own members.
    super.id(id);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReactionSheetEmojiItemModel)) return false;
    // The base model's state must match before the emoji-specific fields are compared.
    if (!super.equals(o)) return false;
    ReactionSheetEmojiItemModel that = (ReactionSheetEmojiItemModel) o;
    if (this.reaction != null ? !this.reaction.equals(that.reaction) : that.reaction != null) {
      return false;
    }
    if (emojiClickedListener != null ? !emojiClickedListener.equals(that.emojiClickedListener) : that.emojiClickedListener != null) {
      return false;
    }
    // The visibility callback only counts by whether it is set.
    if ((getVisibilityCallback() == null) != (that.getVisibilityCallback() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Example: with reaction and listener both null and a callback set, a combined value h becomes
    // 31h, then 961h, then 961h + 1, with int overflow wrapping silently.
    result = 31 * (result + (reaction != null ? reaction.hashCode() : 0));
    result = 31 * (result + (emojiClickedListener != null ? emojiClickedListener.hashCode() : 0));
    // Adding only 0 or 1 matches equals, which compares the callback by presence alone.
    result = result + (getVisibilityCallback() != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Prints only the reaction, leaving out the listener and the callback, then appends the base
    // model's text.
    return "ReactionSheetEmojiItem_{" +
        "reaction=" + reaction +
        "}"
        + super.toString();
  }
}
