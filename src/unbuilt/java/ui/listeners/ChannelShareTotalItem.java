package ui.listeners;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;

import common.BaseHolder;

import hashing.HashCodes;

/**
 * List item model for the share-total row. Each holder overload casts to ChannelStateHolder, so a
 * holder of another type throws ClassCastException.
 */
public final class ChannelShareTotalItem extends ChannelState implements e0_2 {

    @Override
    public final r_2 F(ViewParent p0) {
        return new ChannelShareTotalItem.ChannelStateHolder();
    }

    @Override
    public final void A(Object object) {
        super.A(((ChannelShareTotalItem.ChannelStateHolder) object));
    }

    @Override
    public final void A(r_2 holder) {
        super.A(((ChannelStateHolder) holder));
    }

    @Override
    public final void A(BaseHolder holder) {
        super.A(((ChannelStateHolder) holder));
    }

    @Override
    public final void v(int i, Object o) {
        super.v(i, ((ChannelShareTotalItem.ChannelStateHolder) o));
    }

    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, ((ChannelStateHolder) holder));
    }

    @Override
    public final void v(int i, BaseHolder holder) {
        super.v(i, ((ChannelStateHolder) holder));
    }

    @Override
    public final int i() {
        // Layout resource inflated for this row.
        return com.lanvitia.app.R.layout.channel_share_item_total;
    }

    @Override
    public final void a(Object object, int i) {
        ChannelStateHolder holder = (ChannelStateHolder) object;
        // nothing to do
    }

    @Override
    public final t_2 l(long l) {
        super.l(l);
        // Returns this so calls can be chained on the concrete type.
        return this;
    }

    @Override
    public final void u(float v, float v1, int i, int i1, Object object) {
        ChannelStateHolder holder = (ChannelStateHolder) object;
        // nothing to do
    }

    @Override
    public final void b(Object object, int i) {
        ChannelStateHolder holder = (ChannelStateHolder) object;
        // nothing to do
    }

    @Override
    public final void I(r_2 o) {
        ChannelStateHolder holder = (ChannelStateHolder) o;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelShareTotalItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChannelShareTotalItem that = (ChannelShareTotalItem) o;
        // Equal items must have the same share count.
        if (this.numberOfShares != that.numberOfShares) {
            return false;
        }
        // Callbacks are compared only by presence, so replacing one non-null callback with another
        // leaves the items equal.
        if ((this.visibilityCallback == null) != (that.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals: only numberOfShares and callback presence are added
        // beyond super.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Example: a result of 0 with 3 shares gives 93, and a present callback makes it 94.
        result = (result + numberOfShares) * 31;
        result = result + ((this.visibilityCallback != null ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "ChannelShareTotalItem_{numberOfShares=" + numberOfShares + "}" + super.toString();
    }
}
