/*
 * Epoxy model for the club replay/member tab row, layered over BaseClubReplayMemberTabModel. It
 * supplies the holder and layout and forwards typed visibility and unbind callbacks after casting
 * the holder. Equality and hashing rest on the club id, selected tab, both callbacks and whether k
 * is set. toString shows only the club id and selected tab, so the callbacks affect equality but
 * never appear in debug output.
 */
package com.lanvitia.android.ui.clubs.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.ui.clubs.ClubTab;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import java.util.Objects;

import q10.j_2;

import text.StringBuilders;

public final class ClubReplayMemberTabModel extends BaseClubReplayMemberTabModel implements GeneratedModel {
    /**
     * The attach, pre-bind, post-bind and visibility-changed hooks do nothing here.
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
        return new BaseClubReplayMemberTabModel.ClubReplayMemberTabHolder();
    }

    @Override
    public final int getDefaultLayout() {
        // Default layout inflated for this model.
        return com.lanvitia.app.R.layout.club_replay_member_tab;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Delegates to the superclass and returns this for chaining.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        // All six overloads cast to ClubReplayMemberTabHolder first; any other holder type throws
        // ClassCastException.
        super.onVisibilityStateChanged(i, (BaseClubReplayMemberTabModel.ClubReplayMemberTabHolder) obj);
    }

    @Override
    public final void unbind(Object obj) {
        super.unbind((BaseClubReplayMemberTabModel.ClubReplayMemberTabHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (BaseClubReplayMemberTabModel.ClubReplayMemberTabHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((BaseClubReplayMemberTabModel.ClubReplayMemberTabHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, ViewHolderBase holder) {
        super.onVisibilityStateChanged(i, (BaseClubReplayMemberTabModel.ClubReplayMemberTabHolder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((BaseClubReplayMemberTabModel.ClubReplayMemberTabHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClubReplayMemberTabModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ClubReplayMemberTabModel clubReplayMemberTabModel = (ClubReplayMemberTabModel) obj;
        Objects.requireNonNull(clubReplayMemberTabModel);
        Integer num = this.clubId;
        // clubId is a boxed Integer compared with equals, so equal values match across instances
        // while null matches only null.
        if (num == null ? clubReplayMemberTabModel.clubId != null : !num.equals(clubReplayMemberTabModel.clubId)) {
            return false;
        }
        ClubTab clubTab = this.selectedTab;
        // A null selected tab equals only another null tab.
        if (clubTab == null ? clubReplayMemberTabModel.selectedTab != null : !clubTab.equals(clubReplayMemberTabModel.selectedTab)) {
            return false;
        }
        a20.a_2<j_2> function0 = this.primaryCallback;
        // Callbacks compare through their own equals; a function object without an override is
        // equal only to itself, so a callback recreated on each build makes models unequal.
        if (function0 == null ? clubReplayMemberTabModel.primaryCallback != null : !function0.equals(clubReplayMemberTabModel.primaryCallback)) {
            return false;
        }
        a20.a_2<j_2> function02 = this.secondaryCallback;
        if (function02 == null ? clubReplayMemberTabModel.secondaryCallback != null : !function02.equals(clubReplayMemberTabModel.secondaryCallback)) {
            return false;
        }
        // k is compared by presence only, mirroring the final 1-or-0 term in hashCode.
        return (this.k == null) == (clubReplayMemberTabModel.k == null);
    }

    @Override
    public final int hashCode() {
        // HashUtils.hash over the superclass hash seeds the chain, and each later field is added
        // and then multiplied by 31.
        int hash = HashUtils.hash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Integer num = this.clubId;
        int i = 0;
        // A null clubId adds 0, the same as Integer 0, so those collide in the hash while
        // remaining unequal.
        int hashCode = (hash + (num != null ? num.hashCode() : 0)) * 31;
        ClubTab clubTab = this.selectedTab;
        int hashCode2 = (hashCode + (clubTab != null ? clubTab.hashCode() : 0)) * 31;
        a20.a_2<j_2> function0 = this.primaryCallback;
        int hashCode3 = (hashCode2 + (function0 != null ? function0.hashCode() : 0)) * 31;
        a20.a_2<j_2> function02 = this.secondaryCallback;
        int hashCode4 = (hashCode3 + (function02 != null ? function02.hashCode() : 0)) * 31;
        // Example: seed h with all four fields null gives 31^4 h, that is 923521h, then plus 1 if
        // k is set.
        if (this.k != null) {
            i = 1;
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.of("ClubReplayMemberTab_{clubId=");
        builder.append(this.clubId);
        builder.append(", selectedTab=");
        builder.append(this.selectedTab);
        // The superclass text follows the closing brace.
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
