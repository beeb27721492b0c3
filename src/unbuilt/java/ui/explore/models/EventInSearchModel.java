/*
 * Adapts EventInSearchBaseModel to Epoxy's generated-model contract for an event row. Each holder
 * override casts to EventInSearchBaseModel.Holder and delegates to the base class, and
 * createNewHolder supplies that holder. equals and hashCode cover the event, the editable flag,
 * three click handlers and whether a callback is set. toString prints a narrower set of fields.
 * The attach, bind and visibility-changed hooks only cast their argument.
 */
package ui.explore.models;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.t0_2;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.EventInClub;

import java.util.Objects;

import hashing.HashCodes;

import holders.BindingHolder;

import app.functions.l_2;
import app.functions.p_2;

public final class EventInSearchModel extends EventInSearchBaseModel implements GeneratedModel {
    @Override
    public final void unbind(Object o) {
        // These unbind and visibility overloads cast to EventInSearchBaseModel.Holder, so a holder
        // of any other type throws ClassCastException.
        super.unbind((EventInSearchBaseModel.Holder) o);
    }

    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (EventInSearchBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((EventInSearchBaseModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BindingHolder holder) {
        super.onVisibilityStateChanged(i, (EventInSearchBaseModel.Holder) holder);
    }

    @Override
    public final void unbind(BindingHolder holder) {
        super.unbind((EventInSearchBaseModel.Holder) holder);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventInSearchModel)) {
            return false;
        }
        // Base-class state is compared first, so a mismatch there skips the field checks.
        if (!super.equals(o)) {
            return false;
        }
        EventInSearchModel other = (EventInSearchModel) o;
        Objects.requireNonNull(other);
        EventInClub event = this.event;
        // Null and null count as equal, null and non-null as unequal; otherwise EventInClub.equals
        // decides.
        if (event != null ? !event.equals(other.event) : other.event != null) {
            return false;
        }
        // editable is a primitive flag, so it is compared directly with no null handling.
        if (editable != other.editable) {
            return false;
        }
        // Both function-typed handlers and the edit listener compare by equals. A new lambda on
        // each build makes models unequal unless its class defines equals.
        p_2<? super EventInClub, ? super Boolean, g30.j_2> onEventClick = this.onEventClick;
        if (onEventClick != null ? !onEventClick.equals(other.onEventClick) : other.onEventClick != null) {
            return false;
        }
        View.OnClickListener editClickListener = this.editClickListener;
        if (editClickListener != null ? !editClickListener.equals(other.editClickListener)
                : other.editClickListener != null) {
            return false;
        }
        l_2<? super EventInClub, g30.j_2> onEventRowClick = this.onEventRowClick;
        if (onEventRowClick != null ? !onEventRowClick.equals(other.onEventRowClick) : other.onEventRowClick != null) {
            return false;
        }
        // The callback only counts by whether it is set.
        return (callback == null ? 1 : 0) == (other.callback == null ? 1 : 0);
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EventInClub event = this.event;
        // The event's hash is added and multiplied by 31, then editable enters as 1 or 0 through
        // t0_2.a. For example, a null event with editable true feeds 0 and then 1.
        int h1 = t0_2.a((result + (event != null ? event.hashCode() : 0)) * 31, editable ? 1 : 0, 31, 0, 31);
        p_2<? super EventInClub, ? super Boolean, g30.j_2> onEventClick = this.onEventClick;
        int h2 = (h1 + (onEventClick != null ? onEventClick.hashCode() : 0)) * 31;
        View.OnClickListener editClickListener = this.editClickListener;
        int h3 = (h2 + (editClickListener != null ? editClickListener.hashCode() : 0)) * 31;
        l_2<? super EventInClub, g30.j_2> onEventRowClick = this.onEventRowClick;
        // Each handler enters the hash in the same order that equals checks it, and the callback
        // adds only 1 or 0.
        return (h3 + (onEventRowClick != null ? onEventRowClick.hashCode() : 0)) * 31 + (callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints the event, editable, a currentUserId entry that always reads null, and
        // editClickListener. onEventClick and onEventRowClick are left out.
        return new StringBuilder("EventInSearch_{event=").append(event).append(", editable=")
                .append(editable).append(", currentUserId=").append((Object) null).append(", editClickListener=")
                .append(editClickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public final void onVisibilityStateChanged(int i, Object o) {
        super.onVisibilityStateChanged(i, (EventInSearchBaseModel.Holder) o);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Epoxy calls this for each new view. The parent is not used.
        return new EventInSearchBaseModel.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder epoxyHolder) {
        EventInSearchBaseModel.Holder holder = (EventInSearchBaseModel.Holder) epoxyHolder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object o, int i) {
        EventInSearchBaseModel.Holder holder = (EventInSearchBaseModel.Holder) o;
    }

    @Override
    public final void handlePostBind(Object o, int i) {
        EventInSearchBaseModel.Holder holder = (EventInSearchBaseModel.Holder) o;
    }

    @Override
    public final int getDefaultLayout() {
        // Epoxy inflates this layout for the model unless another layout is set.
        return com.lanvitia.app.R.layout.explore_event;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Sets the id on the base class and returns this model for chaining.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f1, int i, int i1, Object o) {
        EventInSearchBaseModel.Holder holder = (EventInSearchBaseModel.Holder) o;
    }
}
