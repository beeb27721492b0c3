/*
 * Extends the channel social-proof model with a holder factory, holder-narrowing overrides and
 * value semantics. E creates the holder, and every v and z overload casts the holder it receives
 * to ChannelSocialProofModel.ChannelSocialProofHolder before calling the superclass. equals,
 * hashCode and toString work on the inherited text and drawableLeftRes fields, and equals and
 * hashCode also count whether baseAttribute is set. equals and hashCode must cover the same
 * fields, since equal models have to produce equal hashes.
 */
package app.feed.items3;

import android.view.ViewParent;

import java.util.Objects;

import app.di.FrameworkMediaDrmFactory;
import hashing.HashUtils;
import viewholder.BaseHolder;

public final class ChannelSocialProofModel2 extends ChannelSocialProofModel implements com.airbnb.epoxy.e0_2 {

    @Override
    public final com.airbnb.epoxy.r_2 E(ViewParent viewParent) {
        // Builds a new holder on each call, of the exact class that every cast in this model
        // expects.
        return new ChannelSocialProofModel.ChannelSocialProofHolder();
    }

    @Override
    public final void H(com.airbnb.epoxy.r_2 epoxyHolder) {
        // The cast is the whole body here and in a, b and u, so a null or a holder of this class
        // passes and any other object throws ClassCastException.
        ChannelSocialProofModel.ChannelSocialProofHolder channelSocialProofHolder = (ChannelSocialProofModel.ChannelSocialProofHolder) epoxyHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        ChannelSocialProofModel.ChannelSocialProofHolder channelSocialProofHolder = (ChannelSocialProofModel.ChannelSocialProofHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ChannelSocialProofModel.ChannelSocialProofHolder channelSocialProofHolder = (ChannelSocialProofModel.ChannelSocialProofHolder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Returns this after the superclass call, so chained calls carry on with the same
        // instance.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ChannelSocialProofModel.ChannelSocialProofHolder channelSocialProofHolder = (ChannelSocialProofModel.ChannelSocialProofHolder) obj;
    }

    @Override
    public final void v(int i, Object obj) {
        // The Object, r_2 and BaseHolder overloads all narrow to the same holder class, so super
        // is reached with the concrete type whichever static type the caller holds.
        super.v(i, (ChannelSocialProofModel.ChannelSocialProofHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ChannelSocialProofModel.ChannelSocialProofHolder) obj);
    }

    @Override
    public final void v(int i, com.airbnb.epoxy.r_2 holder) {
        super.v(i, (ChannelSocialProofModel.ChannelSocialProofHolder) holder);
    }

    @Override
    public final void z(com.airbnb.epoxy.r_2 holder) {
        super.z((ChannelSocialProofModel.ChannelSocialProofHolder) holder);
    }

    @Override
    public final void v(int i, BaseHolder holder) {
        super.v(i, (ChannelSocialProofModel.ChannelSocialProofHolder) holder);
    }

    @Override
    public final void z(BaseHolder holder) {
        super.z((ChannelSocialProofModel.ChannelSocialProofHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelSocialProofModel2)) {
            return false;
        }
        // Inherited state is compared first, and a mismatch there returns false before any field
        // of this model is checked.
        if (!super.equals(obj)) {
            return false;
        }
        ChannelSocialProofModel2 channelSocialProofModel2 = (ChannelSocialProofModel2) obj;
        Objects.requireNonNull(channelSocialProofModel2);
        CharSequence text = this.text;
        if (text == null ? channelSocialProofModel2.text != null : !text.equals(channelSocialProofModel2.text)) {
            return false;
        }
        if (this.drawableLeftRes != channelSocialProofModel2.drawableLeftRes) {
            return false;
        }
        // Only whether baseAttribute is set counts, not its value; hashCode adds 1 or 0 to match.
        return (this.baseAttribute == null) == (channelSocialProofModel2.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        CharSequence text = this.text;
        // Each step adds a field's hash, or 0 for null, and multiplies by 31. With text null,
        // drawableLeftRes 5 and baseAttribute set, a starting value R becomes ((R*31)+5)*31+1 =
        // 961R+156, wrapping on int overflow.
        return ((((result + (text != null ? text.hashCode() : 0)) * 31) + this.drawableLeftRes) * 31) + (this.baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FrameworkMediaDrmFactory.newStringBuilder("ChannelSocialProof_{text=");
        // The Object cast selects append(Object), so a null text prints as null; baseAttribute is
        // compared in equals but never printed.
        builder.append((Object) this.text);
        builder.append(", drawableLeftRes=");
        builder.append(this.drawableLeftRes);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
