/*
 * Epoxy-style model for an empty-wall row layered on EmptyRoomModel, supplying equality, hashing,
 * an EmptyRoomHolder for each new view and a debug string. Every v and z overload casts its holder
 * to EmptyRoomHolder and hands it to the superclass, so a holder of another type throws
 * ClassCastException. After the superclass check, equals compares the click listener with equals,
 * the loading flag, the title text and whether boundListener is set; hashCode folds in the same
 * fields so equal models hash alike.
 */
package app.fendalin;

import android.support.v4.media.a_2;
import android.view.View;
import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import app.util.text.StringBuilderHelper;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;

import java.util.Objects;

public final class EmptyWallModel extends EmptyRoomModel implements e0_2 {
    @Override
    public final void v(int i, r_2 holder) {
        super.v(i, (EmptyRoomModel.EmptyRoomHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((EmptyRoomModel.EmptyRoomHolder) holder);
    }

    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (EmptyRoomModel.EmptyRoomHolder) viewHolderBase);
    }

    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((EmptyRoomModel.EmptyRoomHolder) viewHolderBase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyWallModel)) {
            return false;
        }
        // Superclass state must match before this subclass's fields are looked at.
        if (!super.equals(obj)) {
            return false;
        }
        EmptyWallModel emptyWallModel = (EmptyWallModel) obj;
        Objects.requireNonNull(emptyWallModel);
        View.OnClickListener onClickListener = this.clickListener;
        // The click listener is compared with equals, not just for presence, so two distinct
        // listener objects make otherwise identical models unequal unless the listener's own
        // equals says otherwise.
        if (onClickListener == null ? emptyWallModel.clickListener != null : !onClickListener.equals(emptyWallModel.clickListener)) {
            return false;
        }
        if (this.loading != emptyWallModel.loading) {
            return false;
        }
        CharSequence charSequence = this.title;
        if (charSequence == null ? emptyWallModel.title != null : !charSequence.equals(emptyWallModel.title)) {
            return false;
        }
        // Only the presence of the visibility listener counts.
        if ((this.boundListener == null) != (emptyWallModel.boundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Begins with the superclass hash run through HashUtils.combine; the click listener's
        // hash, or 0 when null, is added next.
        int a = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        } else {
            i = 0;
        }
        // The result of a_2.d, given the running value, loading as 1 or 0 and further constants,
        // becomes d; a null title and no boundListener then give (d + 0) * 31 + 0 = 31 * d.
        int d = a_2.d((a + i) * 31, this.loading ? 1 : 0, 31, 0, 31);
        CharSequence charSequence = this.title;
        return ((d + (charSequence != null ? charSequence.hashCode() : 0)) * 31) + (this.boundListener != null ? 1 : 0);
    }

    @Override
    public final void v(int i, Object obj) {
        super.v(i, (EmptyRoomModel.EmptyRoomHolder) obj);
    }

    @Override
    public final void z(Object obj) {
        super.z((EmptyRoomModel.EmptyRoomHolder) obj);
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // Each call makes a new holder without looking at the parent.
        return new EmptyRoomModel.EmptyRoomHolder();
    }

    /**
     * a, b, u and H cast their argument to EmptyRoomHolder and do no other work, so they can only
     * fail on a wrong type.
     */
    @Override
    public final void a(Object obj, int i) {
        EmptyRoomModel.EmptyRoomHolder emptyRoomHolder = (EmptyRoomModel.EmptyRoomHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        EmptyRoomModel.EmptyRoomHolder emptyRoomHolder = (EmptyRoomModel.EmptyRoomHolder) obj;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EmptyRoomModel.EmptyRoomHolder emptyRoomHolder = (EmptyRoomModel.EmptyRoomHolder) obj;
    }

    @Override
    public final void H(r_2 holder) {
        EmptyRoomModel.EmptyRoomHolder emptyRoomHolder = (EmptyRoomModel.EmptyRoomHolder) holder;
    }

    @Override
    public final String toString() {
        // The textColor entry always prints as null because a literal null is appended;
        // boundListener is left out and the superclass string follows.
        StringBuilder d0 = StringBuilderHelper.create("EmptyWallItem_{clickListener=");
        d0.append(this.clickListener);
        d0.append(", loading=");
        d0.append(this.loading);
        d0.append(", textColor=");
        d0.append((Object) null);
        d0.append(", title=");
        d0.append((Object) this.title);
        d0.append("}");
        d0.append(super.toString());
        return d0.toString();
    }
}
