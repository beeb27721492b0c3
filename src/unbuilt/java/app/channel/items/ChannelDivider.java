/*
 * Models a titled divider row. Every v and z overload casts whatever holder it is given to
 * ChannelUserListDividerHolder and hands it to the parent's version, so a holder of any other type
 * throws ClassCastException. equals and hashCode cover the parent state, the title and only
 * whether listener is set. E makes the holder, i names the layout and l returns this for chaining.
 */
package app.channel.items;

import ui.BaseHolder;
import hashing.HashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import android.view.ViewParent;

import java.util.Objects;

public final class ChannelDivider extends ChannelUserListDividerModel implements e0_2 {
    public void v(int i, r_2 obj) {
        super.v(i, (ChannelUserListDividerHolder) obj);
    }

    public void z(r_2 obj) {
        super.z((ChannelUserListDividerHolder) obj);
    }

    public void v(int i, BaseHolder obj) {
        super.v(i, (ChannelUserListDividerHolder) obj);
    }

    public void z(BaseHolder obj) {
        super.z((ChannelUserListDividerHolder) obj);
    }

    /**
     * r() runs before the field is written. The model itself is returned so setter calls can
     * chain.
     */
    public final ChannelDivider setTitle(String str) {
        r();
        this.title = str;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelDivider)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelDivider channelDivider = (ChannelDivider) obj;
        Objects.requireNonNull(channelDivider);
        String str = this.title;
        if (str == null ? channelDivider.title != null : !str.equals(channelDivider.title)) {
            return false;
        }
        // listener counts by presence only, so two dividers with the same title and different
        // non-null listeners are equal.
        if ((this.listener == null) == (channelDivider.listener == null)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The title hash (0 when null) is added to combine's output and multiplied by 31, and then
        // 1 is added if listener is set. With c = 2, no title and a listener, the hash is 2 * 31 +
        // 1 = 63.
        int result = (HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.title != null ? this.title.hashCode() : 0)) * 31;
        int i = 0;
        if (this.listener != null) {
            i = 1;
        }
        return result + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelDivider_{title=");
        sb.append(this.title);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public void v(int i, Object obj) {
        super.v(i, (ChannelUserListDividerHolder) obj);
    }

    public void z(Object obj) {
        super.z((ChannelUserListDividerHolder) obj);
    }

    /**
     * The view parent is not used, and each call returns a new holder.
     */
    public r_2 E(ViewParent viewParent) {
        return new ChannelUserListDividerHolder();
    }

    public void H(r_2 obj) {
        // Only checks the holder type.
        ChannelUserListDividerHolder holder = (ChannelUserListDividerHolder) obj;
    }

    public void a(Object obj, int i) {
        // Only checks the holder type.
        ChannelUserListDividerHolder holder = (ChannelUserListDividerHolder) obj;
    }

    public void b(Object obj, int i) {
        // Only checks the holder type.
        ChannelUserListDividerHolder holder = (ChannelUserListDividerHolder) obj;
    }

    public int i() {
        return R.layout.channel_user_list_divider;
    }

    public t_2 l(long j) {
        super.l(j);
        return this;
    }

    public void u(float f, float g, int i, int j, Object obj) {
        // Only checks the holder type.
        ChannelUserListDividerHolder holder = (ChannelUserListDividerHolder) obj;
    }
}
