/*
 * Epoxy model for a club row that shows membership. It has separate listeners for opening the
 * club, joining it and applying to join. Chained setters each call r() before writing a field and
 * return this. equals and hashCode cover the club, the member flag, the three listeners and
 * whether boundCallback is set, after the superclass's checks, so Epoxy's diffing rebinds the row
 * when any of these changes. The holder-typed overrides only cast to Holder and pass the call on
 * to the superclass.
 */
package app.epoxy;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.android.data.models.local.club.Club;

import holder.BaseHolder;

public final class ListClubWithMembershipModel extends BaseListClubWithMembershipModel implements e0_2 {

    @Override
    public final void unbind(Object o) {
        super.unbind((Holder) o);
    }

    @Override
    public final void onVisibilityStateChanged(int i2, EpoxyHolder epoxyHolder) {
        super.onVisibilityStateChanged(i2, (Holder) epoxyHolder);
    }

    @Override
    public final void unbind(EpoxyHolder epoxyHolder) {
        super.unbind((Holder) epoxyHolder);
    }

    @Override
    public final void onVisibilityStateChanged(int i2, BaseHolder baseHolder) {
        super.onVisibilityStateChanged(i2, (Holder) baseHolder);
    }

    @Override
    public final void unbind(BaseHolder baseHolder) {
        super.unbind((Holder) baseHolder);
    }

    /**
     * Kept in its own field, separate from joinClickListener. A change to either one alone makes
     * the model unequal to its last build.
     */
    public final ListClubWithMembershipModel setApplyToJoinClickListener(View.OnClickListener onClickListener) {
        r();
        this.applyToJoinClickListener = onClickListener;
        return this;
    }

    public final ListClubWithMembershipModel setClickListener(View.OnClickListener onClickListener) {
        r();
        this.clickListener = onClickListener;
        return this;
    }

    /**
     * Compared with Club.equals; a null club equals only another null club.
     */
    public final ListClubWithMembershipModel setClub(Club club) {
        r();
        this.club = club;
        return this;
    }

    /**
     * Only whether a callback is present matters for equality and hashing, not which callback it
     * is.
     */
    public final ListClubWithMembershipModel setOnBoundCallback(q30.a_2<g30.j_2> function0) {
        r();
        this.boundCallback = function0;
        return this;
    }

    public final ListClubWithMembershipModel setJoinClickListener(View.OnClickListener onClickListener) {
        r();
        this.joinClickListener = onClickListener;
        return this;
    }

    /**
     * Stored as a plain flag. equals compares it directly, and hashCode adds 1 when it is true.
     */
    public final ListClubWithMembershipModel setMember(boolean z) {
        r();
        this.member = z;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ListClubWithMembershipModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        ListClubWithMembershipModel listClubWithMembershipModel = (ListClubWithMembershipModel) other;
        Club club = this.club;
        if (club != null ? !club.equals(listClubWithMembershipModel.club) : listClubWithMembershipModel.club != null) {
            return false;
        }
        if (this.member != listClubWithMembershipModel.member) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        // Listeners are compared with equals, which DispatchingClickListener does not override. A
        // new listener on each build therefore makes the models unequal, even when its target and
        // selector match.
        if (onClickListener != null ? !onClickListener.equals(listClubWithMembershipModel.clickListener) : listClubWithMembershipModel.clickListener != null) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.joinClickListener;
        if (onClickListener2 != null ? !onClickListener2.equals(listClubWithMembershipModel.joinClickListener) : listClubWithMembershipModel.joinClickListener != null) {
            return false;
        }
        View.OnClickListener onClickListener3 = this.applyToJoinClickListener;
        if (onClickListener3 != null) {
            if (!onClickListener3.equals(listClubWithMembershipModel.applyToJoinClickListener)) {
                return false;
            }
        } else if (listClubWithMembershipModel.applyToJoinClickListener != null) {
            return false;
        }
        // Different callbacks count as equal, as long as both are set or both are null.
        return (this.boundCallback == null) == (listClubWithMembershipModel.boundCallback == null);
    }

    @Override
    public final int hashCode() {
        int iHashCode = TextHashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Club club = this.club;
        // Folds in the club hash, then the member flag. With club hash k and member true, the
        // value is ((c + k) * 31 + 1) * 31, where c is returned by combine.
        int iHashCode2 = ((iHashCode + (club != null ? club.hashCode() : 0)) * 31 + (this.member ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        int iHashCode3 = (iHashCode2 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.joinClickListener;
        int iHashCode4 = (iHashCode3 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener3 = this.applyToJoinClickListener;
        // Ends by adding 1 for a set bound callback or 0 otherwise, matching equals.
        return (iHashCode4 + (onClickListener3 != null ? onClickListener3.hashCode() : 0)) * 31 + (this.boundCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the club, the flag and the three listeners, then the superclass string;
        // boundCallback is left out.
        StringBuilder sbR = new StringBuilder("ListClubWithMembership_{club=");
        sbR.append(this.club);
        sbR.append(", member=");
        sbR.append(this.member);
        sbR.append(", clickListener=");
        sbR.append(this.clickListener);
        sbR.append(", joinClickListener=");
        sbR.append(this.joinClickListener);
        sbR.append(", applyToJoinClickListener=");
        sbR.append(this.applyToJoinClickListener);
        sbR.append("}");
        sbR.append(super.toString());
        return sbR.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i2, Object o) {
        super.onVisibilityStateChanged(i2, (Holder) o);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        // Returns a fresh Holder, which every holder-typed override casts back to.
        return new Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        Holder holder = (Holder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i2) {
        // These hooks only cast to Holder and perform no binding work.
        Holder holder = (Holder) o;
    }

    @Override
    public final void handlePostBind(Object o, int i2) {
        Holder holder = (Holder) o;
    }

    @Override
    public final EpoxyModel id(long j) {
        // Returns this model typed as EpoxyModel, so the id call can stay in a setter chain.
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f2, float f3, int i, int i2, Object o) {
        Holder holder = (Holder) o;
    }
}
