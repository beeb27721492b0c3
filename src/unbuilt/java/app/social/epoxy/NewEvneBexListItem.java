/*
 * Epoxy model built on EvneBexListItemBase that adds value equality, hashing and a text form over
 * selfUser and clickListener. F creates a fresh holder, A and v only defer to the base, and I, a,
 * b and u are empty.
 */
package app.social.epoxy;

import android.view.View;
import android.view.ViewParent;

import app.feed.TextHashUtils;

import com.lanvitia.android.user.model.User;

public final class NewEvneBexListItem extends EvneBexListItemBase
        implements com.airbnb.epoxy.e0_2<EvneBexListItemBase.Holder> {
    @Override
    public final void A(EvneBexListItemBase.Holder holder) {
        super.A(holder);
    }

    @Override
    public final void v(int i, EvneBexListItemBase.Holder holder) {
        super.v(i, holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewEvneBexListItem)) {
            return false;
        }
        // A difference found by the base ends the check before selfUser is compared.
        if (!super.equals(o)) {
            return false;
        }
        NewEvneBexListItem that = (NewEvneBexListItem) o;
        User selfUser = this.selfUser;
        // Compared through User.equals; two null users count as equal.
        if (selfUser != null ? !selfUser.equals(that.selfUser) : that.selfUser != null) {
            return false;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Because the listener's own equals is used, rebuilding an item with a new listener
        // instance makes it unequal even when the user is unchanged.
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        // Only the presence of this attribute takes part in equality
        return (baseAttribute == null) == (that.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        // Each field adds its hash and the total is multiplied by 31, in the same order as equals;
        // a null field adds 0. baseAttribute adds only 1 or 0, so items equal by its presence hash
        // alike.
        int result = TextHashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        User selfUser = this.selfUser;
        int i = (result + (selfUser != null ? selfUser.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        return (i + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NewEvneBexListItem_{selfUser=").append(selfUser)
                .append(", clickListener=").append(clickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(ViewParent parent) {
        return new EvneBexListItemBase.Holder();
    }

    @Override
    public final void I(EvneBexListItemBase.Holder holder) {
    }

    @Override
    public final void a(EvneBexListItemBase.Holder holder, int i) {
    }

    @Override
    public final void b(EvneBexListItemBase.Holder holder, int i) {
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Hands the id to the base, then returns this instance.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            EvneBexListItemBase.Holder holder) {
    }
}
