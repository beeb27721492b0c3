/*
 * Models a ping-users row that holds a click listener, a speaker flag and a listener. Every v and
 * z overload casts its holder to ChannelPingUserHolder before passing it to the parent, so any
 * other holder type throws ClassCastException. equals and hashCode use clickListener's own equals,
 * speaker by value and listener by presence only, so the two methods stay consistent. E makes a
 * fresh holder and l returns this for chaining.
 */
package app.channel.items;

import ui.BaseHolder;
import hashing.HashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class ChannelPingUsers extends ChannelPingUserModel implements e0_2 {
    public void v(int i, r_2 obj) {
        super.v(i, (ChannelPingUserHolder) obj);
    }

    public void z(r_2 obj) {
        super.z((ChannelPingUserHolder) obj);
    }

    public void v(int i, BaseHolder obj) {
        super.v(i, (ChannelPingUserHolder) obj);
    }

    public void z(BaseHolder obj) {
        super.z((ChannelPingUserHolder) obj);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelPingUsers)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelPingUsers channelPingUsers = (ChannelPingUsers) obj;
        Objects.requireNonNull(channelPingUsers);
        View.OnClickListener onClickListener = this.clickListener;
        // clickListener must match by its own equals, and speaker must be the same boolean on both
        // sides.
        if (onClickListener == null ? channelPingUsers.clickListener != null : !onClickListener.equals(channelPingUsers.clickListener)) {
            return false;
        }
        if (this.speaker != channelPingUsers.speaker) {
            return false;
        }
        // listener only has to be set on both sides or unset on both sides; which object it is
        // does not matter.
        if ((this.listener == null) == (channelPingUsers.listener == null)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        View.OnClickListener onClickListener = this.clickListener;
        int i = 0;
        int hashCode = onClickListener != null ? onClickListener.hashCode() : 0;
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + hashCode;
        // speaker adds 1 or 0 after the running value is multiplied by 31, and the sum is then
        // multiplied by 31 again. With c = 0, no clickListener, speaker true and a listener set,
        // the hash is (1 + 0) * 31 + 1 = 32.
        int partial = ((this.speaker ? 1 : 0) + (result * 31)) * 31;
        if (this.listener != null) {
            i = 1;
        }
        return partial + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelPingUsers_{clickListener=");
        sb.append(this.clickListener);
        // speaker is printed under the label largeMode.
        sb.append(", largeMode=");
        sb.append(this.speaker);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public void v(int i, Object obj) {
        super.v(i, (ChannelPingUserHolder) obj);
    }

    public void z(Object obj) {
        super.z((ChannelPingUserHolder) obj);
    }

    /**
     * The view parent is not used, and each call returns a new holder.
     */
    public r_2 E(ViewParent viewParent) {
        return new ChannelPingUserHolder();
    }

    public void H(r_2 obj) {
        // Only checks the holder type.
        ChannelPingUserHolder holder = (ChannelPingUserHolder) obj;
    }

    public void a(Object obj, int i) {
        // Only checks the holder type.
        ChannelPingUserHolder holder = (ChannelPingUserHolder) obj;
    }

    public void b(Object obj, int i) {
        // Only checks the holder type.
        ChannelPingUserHolder holder = (ChannelPingUserHolder) obj;
    }

    public t_2 l(long j) {
        super.l(j);
        return this;
    }

    public void u(float f, float g, int i, int j, Object obj) {
        // Only checks the holder type.
        ChannelPingUserHolder holder = (ChannelPingUserHolder) obj;
    }
}
