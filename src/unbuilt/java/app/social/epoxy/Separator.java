/*
 * Epoxy model for a separator with start and end padding and an optional top margin, built on
 * SeparatorItemBase. It supplies value equality, hashing and a text form over these fields, and F
 * creates a fresh holder. A and v only defer to the base, and I, a, b and u are empty.
 */
package app.social.epoxy;

import android.view.ViewParent;

import app.feed.TextHashUtils;

public final class Separator extends SeparatorItemBase
        implements com.airbnb.epoxy.e0_2<SeparatorItemBase.Holder> {
    @Override
    public final void A(SeparatorItemBase.Holder holder) {
        super.A(holder);
    }

    @Override
    public final void v(int i, SeparatorItemBase.Holder holder) {
        super.v(i, holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Separator)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        Separator that = (Separator) o;
        // The paddings are plain ints compared directly. customTopMargin is a boxed Integer, so it
        // goes through equals, and two nulls match.
        if (paddingStart != that.paddingStart) {
            return false;
        }
        if (paddingEnd != that.paddingEnd) {
            return false;
        }
        Integer customTopMargin = this.customTopMargin;
        if (customTopMargin != null ? !customTopMargin.equals(that.customTopMargin) : that.customTopMargin != null) {
            return false;
        }
        // Only the presence of this attribute takes part in equality
        return (baseAttribute == null) == (that.baseAttribute == null);
    }

    @Override
    public final int hashCode() {
        // Worked number: if combine returns R, then paddingStart 8 and paddingEnd 4 give i = ((R +
        // 8) * 31 + 4) * 31.
        int i = ((TextHashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + paddingStart) * 31
                + paddingEnd) * 31;
        Integer customTopMargin = this.customTopMargin;
        // A null customTopMargin adds 0, the same as a margin of 0. The two hash alike, but equals
        // still tells them apart.
        return (i + (customTopMargin != null ? customTopMargin.hashCode() : 0)) * 31 + (baseAttribute != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Separator_{paddingStart=").append(paddingStart)
                .append(", paddingEnd=").append(paddingEnd).append(", customTopMargin=").append(customTopMargin)
                .append("}").append(super.toString()).toString();
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(ViewParent parent) {
        return new SeparatorItemBase.Holder();
    }

    @Override
    public final void I(SeparatorItemBase.Holder holder) {
    }

    @Override
    public final void a(SeparatorItemBase.Holder holder, int i) {
    }

    @Override
    public final void b(SeparatorItemBase.Holder holder, int i) {
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        super.l(id);
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            SeparatorItemBase.Holder holder) {
    }
}
