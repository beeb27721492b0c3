package com.lanvitia.android.ui.blocklist;

import android.view.ViewParent;

import androidx.appcompat.widget.t0_2;

import app.feed.TextHashUtils;

import app.ui.banner.BaseCoroutineController;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

import java.util.Objects;

/**
 * Epoxy model for a blocked-user row; every holder cast below assumes BlockedUserViewHolder.
 */
public final class BlockedUserListItemModel extends BlockedUserListItem implements e0_2 {

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // The casts in the overloads below depend on this holder type; any other type would throw
        // ClassCastException.
        return new BlockedUserViewHolder();
    }

    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        // Returns this so calls chained after id(...) keep the model type.
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object obj) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) obj;
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    /**
     * These hooks only cast the holder, so a holder of the wrong type still throws even though
     * they do nothing else.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder obj) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) obj;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int position) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int position) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) obj;
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (BlockedUserViewHolder)holder);
    }

    @Override
    public final void unbind(Object obj) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) obj;
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) obj;
    }

    @Override
    public final void unbind(EpoxyHolder obj) {
        BlockedUserViewHolder holder = (BlockedUserViewHolder) obj;
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseCoroutineController holder) {
        super.onVisibilityStateChanged(visibilityState, ((BlockedUserViewHolder)holder));
    }

    @Override
    public final void unbind(BaseCoroutineController holder) {
        super.unbind(((BlockedUserViewHolder)holder));
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof BlockedUserListItemModel)) {
            return false;
        }
        if(!super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull(((BlockedUserListItemModel)obj));
        if(this.buttonClickListener == null ? ((BlockedUserListItemModel)obj).buttonClickListener != null : !this.buttonClickListener.equals(((BlockedUserListItemModel)obj).buttonClickListener)) {
            return false;
        }
        if(this.isBlocked != ((BlockedUserListItemModel)obj).isBlocked) {
            return false;
        }
        if(this.user == null ? ((BlockedUserListItemModel)obj).user != null : !this.user.equals(((BlockedUserListItemModel)obj).user)) {
            return false;
        }
        if(this.userBio == null ? ((BlockedUserListItemModel)obj).userBio != null : !this.userBio.equals(((BlockedUserListItemModel)obj).userBio)) {
            return false;
        }
        if(this.clickListener == null ? ((BlockedUserListItemModel)obj).clickListener != null : !this.clickListener.equals(((BlockedUserListItemModel)obj).clickListener)) {
            return false;
        }
        // Long-click listeners are compared only by presence, matching hashCode, so two different
        // non-null listeners count as equal.
        return (this.longClickListener == null) == (((BlockedUserListItemModel)obj).longClickListener == null);
    }

    @Override
    public final int hashCode() {
        int longClickHash = 1;
        // Seeds from the superclass hash; the fields are then folded in with multiplier 0x1F in
        // the same order that equals compares them, and a null field counts as 0.
        int result = TextHashUtils.mixHash(super.hashCode(), 0x1F, 0, 0x1F, 0, 0x1F, 0, 0x1F, 0, 0x1F);
        int buttonHash = this.buttonClickListener == null ? 0 : this.buttonClickListener.hashCode();
        int blockedPart = t0_2.a((result + buttonHash) * 0x1F, this.isBlocked ? 1 : 0, 0x1F, 0, 0x1F);
        int userHash = this.user == null ? 0 : this.user.hashCode();
        // For example, with blockedPart 2 and userHash 5, userPart is 0x1F * 7 = 217.
        int userPart = 0x1F * (blockedPart + userHash);
        int bioHash = this.userBio == null ? 0 : this.userBio.hashCode();
        int bioPart = 0x1F * (userPart + bioHash);
        int clickHash = this.clickListener == null ? 0 : this.clickListener.hashCode();
        int combined = t0_2.a(bioPart, clickHash, 0x1F, 0, 0x1F);
        // The long-click listener only contributes whether it is set
        if(this.longClickListener == null) {
            longClickHash = 0;
        }
        return combined + longClickHash;
    }

    @Override
    public final String toString() {
        // Lists the row fields first and appends the superclass text last.
        StringBuilder builder = android.support.v4.media.b_2.f("BlockedUserListItem_{blocked=");
        TextHashUtils.appendBooleanPair(builder, this.isBlocked, ", loading=", false, ", user=");
        builder.append(this.user);
        builder.append(", userBio=");
        builder.append(this.userBio);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append(", longClickListener=");
        builder.append((Object) null);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
