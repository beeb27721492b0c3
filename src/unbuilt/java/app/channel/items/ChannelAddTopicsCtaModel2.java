/*
 * Concrete Epoxy model for the add-topics call-to-action row. It supplies the layout, creates its
 * holder, and defines value equality over the superclass state, the add-topics callback, and
 * whether a click listener is set. Each v and z overload casts its holder to
 * ChannelAddTopicsCtaHolder and forwards it to the superclass, so a holder of any other type fails
 * with ClassCastException. H, a, b and u only perform that cast and do nothing more.
 */
package app.channel.items;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.app.R;

import java.util.Objects;

import core.Unit;
import functions.Function0;
import hashing.HashUtils;
import app.ui.handlers.ViewHolderBase;
import textutil.StringBuilderFactory;

public final class ChannelAddTopicsCtaModel2 extends ChannelAddTopicsCtaModel implements e0_2 {
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (ChannelAddTopicsCtaHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((ChannelAddTopicsCtaHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (ChannelAddTopicsCtaHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((ChannelAddTopicsCtaHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelAddTopicsCtaModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ChannelAddTopicsCtaModel2 other = (ChannelAddTopicsCtaModel2) obj;
        Objects.requireNonNull(other);
        Function0<Unit> onAddTopicsClick = this.onAddTopicsClick;
        // Null-safe comparison: the callbacks match when both are null or when this one's equals
        // accepts the other.
        if (onAddTopicsClick != null ? !onAddTopicsClick.equals(other.onAddTopicsClick) : other.onAddTopicsClick != null) {
            return false;
        }
        // The click listener only counts by whether it is set.
        return (clickListener == null) == (other.clickListener == null);
    }

    @Override
    public final int hashCode() {
        // Folds four empty slots into the super hash, each step weighted by 31.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Function0<Unit> onAddTopicsClick = this.onAddTopicsClick;
        // Mirrors equals: the callback adds its own hash and the listener adds only 1 or 0, so
        // equal models hash alike. With a combine result R, no callback, and a listener set, the
        // hash is (R + 0) * 31 + 1.
        return (result + (onAddTopicsClick != null ? onAddTopicsClick.hashCode() : 0)) * 31 + (clickListener != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilderFactory.create("ChannelAddTopicsCta_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (ChannelAddTopicsCtaHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ChannelAddTopicsCtaHolder) obj);
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // The parent is ignored, and every call returns a fresh holder.
        return new ChannelAddTopicsCtaHolder();
    }

    @Override
    public final void H(r_2 holder) {
        ChannelAddTopicsCtaHolder channelAddTopicsCtaHolder = (ChannelAddTopicsCtaHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        ChannelAddTopicsCtaHolder channelAddTopicsCtaHolder = (ChannelAddTopicsCtaHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ChannelAddTopicsCtaHolder channelAddTopicsCtaHolder = (ChannelAddTopicsCtaHolder) obj;
    }

    @Override
    public final int i() {
        return R.layout.channel_add_topics_cta;
    }

    @Override
    public final t_2 l(long j) {
        // The superclass result is discarded and this model is returned, so chained calls keep
        // this subtype.
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ChannelAddTopicsCtaHolder channelAddTopicsCtaHolder = (ChannelAddTopicsCtaHolder) obj;
    }
}
