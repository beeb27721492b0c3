/*
 * Models a facepile row made from a list of users plus an overflow count. Every v and z overload
 * casts its holder to ChannelUserFacepileHolder and forwards it to the parent, so a holder of
 * another type throws ClassCastException. equals and hashCode use the list's own equality,
 * overflowCount by value and whether listener is set. E makes a new holder, i names the facepile
 * layout and l returns this for chaining.
 */
package app.channel.items;

import com.lanvitia.android.user.model.User;
import ui.BaseHolder;
import hashing.HashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import android.view.ViewParent;

import java.util.List;
import java.util.Objects;

public final class ChannelUserFacepile extends ChannelUserFacepileModel implements e0_2 {
    public void v(int i, r_2 obj) {
        super.v(i, (ChannelUserFacepileHolder) obj);
    }

    public void z(r_2 obj) {
        super.z((ChannelUserFacepileHolder) obj);
    }

    public void v(int i, BaseHolder obj) {
        super.v(i, (ChannelUserFacepileHolder) obj);
    }

    public void z(BaseHolder obj) {
        super.z((ChannelUserFacepileHolder) obj);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelUserFacepile)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelUserFacepile channelUserFacepile = (ChannelUserFacepile) obj;
        Objects.requireNonNull(channelUserFacepile);
        List<? extends User> list = this.avatars;
        // List.equals compares the users pairwise, in order, using User's equals. The same users
        // in a different order therefore make two models unequal, while two null lists count as
        // equal.
        if (list == null ? channelUserFacepile.avatars != null : !list.equals(channelUserFacepile.avatars)) {
            return false;
        }
        // overflowCount is a plain int comparison.
        if (this.overflowCount != channelUserFacepile.overflowCount) {
            return false;
        }
        if ((this.listener == null) == (channelUserFacepile.listener == null)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        List<? extends User> list = this.avatars;
        int i = 0;
        int hashCode = list != null ? list.hashCode() : 0;
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + hashCode;
        // List.hashCode depends on element order, which matches the ordered comparison in equals.
        // With c = 1, an empty list (hash 1) and overflowCount 4, result is 2 and partial is (2 *
        // 31 + 4) * 31 = 2046. Adding 1 when listener is set gives 2047.
        int partial = ((result * 31) + this.overflowCount) * 31;
        if (this.listener != null) {
            i = 1;
        }
        return partial + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // avatars prints under the label users and overflowCount under count.
        sb.append("ChannelUserFacepile_{users=");
        sb.append(this.avatars);
        sb.append(", count=");
        sb.append(this.overflowCount);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public void v(int i, Object obj) {
        super.v(i, (ChannelUserFacepileHolder) obj);
    }

    public void z(Object obj) {
        super.z((ChannelUserFacepileHolder) obj);
    }

    /**
     * The view parent is not used, and each call returns a new holder.
     */
    public r_2 E(ViewParent viewParent) {
        return new ChannelUserFacepileHolder();
    }

    public void H(r_2 obj) {
        // Only checks the holder type.
        ChannelUserFacepileHolder holder = (ChannelUserFacepileHolder) obj;
    }

    public void a(Object obj, int i) {
        // Only checks the holder type.
        ChannelUserFacepileHolder holder = (ChannelUserFacepileHolder) obj;
    }

    public void b(Object obj, int i) {
        // Only checks the holder type.
        ChannelUserFacepileHolder holder = (ChannelUserFacepileHolder) obj;
    }

    public int i() {
        return R.layout.channel_user_facepile;
    }

    public t_2 l(long j) {
        super.l(j);
        return this;
    }

    public void u(float f, float g, int i, int j, Object obj) {
        // Only checks the holder type.
        ChannelUserFacepileHolder holder = (ChannelUserFacepileHolder) obj;
    }
}
