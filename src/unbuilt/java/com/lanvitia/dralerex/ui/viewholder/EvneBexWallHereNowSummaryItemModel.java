/*
 * An Epoxy model that holds a list of users and two listeners. Every holder callback casts to
 * EvneBexWallHereNowSummaryItem.ItemHolder before reaching the superclass, and createNewHolder
 * builds that holder for Epoxy. equals compares users by value, but profilePictureClickListener,
 * userLinkClickListener and visibilityCallback only by whether they are set. hashCode folds those
 * same fields in the same order.
 */
package com.lanvitia.dralerex.ui.viewholder;

import android.view.ViewParent;

import app.ui.banner.BaseCoroutineController;
import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.pubsub.dralerex.client.EvneBexUser;

import java.util.List;
import java.util.Objects;

/**
 * Epoxy model for the here-now summary. Its holder type is
 * EvneBexWallHereNowSummaryItem.ItemHolder, not a ViewHolder.
 */
public final class EvneBexWallHereNowSummaryItemModel extends EvneBexWallHereNowSummaryItem implements GeneratedModel {
    /**
     * Each unbind and onVisibilityStateChanged overload casts first, so a holder of another type
     * throws ClassCastException before the superclass method runs.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((EvneBexWallHereNowSummaryItem.ItemHolder) obj);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((EvneBexWallHereNowSummaryItem.ItemHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (EvneBexWallHereNowSummaryItem.ItemHolder) holder);
    }

    /**
     * The BaseCoroutineController overloads cast that type to ItemHolder, so only an argument that
     * is an ItemHolder gets through.
     */
    @Override
    public final void unbind(BaseCoroutineController baseCoroutineController) {
        super.unbind((EvneBexWallHereNowSummaryItem.ItemHolder) baseCoroutineController);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseCoroutineController baseCoroutineController) {
        super.onVisibilityStateChanged(i, (EvneBexWallHereNowSummaryItem.ItemHolder) baseCoroutineController);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also excludes null, so equals(null) returns false without reading fields.
        if (!(obj instanceof EvneBexWallHereNowSummaryItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EvneBexWallHereNowSummaryItemModel evneBexWallHereNowSummaryItemModel = (EvneBexWallHereNowSummaryItemModel) obj;
        Objects.requireNonNull(evneBexWallHereNowSummaryItemModel);
        List<? extends EvneBexUser> list = this.users;
        // users is compared in list order with List.equals, and a null list matches only null.
        if (list == null ? evneBexWallHereNowSummaryItemModel.users != null : !list.equals(evneBexWallHereNowSummaryItemModel.users)) {
            return false;
        }
        // For these listeners only null versus non-null matters, so replacing one set listener
        // with another keeps the models equal.
        if ((this.profilePictureClickListener == null) != (evneBexWallHereNowSummaryItemModel.profilePictureClickListener == null)) {
            return false;
        }
        if ((this.userLinkClickListener == null) != (evneBexWallHereNowSummaryItemModel.userLinkClickListener == null)) {
            return false;
        }
        if ((this.visibilityCallback == null) != (evneBexWallHereNowSummaryItemModel.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With mixHash's result m as the seed, users adds its hash and each listener adds 1 if
        // set. Example: m = 0, users null, both listeners set, visibilityCallback null gives
        // ((0*31 + 1)*31 + 1)*31 + 0 = 992.
        int mixHash = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        List<? extends EvneBexUser> list = this.users;
        int i = 0;
        int hashCode = (((((mixHash + (list != null ? list.hashCode() : 0)) * 31) + (this.profilePictureClickListener != null ? 1 : 0)) * 31) + (this.userLinkClickListener != null ? 1 : 0)) * 31;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Only users is printed, and the superclass text is appended after the brace.
        StringBuilder f = new StringBuilder("EvneBexWallHereNowSummaryItem_{users=");
        f.append(this.users);
        f.append("}");
        sb.append(f.toString());
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (EvneBexWallHereNowSummaryItem.ItemHolder) obj);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // A fresh holder per call, ignoring viewParent.
        return new EvneBexWallHereNowSummaryItem.ItemHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        EvneBexWallHereNowSummaryItem.ItemHolder itemHolder = (EvneBexWallHereNowSummaryItem.ItemHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        EvneBexWallHereNowSummaryItem.ItemHolder itemHolder = (EvneBexWallHereNowSummaryItem.ItemHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        EvneBexWallHereNowSummaryItem.ItemHolder itemHolder = (EvneBexWallHereNowSummaryItem.ItemHolder) obj;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Returns this after the superclass sets the id, for chaining.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i3, Object obj) {
        EvneBexWallHereNowSummaryItem.ItemHolder itemHolder = (EvneBexWallHereNowSummaryItem.ItemHolder) obj;
    }
}
