/*
 * Models an unmute row with a click listener, a speaker count and a listener. Every v and z
 * overload casts its holder to ChannelUnmuteHolder before calling the parent, so a holder of
 * another type throws ClassCastException. Equality and hashing cover the parent state,
 * clickListener by its own equals, speakerCount by value and listener by presence alone. E builds
 * a fresh holder, i names the unmute layout and l returns this for chaining.
 */
package app.channel.items;

import ui.BaseHolder;
import hashing.HashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class ChannelUnmute extends ChannelUnmuteModel implements e0_2 {
    public void v(int i, r_2 obj) {
        super.v(i, (ChannelUnmuteHolder) obj);
    }

    public void z(r_2 obj) {
        super.z((ChannelUnmuteHolder) obj);
    }

    public void v(int i, BaseHolder obj) {
        super.v(i, (ChannelUnmuteHolder) obj);
    }

    public void z(BaseHolder obj) {
        super.z((ChannelUnmuteHolder) obj);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelUnmute)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelUnmute channelUnmute = (ChannelUnmute) obj;
        Objects.requireNonNull(channelUnmute);
        View.OnClickListener onClickListener = this.clickListener;
        // clickListener is compared by its own equals, and null matches only null.
        if (onClickListener == null ? channelUnmute.clickListener != null : !onClickListener.equals(channelUnmute.clickListener)) {
            return false;
        }
        // speakerCount compares by value, so counts that differ by one already make two rows
        // unequal.
        if (this.speakerCount != channelUnmute.speakerCount) {
            return false;
        }
        if ((this.listener == null) == (channelUnmute.listener == null)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        View.OnClickListener onClickListener = this.clickListener;
        int i = 0;
        int hashCode = onClickListener != null ? onClickListener.hashCode() : 0;
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + hashCode;
        // With c = 2, no clickListener and speakerCount 3, result is 2 and partial is (2 * 31 + 3)
        // * 31 = 2015. The hash is then 2015, or 2016 if listener is set.
        int partial = ((result * 31) + this.speakerCount) * 31;
        if (this.listener != null) {
            i = 1;
        }
        return partial + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The labels differ from the field names: clickListener prints as unmuteClicklistener and
        // speakerCount as totalLiveParticipants, under the prefix ChannelUnmuteItem_.
        sb.append("ChannelUnmuteItem_{unmuteClicklistener=");
        sb.append(this.clickListener);
        sb.append(", totalLiveParticipants=");
        sb.append(this.speakerCount);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public void v(int i, Object obj) {
        super.v(i, (ChannelUnmuteHolder) obj);
    }

    public void z(Object obj) {
        super.z((ChannelUnmuteHolder) obj);
    }

    public r_2 E(ViewParent viewParent) {
        return new ChannelUnmuteHolder();
    }

    public void H(r_2 obj) {
        // Only checks the holder type.
        ChannelUnmuteHolder holder = (ChannelUnmuteHolder) obj;
    }

    public void a(Object obj, int i) {
        // Only checks the holder type.
        ChannelUnmuteHolder holder = (ChannelUnmuteHolder) obj;
    }

    public void b(Object obj, int i) {
        // Only checks the holder type.
        ChannelUnmuteHolder holder = (ChannelUnmuteHolder) obj;
    }

    public int i() {
        return R.layout.channel_unmute;
    }

    public t_2 l(long j) {
        super.l(j);
        return this;
    }

    public void u(float f, float g, int i, int j, Object obj) {
        // Only checks the holder type.
        ChannelUnmuteHolder holder = (ChannelUnmuteHolder) obj;
    }
}
