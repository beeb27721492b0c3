/*
 * Concrete reshare social-proof model that adds a holder factory, a text setter and value
 * semantics to ReshareSocialProofModel. setText calls r() before storing and returns this for
 * chaining. E creates a ReshareSocialProofHolder, and the v and z overloads cast any incoming
 * holder to that class before forwarding to the superclass. equals and hashCode cover text,
 * overflowMenuClickListener and whether baseAttribute is set, after deferring to the superclass,
 * and they must stay in step.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

import app.di.FrameworkMediaDrmFactory;
import hashing.HashUtils;
import viewholder.BaseHolder;

public final class ReshareSocialProofModel2 extends ReshareSocialProofModel implements com.airbnb.epoxy.e0_2 {

    @Override
    public final com.airbnb.epoxy.r_2 E(ViewParent viewParent) {
        // Returns a new holder each call, of the class every cast here expects.
        return new ReshareSocialProofModel.ReshareSocialProofHolder();
    }

    @Override
    public final void H(com.airbnb.epoxy.r_2 epoxyHolder) {
        // The cast is all that runs here and in a, b and u, so an object of another class throws
        // ClassCastException.
        ReshareSocialProofModel.ReshareSocialProofHolder reshareSocialProofHolder = (ReshareSocialProofModel.ReshareSocialProofHolder) epoxyHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        ReshareSocialProofModel.ReshareSocialProofHolder reshareSocialProofHolder = (ReshareSocialProofModel.ReshareSocialProofHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ReshareSocialProofModel.ReshareSocialProofHolder reshareSocialProofHolder = (ReshareSocialProofModel.ReshareSocialProofHolder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // The superclass does the work; this is returned so chained calls stay on the same
        // instance.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ReshareSocialProofModel.ReshareSocialProofHolder reshareSocialProofHolder = (ReshareSocialProofModel.ReshareSocialProofHolder) obj;
    }

    /**
     * The CharSequence is stored by reference, so a mutable sequence changed later alters what
     * equals and hashCode see.
     */
    public final ReshareSocialProofModel2 setText(CharSequence charSequence) {
        r();
        this.text = charSequence;
        return this;
    }

    @Override
    public final void v(int i, Object obj) {
        // All three v overloads and all three z overloads narrow to ReshareSocialProofHolder and
        // forward to the superclass.
        super.v(i, (ReshareSocialProofModel.ReshareSocialProofHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ReshareSocialProofModel.ReshareSocialProofHolder) obj);
    }

    @Override
    public final void v(int i, com.airbnb.epoxy.r_2 holder) {
        super.v(i, (ReshareSocialProofModel.ReshareSocialProofHolder) holder);
    }

    @Override
    public final void z(com.airbnb.epoxy.r_2 holder) {
        super.z((ReshareSocialProofModel.ReshareSocialProofHolder) holder);
    }

    @Override
    public final void v(int i, BaseHolder holder) {
        super.v(i, (ReshareSocialProofModel.ReshareSocialProofHolder) holder);
    }

    @Override
    public final void z(BaseHolder holder) {
        super.z((ReshareSocialProofModel.ReshareSocialProofHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReshareSocialProofModel2)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ReshareSocialProofModel2 reshareSocialProofModel2 = (ReshareSocialProofModel2) obj;
        Objects.requireNonNull(reshareSocialProofModel2);
        CharSequence text = this.text;
        // CharSequence equality is the implementing class's own equals. A String never equals a
        // non-String, so the same characters held in a different CharSequence type compare
        // unequal.
        if (text == null ? reshareSocialProofModel2.text != null : !text.equals(reshareSocialProofModel2.text)) {
            return false;
        }
        View.OnClickListener overflowMenuClickListener = this.overflowMenuClickListener;
        // Compared by the listener's equals, which for a class that does not override it is
        // identity.
        if (overflowMenuClickListener == null ? reshareSocialProofModel2.overflowMenuClickListener != null : !overflowMenuClickListener.equals(reshareSocialProofModel2.overflowMenuClickListener)) {
            return false;
        }
        // Presence of baseAttribute alone decides this last check, matching the 1 or 0 added in
        // hashCode.
        return (this.baseAttribute == null) == (reshareSocialProofModel2.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        CharSequence text = this.text;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        View.OnClickListener overflowMenuClickListener = this.overflowMenuClickListener;
        // With text null, no listener and baseAttribute set, a starting value R gives
        // ((R*31)+0)*31+1 = 961R+1.
        return ((result + (overflowMenuClickListener != null ? overflowMenuClickListener.hashCode() : 0)) * 31) + (this.baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FrameworkMediaDrmFactory.newStringBuilder("ReshareSocialProof_{text=");
        // The Object cast routes to append(Object), so a null text prints as null.
        builder.append((Object) this.text);
        builder.append(", overflowMenuClickListener=");
        builder.append(this.overflowMenuClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
