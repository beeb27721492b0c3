package com.lanvitia.dralerex.ui.reaction_sheet;

import android.view.ViewParent;

import com.airbnb.epoxy.GeneratedModel;

import hashing.HashUtils;

/**
 * List model for one emoji in the reaction sheet. The empty overrides make binding callbacks do
 * nothing here.
 */
public final class ReactionSheetEmojiItemModel extends ReactionSheetEmojiItem implements GeneratedModel<ReactionSheetEmojiItem.EmojiViewHolder> {
  @Override
  public final ReactionSheetEmojiItem.EmojiViewHolder createNewHolder(ViewParent parent) {
    return new ReactionSheetEmojiItem.EmojiViewHolder();
  }

  @Override
  public final void onVisibilityStateChanged(int visibilityState, ReactionSheetEmojiItem.EmojiViewHolder holder) {
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public final void z(ReactionSheetEmojiItem.EmojiViewHolder holder) {
    super.z(holder);
  }

  @Override
  public final void H(ReactionSheetEmojiItem.EmojiViewHolder holder) {
  }

  @Override
  public final void a(ReactionSheetEmojiItem.EmojiViewHolder holder, int position) {
  }

  @Override
  public final void b(ReactionSheetEmojiItem.EmojiViewHolder holder, int position) {
  }

  @Override
  public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ReactionSheetEmojiItem.EmojiViewHolder holder) {
  }

  @Override
  public final ReactionSheetEmojiItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReactionSheetEmojiItemModel)) return false;
    if (!super.equals(o)) return false;
    ReactionSheetEmojiItemModel that = (ReactionSheetEmojiItemModel) o;
    // A change to the emoji item or the click listener makes the model unequal. The list then
    // rebinds the item.
    if (this.emojiItem != null ? !this.emojiItem.equals(that.emojiItem) : that.emojiItem != null) {
      return false;
    }
    if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
      return false;
    }
    // The visibility callback only counts by whether it is set.
    if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The fixed 31/0 arguments fold placeholder fields into the seed, so only the fields below
    // affect the hash.
    int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = 31 * (result + (emojiItem != null ? emojiItem.hashCode() : 0));
    result = 31 * (result + (clickListener != null ? clickListener.hashCode() : 0));
    // Adds 1 only when a visibility callback is set. This matches equals, which ignores the
    // callback's identity.
    result = result + (visibilityCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Only the emoji item is printed. Listeners are left out.
    return "ReactionSheetEmojiItem_{" +
        "emojiItem=" + emojiItem +
        "}"
        + super.toString();
  }
}
