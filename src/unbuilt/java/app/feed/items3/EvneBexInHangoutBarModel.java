/*
 * Epoxy model holding an EvneBexInHangoutBar and one onClick callback, adding equality, hashing
 * and text on top of EvneBexHangoutBarModel. Holder callbacks are cast to
 * EvneBexHangoutBarModel.Holder and passed to the superclass, and E supplies that holder type.
 * After the superclass part, equals and hashCode draw on the same three inputs: evneBex, onClick
 * and whether a listener is set.
 */
package app.feed.items3;

import android.view.ViewParent;

import a20.a_2;
import app.ui.handlers.ViewHolderBase;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.feed.server.EvneBexInHangoutBar;
import hashing.HashUtils;
import q10.j_2;
import text.StringBuilders;

import java.util.Objects;

// package: app.feed.items3

public final class EvneBexInHangoutBarModel extends EvneBexHangoutBarModel implements e0_2 {
    /**
     * Every holder overload casts to EvneBexHangoutBarModel.Holder before delegating, so an
     * unrelated holder type throws ClassCastException.
     */
    @Override
    public final void v(int i, r_2 epoxyHolder) {
        super.v(i, (EvneBexHangoutBarModel.Holder) epoxyHolder);
    }
    @Override
    public final void z(r_2 epoxyHolder) {
        super.z((EvneBexHangoutBarModel.Holder) epoxyHolder);
    }
    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (EvneBexHangoutBarModel.Holder) viewHolderBase);
    }
    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((EvneBexHangoutBarModel.Holder) viewHolderBase);
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EvneBexInHangoutBarModel)) {
            return false;
        }
        // super.equals is tried first; evneBex, onClick and listener are examined only when it
        // agrees.
        if (super.equals(obj)) {
            EvneBexInHangoutBarModel evneBexInHangoutBarModel = (EvneBexInHangoutBarModel) obj;
            Objects.requireNonNull(evneBexInHangoutBarModel);
            EvneBexInHangoutBar evneBexInHangoutBar = this.evneBex;
            // A null evneBex equals only a null evneBex.
            if (evneBexInHangoutBar == null ? evneBexInHangoutBarModel.evneBex != null : !evneBexInHangoutBar.equals(evneBexInHangoutBarModel.evneBex)) {
                return false;
            }
            a_2<j_2> onClick = this.onClick;
            // onClick matches only if both sides are null or onClick.equals accepts the other
            // side's value.
            if (onClick == null ? evneBexInHangoutBarModel.onClick != null : !onClick.equals(evneBexInHangoutBarModel.onClick)) {
                return false;
            }
            // For the listener, only presence counts: two different non-null listeners pass this
            // check.
            return (this.listener == null) == (evneBexInHangoutBarModel.listener == null);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Fold order: base value, then evneBex, then onClick, each step being (acc + h) * 31,
        // with the listener flag added last as 1 or 0.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EvneBexInHangoutBar evneBexInHangoutBar = this.evneBex;
        int hashCode = (result + (evneBexInHangoutBar != null ? evneBexInHangoutBar.hashCode() : 0)) * 31;
        a_2<j_2> onClick = this.onClick;
        // Worked case: combined value C, evneBex null, onClick hash K and a listener set give (C *
        // 31 + K) * 31 + 1.
        return ((hashCode + (onClick != null ? onClick.hashCode() : 0)) * 31) + (this.listener != null ? 1 : 0);
    }
    @Override
    public final String toString() {
        // Only evneBex is printed; onClick is left out and superclass text follows.
        StringBuilder sb = StringBuilders.of("EvneBexInHangoutBarItem_{evneBex=");
        sb.append(this.evneBex);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
    @Override
    public final void v(int i, Object obj) {
        super.v(i, (EvneBexHangoutBarModel.Holder) obj);
    }
    @Override
    public final void z(Object obj) {
        super.z((EvneBexHangoutBarModel.Holder) obj);
    }
    @Override
    public final r_2 E(ViewParent viewParent) {
        // Ignores the parent and builds a new EvneBexHangoutBarModel.Holder, the one type the
        // casts accept.
        return new EvneBexHangoutBarModel.Holder();
    }
    @Override
    public final void H(r_2 epoxyHolder) {
        EvneBexHangoutBarModel.Holder holder = (EvneBexHangoutBarModel.Holder) epoxyHolder;
    }
    @Override
    public final void a(Object obj, int i) {
        EvneBexHangoutBarModel.Holder holder = (EvneBexHangoutBarModel.Holder) obj;
    }
    @Override
    public final void b(Object obj, int i) {
        EvneBexHangoutBarModel.Holder holder = (EvneBexHangoutBarModel.Holder) obj;
    }
    @Override
    public final t_2 l(long j) {
        // The superclass call runs first, then this instance is returned as the t_2 result.
        super.l(j);
        return this;
    }
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EvneBexHangoutBarModel.Holder holder = (EvneBexHangoutBarModel.Holder) obj;
    }
}
