package app.channel.items;

import app.replay.ChannelImageState;
import ui.BaseHolder;
import hashing.HashUtils;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import android.view.ViewParent;

import java.util.Objects;

/**
 * A generated-style model for a channel image row; holders must be
 * ChannelImageModel.ChannelImageHolder or the casts throw.
 */
public final class ChannelImage extends ChannelImageModel implements e0_2 {
    public void v(int i, r_2 obj) {
        super.v(i, (ChannelImageModel.ChannelImageHolder) obj);
    }

    public void z(r_2 obj) {
        super.z((ChannelImageModel.ChannelImageHolder) obj);
    }

    public void v(int i, BaseHolder obj) {
        super.v(i, (ChannelImageModel.ChannelImageHolder) obj);
    }

    public void z(BaseHolder obj) {
        super.z((ChannelImageModel.ChannelImageHolder) obj);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelImage)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelImage channelImage = (ChannelImage) obj;
        Objects.requireNonNull(channelImage);
        ChannelImageState channelImageState = this.item;
        // The state item compares by value, and two nulls count as equal.
        if (channelImageState == null ? channelImage.item != null : !channelImageState.equals(channelImage.item)) {
            return false;
        }
        a20.a_2<q10.j_2> advanceClick = this.onAdvanceClick;
        // The advance-click callback compares with its own equals, unlike listener, which is
        // tested only for presence.
        if (advanceClick == null ? channelImage.onAdvanceClick != null : !advanceClick.equals(channelImage.onAdvanceClick)) {
            return false;
        }
        // Listener presence alone decides this last check, so two models with different non-null
        // listeners can still be equal.
        if ((this.listener == null) == (channelImage.listener == null)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The combine call seeds the hash from super and fixed constants, then item is added and
        // the total is multiplied by 31 before the callback goes in.
        int result = (HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.item != null ? this.item.hashCode() : 0)) * 31;
        int i = 0;
        if (this.onAdvanceClick != null) {
            i = this.onAdvanceClick.hashCode();
        }
        // The order is item, callback, then listener presence as 0 or 1. It follows the fields
        // checked in equals, so equal models always hash alike.
        int partial = (result + i) * 31;
        int listenerHash = 0;
        if (this.listener != null) {
            listenerHash = 1;
        }
        return partial + listenerHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Only the state item is printed; the callbacks are left out of the text.
        sb.append("ChannelImage_{state=");
        sb.append(this.item);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    public void v(int i, Object obj) {
        super.v(i, (ChannelImageModel.ChannelImageHolder) obj);
    }

    public void z(Object obj) {
        super.z((ChannelImageModel.ChannelImageHolder) obj);
    }

    public r_2 E(ViewParent viewParent) {
        return new ChannelImageModel.ChannelImageHolder();
    }

    public void H(r_2 obj) {
        // Only checks the holder type.
        ChannelImageModel.ChannelImageHolder holder = (ChannelImageModel.ChannelImageHolder) obj;
    }

    public void a(Object obj, int i) {
        // Only checks the holder type.
        ChannelImageModel.ChannelImageHolder holder = (ChannelImageModel.ChannelImageHolder) obj;
    }

    public void b(Object obj, int i) {
        // Only checks the holder type.
        ChannelImageModel.ChannelImageHolder holder = (ChannelImageModel.ChannelImageHolder) obj;
    }

    public int i() {
        return R.layout.channel_image;
    }

    public t_2 l(long j) {
        super.l(j);
        return this;
    }

    public void u(float f, float g, int i, int j, Object obj) {
        // Only checks the holder type.
        ChannelImageModel.ChannelImageHolder holder = (ChannelImageModel.ChannelImageHolder) obj;
    }
}
