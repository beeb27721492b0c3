/*
 * Epoxy list model for a club row, built on ClubListBase. It casts each generic holder-typed entry
 * point to ClubListBase.Holder and creates that holder itself. Its equals, hashCode and toString
 * are value-based over the club, social proof, select-button and selected flags, click listener
 * and bind callback, so two models built from the same data compare equal.
 */
package app.ui;

import app.di.FrameworkMediaDrmFactory;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.club.Club;
import com.lanvitia.android.data.models.local.feed.server.SocialProof;

import hashing.HashUtils;
import holders.ViewBindingHolder;

public final class ClubListItemModel
extends ClubListBase
implements e0_2 {
    /**
     * Each v and z overload casts its holder to ClubListBase.Holder and hands it to the superclass
     * method of the same name. A holder of any other type throws ClassCastException.
     */
    public void v(int n2, r_2 holder) {
        super.v(n2, (ClubListBase.Holder)holder);
    }

    public void z(r_2 holder) {
        super.z((ClubListBase.Holder)holder);
    }

    public void v(int n2, ViewBindingHolder holder) {
        super.v(n2, (ClubListBase.Holder)holder);
    }

    public void z(ViewBindingHolder holder) {
        super.z((ClubListBase.Holder)holder);
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ClubListItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        ClubListItemModel clubListItemModel = (ClubListItemModel)object;
        Club club = this.club;
        if (club != null ? !club.equals(clubListItemModel.club) : clubListItemModel.club != null) {
            return false;
        }
        SocialProof socialProof = this.socialProof;
        if (socialProof != null ? !socialProof.equals(clubListItemModel.socialProof) : clubListItemModel.socialProof != null) {
            return false;
        }
        if (this.showSelectButton != clubListItemModel.showSelectButton) {
            return false;
        }
        if (this.selected != clubListItemModel.selected) {
            return false;
        }
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null ? !onClickListener.equals(clubListItemModel.clickListener) : clubListItemModel.clickListener != null) {
            return false;
        }
        // The bind callback is compared only by whether it is set, so two models with different
        // non-null callbacks still count as equal. hashCode matches this by adding 0 or 1.
        if (this.onBindCallback == null != (clubListItemModel.onBindCallback == null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds the hash from HashUtils.combine over the superclass hash, then folds in each field
        // as (hash + fieldHash) * 31, with booleans as 1 or 0 and nulls as 0. Example: seed 0, no
        // club, social proof or listener, showSelectButton true, selected false and a callback
        // set. Then n3 is 0, n5 is ((0*31 + 1)*31 + 0)*31 = 961, and the result is 961*31 + 1 =
        // 29792. Larger values wrap on int overflow.
        int n2 = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Club club = this.club;
        int n3 = (n2 + (club != null ? club.hashCode() : 0)) * 31;
        SocialProof socialProof = this.socialProof;
        int n5 = (((n3 + (socialProof != null ? socialProof.hashCode() : 0)) * 31 + (this.showSelectButton ? 1 : 0)) * 31 + (this.selected ? 1 : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        int n4 = this.onBindCallback == null ? 0 : 1;
        return (n5 + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31 + n4;
    }

    public String toString() {
        StringBuilder stringBuilder = FrameworkMediaDrmFactory.stringBuilderOf("ListClub_{club=");
        stringBuilder.append(this.club);
        stringBuilder.append(", socialProof=");
        stringBuilder.append(this.socialProof);
        stringBuilder.append(", showSelectButton=");
        stringBuilder.append(this.showSelectButton);
        stringBuilder.append(", selected=");
        stringBuilder.append(this.selected);
        stringBuilder.append(", clickListener=");
        stringBuilder.append(this.clickListener);
        stringBuilder.append("}");
        // The superclass text follows the closing brace, so its fields print after this model's
        // own.
        stringBuilder.append(super.toString());
        return stringBuilder.toString();
    }

    public void v(int n2, Object object) {
        super.v(n2, (ClubListBase.Holder)object);
    }

    public void z(Object object) {
        super.z((ClubListBase.Holder)object);
    }

    /**
     * Calls the superclass l and returns this model itself instead of the superclass result.
     */
    public t_2 l(long l2) {
        super.l(l2);
        return this;
    }

    /**
     * H, u, a and b have empty bodies, so calling them on this model has no effect.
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
     * Ignores the parent and returns a new ClubListBase.Holder, the type that every cast in this
     * class expects.
     */
    public r_2 E(ViewParent parent2) {
        return new ClubListBase.Holder();
    }
}
