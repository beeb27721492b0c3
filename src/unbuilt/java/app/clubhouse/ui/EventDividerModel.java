/*
 * Epoxy model for a divider between event actions that adds no fields of its own over
 * EventActionDividerModel. Its A and v overloads cast the holder to EventActionDividerModel.Holder
 * and pass it to the base class, and F builds that holder. equals, hashCode and toString add only
 * whether a visibility callback is set on top of the base results.
 */
package app.clubhouse.ui;

import android.view.ViewParent;

import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder;

import app.feed.TextHashUtils;
import holders.BaseEpoxyHolder;

import java.util.Objects;

public final class EventDividerModel extends EventActionDividerModel implements com.airbnb.epoxy.e0_2 {
    @Override
    public final void A(Object obj) {
        super.A((EventActionDividerModel.Holder) obj);
    }

    @Override
    public final void v(int visibilityState, com.airbnb.epoxy.r_2 holder) {
        super.v(visibilityState, (EventActionDividerModel.Holder) holder);
    }

    @Override
    public final void A(com.airbnb.epoxy.r_2 holder) {
        super.A((EventActionDividerModel.Holder) holder);
    }

    @Override
    public final void v(int visibilityState, BaseEpoxyHolder holder) {
        super.v(visibilityState, (EventActionDividerModel.Holder) holder);
    }

    @Override
    public final void A(BaseEpoxyHolder holder) {
        super.A((EventActionDividerModel.Holder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventDividerModel)) {
            return false;
        }
        // Once the base fields match, two dividers differ only when one has a visibility callback
        // and the other does not.
        if (!super.equals(obj)) {
            return false;
        }
        // The cast object is used through the BaseEpoxyModelWithHolder type, where
        // visibilityCallback can be reached.
        BaseEpoxyModelWithHolder other = (EventDividerModel) obj;
        Objects.requireNonNull(other);
        return (this.visibilityCallback == null) == (other.visibilityCallback == null);
    }

    @Override
    public final int hashCode() {
        // Unlike the other models, the callback flag is added to mixHash's result without first
        // multiplying by 31. A base hash m gives m with no callback and m + 1 with one, which
        // matches equals.
        return TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31) + (this.visibilityCallback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The empty braces show that the model has no fields of its own, and the base toString
        // follows them.
        StringBuilder builder = new StringBuilder("EventDivider_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void v(int visibilityState, Object obj) {
        super.v(visibilityState, (EventActionDividerModel.Holder) obj);
    }

    @Override
    public final com.airbnb.epoxy.r_2 F(ViewParent parent) {
        // Creates the holder type that every cast in this class expects.
        return new EventActionDividerModel.Holder();
    }

    @Override
    public final void I(com.airbnb.epoxy.r_2 holder) {
        EventActionDividerModel.Holder dividerHolder = (EventActionDividerModel.Holder) holder;
    }

    @Override
    public final void a(Object obj, int position) {
        EventActionDividerModel.Holder dividerHolder = (EventActionDividerModel.Holder) obj;
    }

    @Override
    public final void b(Object obj, int position) {
        EventActionDividerModel.Holder dividerHolder = (EventActionDividerModel.Holder) obj;
    }

    @Override
    public final com.airbnb.epoxy.t_2 l(long id) {
        // Sets the id on the base model and returns this model for chaining.
        super.l(id);
        return this;
    }

    @Override
    public final void u(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object obj) {
        EventActionDividerModel.Holder dividerHolder = (EventActionDividerModel.Holder) obj;
    }
}
