/*
 * Concrete reshare-comment model that extends ReshareCommentModel2 with a holder factory,
 * holder-narrowing overrides and value semantics. E creates a ReshareCommentModel2.Holder, and the
 * v and z overloads cast the holder they receive to that class before calling the superclass.
 * equals and hashCode first defer to the superclass, then cover user, comment, clickListener and
 * whether baseAttribute is set. toString prints the three fields, then the superclass text.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import com.lanvitia.android.user.model.User;

import java.util.Objects;

import app.di.FrameworkMediaDrmFactory;
import hashing.HashUtils;
import viewholder.BaseHolder;

public final class ReshareCommentModel extends ReshareCommentModel2 implements com.airbnb.epoxy.e0_2 {

    @Override
    public final com.airbnb.epoxy.r_2 E(ViewParent viewParent) {
        // A new holder per call, of the class every cast in this model relies on.
        return new ReshareCommentModel2.Holder();
    }

    @Override
    public final void H(com.airbnb.epoxy.r_2 epoxyHolder) {
        // Only the cast runs here and in a, b and u, so a holder of another class throws
        // ClassCastException.
        ReshareCommentModel2.Holder holder = (ReshareCommentModel2.Holder) epoxyHolder;
    }

    @Override
    public final void a(Object obj, int i) {
        ReshareCommentModel2.Holder holder = (ReshareCommentModel2.Holder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        ReshareCommentModel2.Holder holder = (ReshareCommentModel2.Holder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Returns this after the superclass call, so chained calls keep the same instance.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        ReshareCommentModel2.Holder holder = (ReshareCommentModel2.Holder) obj;
    }

    @Override
    public final void v(int i, Object obj) {
        // Each v and z overload narrows to ReshareCommentModel2.Holder and forwards, whichever
        // static holder type the caller has.
        super.v(i, (ReshareCommentModel2.Holder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((ReshareCommentModel2.Holder) obj);
    }

    @Override
    public final void v(int i, com.airbnb.epoxy.r_2 holder) {
        super.v(i, (ReshareCommentModel2.Holder) holder);
    }

    @Override
    public final void z(com.airbnb.epoxy.r_2 holder) {
        super.z((ReshareCommentModel2.Holder) holder);
    }

    @Override
    public final void v(int i, BaseHolder holder) {
        super.v(i, (ReshareCommentModel2.Holder) holder);
    }

    @Override
    public final void z(BaseHolder holder) {
        super.z((ReshareCommentModel2.Holder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReshareCommentModel)) {
            return false;
        }
        // A mismatch in inherited state returns false before user, comment or the listener is
        // looked at.
        if (!super.equals(obj)) {
            return false;
        }
        ReshareCommentModel reshareCommentModel = (ReshareCommentModel) obj;
        Objects.requireNonNull(reshareCommentModel);
        User user = this.user;
        if (user == null ? reshareCommentModel.user != null : !user.equals(reshareCommentModel.user)) {
            return false;
        }
        String comment = this.comment;
        if (comment == null ? reshareCommentModel.comment != null : !comment.equals(reshareCommentModel.comment)) {
            return false;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The listener is compared with its own equals; for a class that does not override it,
        // only the same instance matches.
        if (clickListener == null ? reshareCommentModel.clickListener != null : !clickListener.equals(reshareCommentModel.clickListener)) {
            return false;
        }
        // Only the presence of baseAttribute is compared, matching the trailing 1 or 0 in
        // hashCode.
        return (this.baseAttribute == null) == (reshareCommentModel.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        User user = this.user;
        result = (result + (user != null ? user.hashCode() : 0)) * 31;
        String comment = this.comment;
        result = (result + (comment != null ? comment.hashCode() : 0)) * 31;
        View.OnClickListener clickListener = this.clickListener;
        // Example: user null, comment "hi" (hash 3329), listener null, baseAttribute unset. From R
        // this gives ((R*31+3329)*31+0)*31+0 = 29791R+3199169, wrapping on int overflow.
        return ((result + (clickListener != null ? clickListener.hashCode() : 0)) * 31) + (this.baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FrameworkMediaDrmFactory.newStringBuilder("ReshareComment_{user=");
        builder.append(this.user);
        builder.append(", comment=");
        builder.append(this.comment);
        builder.append(", clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }
}
