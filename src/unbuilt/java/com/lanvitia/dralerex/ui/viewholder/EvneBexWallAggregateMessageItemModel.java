/*
 * An Epoxy model that holds a users map, a template string, an image URL, a thread summary, a
 * reaction list and seven listeners. Each holder callback is cast to
 * EvneBexWallAggregateMessageItem.ViewHolder and forwarded to the superclass, and createNewHolder
 * supplies that holder. equals and hashCode drive Epoxy's diffing. The data fields are compared by
 * value, while every listener and visibilityCallback count only by whether they are null.
 */
package com.lanvitia.dralerex.ui.viewholder;

import android.view.ViewParent;

import androidx.appcompat.widget.t0_2;

import app.ui.banner.BaseCoroutineController;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.social_club.EvneBexEmojiReaction;
import com.lanvitia.android.data.models.local.social_club.message.EvneBexThreadSummary;
import com.lanvitia.pubsub.dralerex.client.EvneBexMember;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EvneBexWallAggregateMessageItemModel extends EvneBexWallAggregateMessageItem implements GeneratedModel {
    /**
     * Each A overload narrows its argument to EvneBexWallAggregateMessageItem.ViewHolder and
     * forwards it. Any other holder type throws ClassCastException.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((EvneBexWallAggregateMessageItem.ViewHolder) obj);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((EvneBexWallAggregateMessageItem.ViewHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (EvneBexWallAggregateMessageItem.ViewHolder) holder);
    }

    /**
     * The BaseCoroutineController overloads cast straight to the item's ViewHolder, so any other
     * controller type throws ClassCastException here.
     */
    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((EvneBexWallAggregateMessageItem.ViewHolder) baseCoroutineController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (EvneBexWallAggregateMessageItem.ViewHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof rejects null as well as other model types, so no field of a null argument is
        // ever read.
        if (!(obj instanceof EvneBexWallAggregateMessageItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EvneBexWallAggregateMessageItemModel evneBexWallAggregateMessageItemModel = (EvneBexWallAggregateMessageItemModel) obj;
        Objects.requireNonNull(evneBexWallAggregateMessageItemModel);
        Map<String, EvneBexMember> map = this.users;
        // Map.equals matches the same key-to-member pairs in any insertion order. A null map
        // equals only another null map.
        if (map == null ? evneBexWallAggregateMessageItemModel.users != null : !map.equals(evneBexWallAggregateMessageItemModel.users)) {
            return false;
        }
        String str = this.template;
        // template and imageUrl use String.equals, so a difference in letter case alone makes the
        // models unequal.
        if (str == null ? evneBexWallAggregateMessageItemModel.template != null : !str.equals(evneBexWallAggregateMessageItemModel.template)) {
            return false;
        }
        String str2 = this.imageUrl;
        if (str2 == null ? evneBexWallAggregateMessageItemModel.imageUrl != null : !str2.equals(evneBexWallAggregateMessageItemModel.imageUrl)) {
            return false;
        }
        // These five listeners count only as set or unset. Swapping one non-null listener for
        // another leaves equals true, so that change alone does not mark the model as different.
        if ((this.profilePictureClickListener == null) != (evneBexWallAggregateMessageItemModel.profilePictureClickListener == null)) {
            return false;
        }
        if ((this.userLinkClickListener == null) != (evneBexWallAggregateMessageItemModel.userLinkClickListener == null)) {
            return false;
        }
        if ((this.onClickListener == null) != (evneBexWallAggregateMessageItemModel.onClickListener == null)) {
            return false;
        }
        if ((this.rowLongClickListener == null) != (evneBexWallAggregateMessageItemModel.rowLongClickListener == null)) {
            return false;
        }
        if ((this.onDoubleTapListener == null) != (evneBexWallAggregateMessageItemModel.onDoubleTapListener == null)) {
            return false;
        }
        EvneBexThreadSummary evneBexThreadSummary = this.threadSummary;
        // threadSummary is compared with its own equals, and null matches only null.
        if (evneBexThreadSummary == null ? evneBexWallAggregateMessageItemModel.threadSummary != null : !evneBexThreadSummary.equals(evneBexWallAggregateMessageItemModel.threadSummary)) {
            return false;
        }
        List<EvneBexEmojiReaction> list = this.reactions;
        // reactions are compared in list order, so reordering the same reactions makes the models
        // unequal.
        if (list == null ? evneBexWallAggregateMessageItemModel.reactions != null : !list.equals(evneBexWallAggregateMessageItemModel.reactions)) {
            return false;
        }
        if ((this.onReactionClickListener == null) != (evneBexWallAggregateMessageItemModel.onReactionClickListener == null)) {
            return false;
        }
        if ((this.onReactionLongClickListener == null) != (evneBexWallAggregateMessageItemModel.onReactionLongClickListener == null)) {
            return false;
        }
        if ((this.visibilityCallback == null) != (evneBexWallAggregateMessageItemModel.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value returned by mixHash seeds the chain. Each field in equals order is added, then
        // multiplied by 31.
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Map<String, EvneBexMember> map = this.users;
        int i = 0;
        int hashCode = (mixHash + (map != null ? map.hashCode() : 0)) * 31;
        String str = this.template;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.imageUrl;
        // Each of the five listeners adds 1 if set and 0 if not. Example: with the running hash
        // plus the image hash equal to 0 and all five listeners set, the fold goes 1, 32, 993,
        // 30784, 954305 and ends at 954305*31 = 29583455.
        int hashCode3 = (((((((((((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.profilePictureClickListener != null ? 1 : 0)) * 31) + (this.userLinkClickListener != null ? 1 : 0)) * 31) + (this.onClickListener != null ? 1 : 0)) * 31) + (this.rowLongClickListener != null ? 1 : 0)) * 31) + (this.onDoubleTapListener != null ? 1 : 0)) * 31;
        EvneBexThreadSummary evneBexThreadSummary = this.threadSummary;
        // hashCode3 and threadSummary's hash (0 when null) are passed with constants to t0_2.a,
        // and its result carries the chain on to reactions.
        int hashCode4 = t0_2.a(hashCode3, evneBexThreadSummary != null ? evneBexThreadSummary.hashCode() : 0, 31, 0, 31);
        List<EvneBexEmojiReaction> list = this.reactions;
        // reactions adds its list hash, and the two reaction listeners add 1 or 0 each, with a
        // multiply by 31 after every term.
        int hashCode5 = (((((hashCode4 + (list != null ? list.hashCode() : 0)) * 31) + (this.onReactionClickListener != null ? 1 : 0)) * 31) + (this.onReactionLongClickListener != null ? 1 : 0)) * 31;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels differ from field names: template prints as message and imageUrl as clubImage.
        // highlighted is followed by the literal false, and no listener is printed.
        StringBuilder f = new StringBuilder("EvneBexWallAggregateMessageItem_{users=");
        f.append(this.users);
        f.append(", message=");
        f.append(this.template);
        f.append(", clubImage=");
        f.append(this.imageUrl);
        f.append(", threadSummary=");
        f.append(this.threadSummary);
        f.append(", highlighted=");
        f.append(false);
        f.append(", reactions=");
        f.append(this.reactions);
        f.append("}");
        sb.append(f.toString());
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (EvneBexWallAggregateMessageItem.ViewHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Returns a new holder on each call and never reads viewParent.
        return new EvneBexWallAggregateMessageItem.ViewHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        EvneBexWallAggregateMessageItem.ViewHolder viewHolder = (EvneBexWallAggregateMessageItem.ViewHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        EvneBexWallAggregateMessageItem.ViewHolder viewHolder = (EvneBexWallAggregateMessageItem.ViewHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        EvneBexWallAggregateMessageItem.ViewHolder viewHolder = (EvneBexWallAggregateMessageItem.ViewHolder) obj;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Returns this after the superclass records the id, so the call can head a setter chain.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i3, Object obj) {
        EvneBexWallAggregateMessageItem.ViewHolder viewHolder = (EvneBexWallAggregateMessageItem.ViewHolder) obj;
    }

    @Override
    public final EpoxyModel show(boolean z) {
        super.show(false);
        return this;
    }
}
