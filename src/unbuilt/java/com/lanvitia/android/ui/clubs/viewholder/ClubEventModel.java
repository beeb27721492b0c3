/*
 * Epoxy model for a single club event row, layered over BaseClubEventModel. It supplies the holder
 * and layout and forwards typed visibility and unbind callbacks with a holder cast. It defines
 * value equality over the event, both listeners and whether k is set, which Epoxy uses to decide
 * when the row needs rebinding. toString prints the event and listeners for debugging.
 */
package com.lanvitia.android.ui.clubs.viewholder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.EventInClub;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import java.util.Objects;

import text.StringBuilders;

public final class ClubEventModel extends BaseClubEventModel implements GeneratedModel {
    /**
     * Four hooks are left empty: attach, pre-bind, post-bind and visibility-changed.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new BaseClubEventModel.ClubEventHolder();
    }

    @Override
    public final int getDefaultLayout() {
        // Layout used when no other layout is set on the model.
        return com.lanvitia.app.R.layout.club_event;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Returns this for chaining, typed as EpoxyModel.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        // These six overloads cast to ClubEventHolder before delegating; a holder of another type
        // throws ClassCastException.
        super.onVisibilityStateChanged(i, (BaseClubEventModel.ClubEventHolder) obj);
    }

    @Override
    public final void unbind(Object obj) {
        super.unbind((BaseClubEventModel.ClubEventHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (BaseClubEventModel.ClubEventHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((BaseClubEventModel.ClubEventHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, ViewHolderBase holder) {
        super.onVisibilityStateChanged(i, (BaseClubEventModel.ClubEventHolder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((BaseClubEventModel.ClubEventHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClubEventModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ClubEventModel clubEventModel = (ClubEventModel) obj;
        Objects.requireNonNull(clubEventModel);
        EventInClub eventInClub = this.event;
        // The event is compared null-safely with its own equals; both null counts as equal.
        if (eventInClub == null ? clubEventModel.event != null : !eventInClub.equals(clubEventModel.event)) {
            return false;
        }
        View.OnClickListener onClickListener = this.menuClickListener;
        // Listeners compare by their equals, which for lambdas is identity, so recreating a
        // listener on every build makes the model unequal to the previous one.
        if (onClickListener == null ? clubEventModel.menuClickListener != null : !onClickListener.equals(clubEventModel.menuClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.clickListener;
        if (onClickListener2 == null ? clubEventModel.clickListener != null : !onClickListener2.equals(clubEventModel.clickListener)) {
            return false;
        }
        // Only the presence of k is compared, matching the 1-or-0 term in hashCode.
        return (this.k == null) == (clubEventModel.k == null);
    }

    @Override
    public final int hashCode() {
        // The HashUtils.hash result over the superclass hash seeds a chain with multiplier 31.
        int hash = HashUtils.hash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EventInClub eventInClub = this.event;
        int i = 0;
        // Example: with seed h and a null event, this step yields 31h; a null menuClickListener
        // then gives 961h.
        int hashCode = (hash + (eventInClub != null ? eventInClub.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.menuClickListener;
        int hashCode2 = (hashCode + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.clickListener;
        int hashCode3 = (hashCode2 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31;
        if (this.k != null) {
            i = 1;
        }
        // Adds 1 only when k is set, so the last term is not multiplied.
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.of("ClubEvent_{event=");
        // A null event prints as null; the superclass text follows the closing brace.
        builder.append(this.event);
        builder.append(", menuClickListener=");
        builder.append(this.menuClickListener);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
