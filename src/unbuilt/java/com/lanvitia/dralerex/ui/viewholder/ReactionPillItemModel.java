/*
 * An Epoxy model for a pill that holds a label, a count, a selected flag and two callbacks. Each
 * of its five setters calls r() before writing a field and returns this, so they chain. Holder
 * callbacks are cast to ReactionPillItem.ViewHolder and forwarded, and createNewHolder builds that
 * holder. equals and hashCode use count, label, both callbacks and selected by value, and
 * visibilityCallback only by whether it is set.
 */
package com.lanvitia.dralerex.ui.viewholder;

import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import g30.j_2;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ReactionPillItemModel extends ReactionPillItem implements GeneratedModel {
    /**
     * Each unbind and onVisibilityStateChanged overload casts to ReactionPillItem.ViewHolder
     * first, so any other holder throws ClassCastException.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((ReactionPillItem.ViewHolder) obj);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ReactionPillItem.ViewHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (ReactionPillItem.ViewHolder) holder);
    }

    /**
     * The BaseCoroutineController overloads pass on only an argument that is also
     * ReactionPillItem.ViewHolder.
     */
    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((ReactionPillItem.ViewHolder) baseCoroutineController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (ReactionPillItem.ViewHolder) baseCoroutineController);
    }

    /**
     * r() runs before the null check, so a null emoji still triggers r() and then throws, leaving
     * label unchanged.
     */
    public final ReactionPillItemModel setEmoji(String str) {
        r();
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.label = str;
        return this;
    }

    /**
     * Any int is stored as given, including zero and negative values.
     */
    public final ReactionPillItemModel setEmojiCount(int i) {
        r();
        this.count = i;
        return this;
    }

    /**
     * The callback is stored without a null check. A null callback and a set one make the models
     * unequal.
     */
    public final ReactionPillItemModel setOnClick(q30.a_2<j_2> function0) {
        r();
        this.onClickListener = function0;
        return this;
    }

    public final ReactionPillItemModel setOnLongClick(q30.a_2<j_2> function0) {
        r();
        this.onLongClickListener = function0;
        return this;
    }

    /**
     * Sets selected, which toString prints as userReacted.
     */
    public final ReactionPillItemModel setUserReacted(boolean z) {
        r();
        this.selected = z;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReactionPillItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ReactionPillItemModel reactionPillItemModel = (ReactionPillItemModel) obj;
        Objects.requireNonNull(reactionPillItemModel);
        // count is compared first as the cheapest check, then label with String.equals, where null
        // matches only null.
        if (this.count != reactionPillItemModel.count) {
            return false;
        }
        String str = this.label;
        if (str == null ? reactionPillItemModel.label != null : !str.equals(reactionPillItemModel.label)) {
            return false;
        }
        // Both callbacks are compared with their own equals, unlike visibilityCallback, which
        // counts only as set or unset.
        q30.a_2<j_2> function0 = this.onClickListener;
        if (function0 == null ? reactionPillItemModel.onClickListener != null : !function0.equals(reactionPillItemModel.onClickListener)) {
            return false;
        }
        q30.a_2<j_2> function02 = this.onLongClickListener;
        if (function02 == null ? reactionPillItemModel.onLongClickListener != null : !function02.equals(reactionPillItemModel.onLongClickListener)) {
            return false;
        }
        if (this.selected != reactionPillItemModel.selected) {
            return false;
        }
        if ((this.visibilityCallback == null) != (reactionPillItemModel.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Terms are added in equals order with a multiply by 31 after each. Example: seed 0, count
        // 3, label null, no callbacks, selected true and no visibilityCallback gives 93, 2883,
        // 89373, then (89373*31 + 1)*31 = 85887484.
        int mixHash = (TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + this.count) * 31;
        String str = this.label;
        int i = 0;
        int hashCode = (mixHash + (str != null ? str.hashCode() : 0)) * 31;
        q30.a_2<j_2> function0 = this.onClickListener;
        int hashCode2 = (hashCode + (function0 != null ? function0.hashCode() : 0)) * 31;
        q30.a_2<j_2> function02 = this.onLongClickListener;
        if (function02 != null) {
            i = function02.hashCode();
        }
        return ((((hashCode2 + i) * 31) + (this.selected ? 1 : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Only count, label and selected are printed, under the labels emojiCount, emoji and
        // userReacted, followed by the superclass text.
        StringBuilder f = new StringBuilder("ReactionPillItem_{emojiCount=");
        f.append(this.count);
        f.append(", emoji=");
        f.append(this.label);
        f.append(", userReacted=");
        f.append(this.selected);
        f.append("}");
        sb.append(f.toString());
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (ReactionPillItem.ViewHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Each call returns a new holder, and viewParent is not read.
        return new ReactionPillItem.ViewHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        ReactionPillItem.ViewHolder viewHolder = (ReactionPillItem.ViewHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        ReactionPillItem.ViewHolder viewHolder = (ReactionPillItem.ViewHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        ReactionPillItem.ViewHolder viewHolder = (ReactionPillItem.ViewHolder) obj;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Returns this after the superclass stores the id, so the id can sit in the same chain as
        // the setters above.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i3, Object obj) {
        ReactionPillItem.ViewHolder viewHolder = (ReactionPillItem.ViewHolder) obj;
    }
}
