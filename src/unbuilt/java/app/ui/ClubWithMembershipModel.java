/*
 * Epoxy list model for a club row that carries membership state, built on ClubMembershipBase.
 * Chainable setters store the club, the member flag, three click listeners (row, join, apply to
 * join) and a bind callback. Each setter calls r() first and returns this. The holder overloads
 * cast to ClubMembershipBase.Holder and pass the call to the superclass. equals, hashCode and
 * toString are value-based over the same fields, and the bind callback counts only by whether it
 * is set.
 */
package app.ui;

import app.di.FrameworkMediaDrmFactory;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.club.Club;

import hashing.HashUtils;
import holders.ViewBindingHolder;

public final class ClubWithMembershipModel
extends ClubMembershipBase
implements e0_2 {
    /**
     * Like every v and z overload below, this casts to ClubMembershipBase.Holder and forwards to
     * the superclass method of the same name. A holder of another type throws ClassCastException.
     */
    public void v(int n2, r_2 holder) {
        super.v(n2, (ClubMembershipBase.Holder)holder);
    }

    public void z(r_2 holder) {
        super.z((ClubMembershipBase.Holder)holder);
    }

    public void v(int n2, ViewBindingHolder holder) {
        super.v(n2, (ClubMembershipBase.Holder)holder);
    }

    public void z(ViewBindingHolder holder) {
        super.z((ClubMembershipBase.Holder)holder);
    }

    /**
     * Each setter calls r() before writing its field and returns this, so calls can be chained,
     * for example setClub(c).setMember(true).setClickListener(l).
     */
    public ClubWithMembershipModel setJoinClickListener(View.OnClickListener onClickListener) {
        this.r();
        this.joinClickListener = onClickListener;
        return this;
    }

    public ClubWithMembershipModel setApplyToJoinClickListener(View.OnClickListener onClickListener) {
        this.r();
        this.applyToJoinClickListener = onClickListener;
        return this;
    }

    public ClubWithMembershipModel setClickListener(View.OnClickListener onClickListener) {
        this.r();
        this.clickListener = onClickListener;
        return this;
    }

    public ClubWithMembershipModel setClub(Club club) {
        this.r();
        this.club = club;
        return this;
    }

    public ClubWithMembershipModel setMember(boolean bl2) {
        this.r();
        this.member = bl2;
        return this;
    }

    /**
     * Only whether this callback is null affects equals and hashCode. Replacing one non-null
     * callback with another leaves the model equal to before.
     */
    public ClubWithMembershipModel setOnBindCallback(a20.a_2<q10.j_2> onBindCallback) {
        this.r();
        this.onBindCallback = onBindCallback;
        return this;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClubWithMembershipModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ClubWithMembershipModel clubWithMembershipModel = (ClubWithMembershipModel)object;
        Club club = this.club;
        if (club != null ? !club.equals(clubWithMembershipModel.club) : clubWithMembershipModel.club != null) {
            return false;
        }
        // Fields are compared in the same order hashCode folds them: club, member, the row, join
        // and apply-to-join listeners, then whether the callback is set.
        if (this.member != clubWithMembershipModel.member) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null ? !onClickListener.equals(clubWithMembershipModel.clickListener) : clubWithMembershipModel.clickListener != null) {
            return false;
        }
        View.OnClickListener onClickListener2 = this.joinClickListener;
        if (onClickListener2 != null ? !onClickListener2.equals(clubWithMembershipModel.joinClickListener) : clubWithMembershipModel.joinClickListener != null) {
            return false;
        }
        View.OnClickListener onClickListener3 = this.applyToJoinClickListener;
        if (onClickListener3 != null ? !onClickListener3.equals(clubWithMembershipModel.applyToJoinClickListener) : clubWithMembershipModel.applyToJoinClickListener != null) {
            return false;
        }
        if (this.onBindCallback == null != (clubWithMembershipModel.onBindCallback == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The seed comes from HashUtils.combine over the superclass hash. Each field then adds its
        // hash (0 for null, 1 or 0 for a boolean), and the sum is multiplied by 31. Example: seed
        // 0, null club, member true, all three listeners null and no callback. Then n3 = (0*31 +
        // 1)*31 = 31, n5 = 961, n6 = 29791, and the result is 29791*31 + 0 = 923521.
        int n2 = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Club club = this.club;
        int n3 = ((n2 + (club != null ? club.hashCode() : 0)) * 31 + (this.member ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        int n5 = (n3 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener2 = this.joinClickListener;
        int n6 = (n5 + (onClickListener2 != null ? onClickListener2.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener3 = this.applyToJoinClickListener;
        int n7 = this.onBindCallback == null ? 0 : 1;
        return (n6 + (onClickListener3 != null ? onClickListener3.hashCode() : 0)) * 31 + n7;
    }

    public String toString() {
        // The bind callback is left out of the text, and the superclass string is appended after
        // the closing brace.
        return FrameworkMediaDrmFactory.stringBuilderOf("ListClubWithMembership_{club=").append(this.club).append(", member=").append(this.member).append(", clickListener=")
                .append(this.clickListener).append(", joinClickListener=").append(this.joinClickListener).append(", applyToJoinClickListener=").append(this.applyToJoinClickListener)
                .append("}").append(super.toString()).toString();
    }

    public void v(int n2, Object object) {
        super.v(n2, (ClubMembershipBase.Holder)object);
    }

    public void z(Object object) {
        super.z((ClubMembershipBase.Holder)object);
    }

    /**
     * Returns this model itself after the superclass call, not the superclass result.
     */
    public t_2 l(long l2) {
        super.l(l2);
        return this;
    }

    /**
     * H, u, a and b have empty bodies and do nothing for this model.
     */
    public void H(r_2 holder) {
    }

    public void u(float f, float f2, int n2, int n3, Object object) {
    }

    public void a(Object object, int n2) {
    }

    public void b(Object object, int n2) {
    }

    /**
     * Creates a new ClubMembershipBase.Holder and ignores the parent. That holder type is what the
     * casting overloads require.
     */
    public r_2 E(ViewParent parent2) {
        return new ClubMembershipBase.Holder();
    }
}
