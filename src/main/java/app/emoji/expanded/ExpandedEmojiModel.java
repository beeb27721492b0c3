/*
 * Epoxy model for one expanded emoji row, built on ExpandedEmojiItem and its Holder. The list
 * framework creates holders through createNewHolder and calls the bind and visibility hooks; most
 * hooks here are empty or pass straight to the base class. Equality and hashing read the same
 * three strings and only whether a click listener is set, so the two stay consistent, and toString
 * reports those same strings.
 */
package app.emoji.expanded;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import hashing.HashUtils;


public final class ExpandedEmojiModel extends ExpandedEmojiItem implements GeneratedModel<ExpandedEmojiItem.Holder> {

    @Override
    public ExpandedEmojiItem.Holder createNewHolder(ViewParent viewParent) {
        // The parent view is not used, and a new holder is returned on each call.
        return new ExpandedEmojiItem.Holder();
    }

    @Override
    public void onViewAttachedToWindow(ExpandedEmojiItem.Holder holder) {
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ExpandedEmojiItem.Holder obj, int i) {
    }

    @Override
    public void handlePostBind(ExpandedEmojiItem.Holder obj, int i) {
    }

    @Override
    public EpoxyModel<ExpandedEmojiItem.Holder> id(long id) {
        // Returns this model itself so id calls can be chained. The id is kept by the base class.
        super.id(id);
        return this;
    }

    @Override
    public void onVisibilityChanged(float f, float f2, int i, int i2, ExpandedEmojiItem.Holder obj) {
    }

    @Override
    public void onVisibilityStateChanged(int i, ExpandedEmojiItem.Holder holder) {
        super.onVisibilityStateChanged(i, holder);
    }

    @Override
    public void unbind(ExpandedEmojiItem.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExpandedEmojiModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ExpandedEmojiModel expandedEmojiModel = (ExpandedEmojiModel) obj;
        Objects.requireNonNull(expandedEmojiModel);
        String profileUrl = this.profileUrl;
        // Null-safe comparison: two nulls count as equal, but a null and a non-null do not. The
        // same pattern repeats for emoji and userName.
        if (profileUrl == null ? expandedEmojiModel.profileUrl != null : !profileUrl.equals(expandedEmojiModel.profileUrl)) {
            return false;
        }
        String emoji = this.emoji;
        if (emoji == null ? expandedEmojiModel.emoji != null : !emoji.equals(expandedEmojiModel.emoji)) {
            return false;
        }
        String userName = this.userName;
        if (userName == null ? expandedEmojiModel.userName != null : !userName.equals(expandedEmojiModel.userName)) {
            return false;
        }
        // Listeners are compared only by presence, so replacing one listener with another does not
        // make the models unequal.
        return (this.clickListener == null) == (expandedEmojiModel.clickListener == null);
    }

    @Override
    public int hashCode() {
        int combined = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String profileUrl = this.profileUrl;
        // Each string is added and the sum is then multiplied by 31. A null adds 0, which matches
        // the null handling in equals.
        int hash = (combined + (profileUrl != null ? profileUrl.hashCode() : 0)) * 31;
        String emoji = this.emoji;
        hash = (hash + (emoji != null ? emoji.hashCode() : 0)) * 31;
        String userName = this.userName;
        // The listener adds 1 when set and 0 when not, which mirrors the presence-only check in
        // equals.
        return (hash + (userName != null ? userName.hashCode() : 0)) * 31 + (this.clickListener != null ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ExpandedEmojiItem_{profileUrl=");
        builder.append(this.profileUrl);
        builder.append(", emoji=");
        builder.append(this.emoji);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
