/*
 * Epoxy model for an unread-messages divider with a title. It adds value equality, hashing and a
 * text form on top of EvneBexWallUnreadDividerBase. It also holds an optional listener that v
 * calls with this model, the holder and the int before deferring to the base. F creates a fresh
 * holder, and I, a, b and u do nothing.
 */
package app.social.epoxy;

import android.view.ViewParent;

public final class EvneBexWallUnreadDividerItem extends EvneBexWallUnreadDividerBase
        implements com.airbnb.epoxy.e0_2<EvneBexWallUnreadDividerBase.Holder> {
    /**
     * Public and unset by default; while it is null, v only calls the base.
     */
    public com.airbnb.epoxy.q0_2<EvneBexWallUnreadDividerItem, EvneBexWallUnreadDividerBase.Holder> visibilityStateChangedListener;

    @Override
    public final void A(EvneBexWallUnreadDividerBase.Holder holder) {
        super.A(holder);
    }

    @Override
    public final void v(int i, EvneBexWallUnreadDividerBase.Holder holder) {
        // Read once into a local, so the null check and the call use the same listener.
        com.airbnb.epoxy.q0_2<EvneBexWallUnreadDividerItem, EvneBexWallUnreadDividerBase.Holder> listener =
                this.visibilityStateChangedListener;
        if (listener != null) {
            // Runs before super.v, so the listener sees the arguments before the base acts on
            // them.
            listener.a(this, holder, i);
        }
        super.v(i, holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EvneBexWallUnreadDividerItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EvneBexWallUnreadDividerItem that = (EvneBexWallUnreadDividerItem) o;
        // Only whether a listener is set counts, not which one. Two dividers with different
        // listeners but the same title are therefore equal.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        String title = this.title;
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // Only the presence of this attribute takes part in equality
        return (baseAttribute == null) == (that.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        // The listener enters the hash only as 1 or 0, which keeps the hash in step with the
        // presence check in equals.
        int result = androidx.appcompat.widget.t0_2.a(((super.hashCode() * 31 + 0) * 31 + 0) * 31,
                visibilityStateChangedListener != null ? 1 : 0, 31, 0, 31);
        String title = this.title;
        return (result + (title != null ? title.hashCode() : 0)) * 31 + (baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The listener and baseAttribute are left out of this text.
        return new StringBuilder("EvneBexWallUnreadDividerItem_{title=").append(title).append("}")
                .append(super.toString()).toString();
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(ViewParent parent) {
        return new EvneBexWallUnreadDividerBase.Holder();
    }

    @Override
    public final void I(EvneBexWallUnreadDividerBase.Holder holder) {
    }

    @Override
    public final void a(EvneBexWallUnreadDividerBase.Holder holder, int i) {
    }

    @Override
    public final void b(EvneBexWallUnreadDividerBase.Holder holder, int i) {
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            EvneBexWallUnreadDividerBase.Holder holder) {
    }
}
