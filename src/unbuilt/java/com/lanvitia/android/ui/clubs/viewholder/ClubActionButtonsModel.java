/*
 * Epoxy model for the club action buttons row, layered over ClubActionButtons. It supplies the
 * holder and layout, forwards the typed visibility and unbind callbacks with a holder cast, and
 * offers chainable setters for three of the fields. equals and hashCode cover every displayed
 * field and listener plus whether k is set, which lets Epoxy tell when the row must be rebound.
 * toString prints the same fields for debugging, followed by the superclass text.
 */
package com.lanvitia.android.ui.clubs.viewholder;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.user.BasicUser;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import java.util.Objects;

import text.StringBuilders;

public final class ClubActionButtonsModel extends ClubActionButtons implements GeneratedModel {
    /**
     * The attach, pre-bind, post-bind and visibility-changed hooks are left empty, so none of them
     * does any work for this model.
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
        // Returns a new, unbound holder each time Epoxy needs one for this model.
        return new ClubActionButtons.ClubActionButtonsHolder();
    }

    @Override
    public final int getDefaultLayout() {
        // The layout inflated for this model when no other layout is set.
        return com.lanvitia.app.R.layout.club_action_buttons;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Delegates to the superclass and returns this so calls can be chained; the declared type
        // is EpoxyModel, so chaining into this class's setters needs a cast.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object obj) {
        // Each of the six visibility and unbind overloads here casts to ClubActionButtonsHolder
        // before delegating, so passing any other holder type throws ClassCastException.
        super.onVisibilityStateChanged(i, (ClubActionButtons.ClubActionButtonsHolder) obj);
    }

    @Override
    public final void unbind(Object obj) {
        super.unbind((ClubActionButtons.ClubActionButtonsHolder) obj);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (ClubActionButtons.ClubActionButtonsHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ClubActionButtons.ClubActionButtonsHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, ViewHolderBase holder) {
        super.onVisibilityStateChanged(i, (ClubActionButtons.ClubActionButtonsHolder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((ClubActionButtons.ClubActionButtonsHolder) holder);
    }

    public final ClubActionButtonsModel setAskToJoinEnabled(boolean askToJoinEnabled) {
        // Every setter calls r() before writing its field and returns this so calls can be
        // chained.
        r();
        this.askToJoinEnabled = askToJoinEnabled;
        return this;
    }

    public final ClubActionButtonsModel setClubStatus(ClubActionButtons.ClubStatus clubStatus) {
        r();
        // A null status is accepted; equals and hashCode treat it as a distinct value.
        this.clubStatus = clubStatus;
        return this;
    }

    public final ClubActionButtonsModel setMembershipOpen(boolean membershipOpen) {
        r();
        this.membershipOpen = membershipOpen;
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit first, then the exact-type and superclass checks, before any
        // field is compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClubActionButtonsModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ClubActionButtonsModel clubActionButtonsModel = (ClubActionButtonsModel) obj;
        Objects.requireNonNull(clubActionButtonsModel);
        ClubActionButtons.ClubStatus clubStatus = this.clubStatus;
        // Each object field is compared null-safely: both null counts as equal, one null does not.
        if (clubStatus == null ? clubActionButtonsModel.clubStatus != null : !clubStatus.equals(clubActionButtonsModel.clubStatus)) {
            return false;
        }
        BasicUser basicUser = this.inviter;
        if (basicUser == null ? clubActionButtonsModel.inviter != null : !basicUser.equals(clubActionButtonsModel.inviter)) {
            return false;
        }
        // The three booleans are compared in one step; any difference ends the comparison.
        if (this.invited != clubActionButtonsModel.invited || this.askToJoinEnabled != clubActionButtonsModel.askToJoinEnabled || this.membershipOpen != clubActionButtonsModel.membershipOpen) {
            return false;
        }
        // numPendingNominations is a boxed Integer, so it is compared with equals; a null count
        // differs from a count of 0.
        Integer num = this.numPendingNominations;
        if (num == null ? clubActionButtonsModel.numPendingNominations != null : !num.equals(clubActionButtonsModel.numPendingNominations)) {
            return false;
        }
        if (this.pendingApproval != clubActionButtonsModel.pendingApproval) {
            return false;
        }
        // Listeners use their own equals, which for a plain lambda or anonymous class is identity,
        // so a newly created listener makes two models unequal even if it behaves the same.
        View.OnClickListener onClickListener = this.scheduleRoomClickListener;
        if (onClickListener == null ? clubActionButtonsModel.scheduleRoomClickListener != null : !onClickListener.equals(clubActionButtonsModel.scheduleRoomClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.applyToJoinClickListener;
        if (onClickListener2 == null ? clubActionButtonsModel.applyToJoinClickListener != null : !onClickListener2.equals(clubActionButtonsModel.applyToJoinClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener3 = this.joinClickListener;
        if (onClickListener3 == null ? clubActionButtonsModel.joinClickListener != null : !onClickListener3.equals(clubActionButtonsModel.joinClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener4 = this.acceptInviteClickListener;
        if (onClickListener4 == null ? clubActionButtonsModel.acceptInviteClickListener != null : !onClickListener4.equals(clubActionButtonsModel.acceptInviteClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener5 = this.memberClickListener;
        if (onClickListener5 == null ? clubActionButtonsModel.memberClickListener != null : !onClickListener5.equals(clubActionButtonsModel.memberClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener6 = this.addMembersClickListener;
        if (onClickListener6 == null ? clubActionButtonsModel.addMembersClickListener != null : !onClickListener6.equals(clubActionButtonsModel.addMembersClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener7 = this.nominateMembersClickListener;
        if (onClickListener7 == null ? clubActionButtonsModel.nominateMembersClickListener != null : !onClickListener7.equals(clubActionButtonsModel.nominateMembersClickListener)) {
            return false;
        }
        View.OnClickListener onClickListener8 = this.inviteMembersClickListener;
        if (onClickListener8 == null ? clubActionButtonsModel.inviteMembersClickListener != null : !onClickListener8.equals(clubActionButtonsModel.inviteMembersClickListener)) {
            return false;
        }
        // Only whether k is set is compared, not its value, which hashCode mirrors by adding 1 or
        // 0.
        return (this.k == null) == (clubActionButtonsModel.k == null);
    }

    @Override
    public final int hashCode() {
        int hashCode = super.hashCode();
        // HashUtils.hash over the superclass hash seeds the chain; each field below is then added
        // and the sum multiplied by 31, with int overflow wrapping silently.
        int hash = HashUtils.hash(hashCode, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        ClubActionButtons.ClubStatus clubStatus = this.clubStatus;
        int i = 0;
        int hashCode2 = (hash + (clubStatus != null ? clubStatus.hashCode() : 0)) * 31;
        BasicUser basicUser = this.inviter;
        // Example: seed h with clubStatus null gives 31h; with inviter null this becomes 961h, and
        // invited true adds 1, giving (961h + 1) * 31 before askToJoinEnabled is added.
        int hump = (((((((hashCode2 + (basicUser != null ? basicUser.hashCode() : 0)) * 31) + (this.invited ? 1 : 0)) * 31) + (this.askToJoinEnabled ? 1 : 0)) * 31) + (this.membershipOpen ? 1 : 0)) * 31;
        Integer num = this.numPendingNominations;
        // A null numPendingNominations hashes as 0, the same as Integer 0, so those two collide in
        // the hash while staying unequal.
        int hashCode3 = (((hump + (num != null ? num.hashCode() : 0)) * 31) + (this.pendingApproval ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.scheduleRoomClickListener;
        int hashCode4 = (hashCode3 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.applyToJoinClickListener;
        int hashCode5 = (hashCode4 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener3 = this.joinClickListener;
        int hashCode6 = (hashCode5 + (onClickListener3 != null ? onClickListener3.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener4 = this.acceptInviteClickListener;
        int hashCode7 = (hashCode6 + (onClickListener4 != null ? onClickListener4.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener5 = this.memberClickListener;
        int hashCode8 = (hashCode7 + (onClickListener5 != null ? onClickListener5.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener6 = this.addMembersClickListener;
        int hashCode9 = (hashCode8 + (onClickListener6 != null ? onClickListener6.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener7 = this.nominateMembersClickListener;
        int hashCode10 = (hashCode9 + (onClickListener7 != null ? onClickListener7.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener8 = this.inviteMembersClickListener;
        int hashCode11 = (hashCode10 + (onClickListener8 != null ? onClickListener8.hashCode() : 0)) * 31;
        if (this.k != null) {
            i = 1;
        }
        // The last term is not multiplied, so two models differing only in whether k is set differ
        // by exactly 1 in hash.
        return hashCode11 + i;
    }

    @Override
    public final String toString() {
        // Fields print in the same order as equals compares them; null values print as null
        // through StringBuilder.append, and k is not printed.
        StringBuilder builder = StringBuilders.of("ClubActionButtons_{clubStatus=");
        builder.append(this.clubStatus);
        builder.append(", inviter=");
        builder.append(this.inviter);
        builder.append(", invited=");
        builder.append(this.invited);
        builder.append(", askToJoinEnabled=");
        builder.append(this.askToJoinEnabled);
        builder.append(", membershipOpen=");
        builder.append(this.membershipOpen);
        builder.append(", numPendingNominations=");
        builder.append(this.numPendingNominations);
        builder.append(", pendingApproval=");
        builder.append(this.pendingApproval);
        builder.append(", scheduleRoomClickListener=");
        builder.append(this.scheduleRoomClickListener);
        builder.append(", applyToJoinClickListener=");
        builder.append(this.applyToJoinClickListener);
        builder.append(", joinClickListener=");
        builder.append(this.joinClickListener);
        builder.append(", acceptInviteClickListener=");
        builder.append(this.acceptInviteClickListener);
        builder.append(", memberClickListener=");
        builder.append(this.memberClickListener);
        builder.append(", addMembersClickListener=");
        builder.append(this.addMembersClickListener);
        builder.append(", nominateMembersClickListener=");
        builder.append(this.nominateMembersClickListener);
        builder.append(", inviteMembersClickListener=");
        builder.append(this.inviteMembersClickListener);
        builder.append("}");
        // The superclass text is appended after the closing brace, not inside it.
        builder.append(super.toString());
        return builder.toString();
    }
}
