/*
 * Epoxy model for an event description row inflated from event_description. It carries an
 * EventInClub event, the clearItemSpacing and compact flags, a click listener and
 * doNotHashAttribute, and it defines equality and hashing over these on top of the parent class.
 * unbind and visibility-state changes are passed to the parent, and the other hooks do nothing
 * beyond casting the holder.
 */
package app.events.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.android.data.models.local.EventInClub;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class EventDescriptionModel extends EventDescription implements e0_2 {

    @Override
    public final void unbind(EventDescription.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EventDescription.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EventDescription.Holder createNewHolder(ViewParent parent) {
        return new EventDescription.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EventDescription.Holder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        EventDescription.Holder holder = (EventDescription.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EventDescription.Holder holder = (EventDescription.Holder) object;
    }

    @Override
    public int getDefaultLayout() {
        return com.lanvitia.app.R.layout.event_description;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, EventDescription.Holder holder) {
    }

    /**
     * Calls r() before writing the field and returns this so that setters can be chained; unlike
     * id, the returned type is this subclass.
     */
    public EventDescriptionModel setEvent(EventInClub event) {
        r();
        this.event = event;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventDescriptionModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EventDescriptionModel that = (EventDescriptionModel) o;
        Objects.requireNonNull(that);
        if (event != null ? !event.equals(that.event) : that.event != null) {
            return false;
        }
        // The two flags are compared by value, so a change in either one alone makes the models
        // unequal.
        if (clearItemSpacing != that.clearItemSpacing) {
            return false;
        }
        if (compact != that.compact) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        // doNotHashAttribute counts only by nullness, which matches the 1 or 0 that hashCode adds
        // for it.
        return (doNotHashAttribute == null) == (that.doNotHashAttribute == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (event != null ? event.hashCode() : 0));
        // Booleans hash as 1 or 0. With m the mixed value, event and listener null,
        // clearItemSpacing true and compact false, the steps give 31m, 961m+31, 29791m+961 and
        // 923521m+29791, to which doNotHashAttribute adds 1 or 0; int overflow wraps.
        result = 31 * (result + (clearItemSpacing ? 1 : 0));
        result = 31 * (result + (compact ? 1 : 0));
        result = 31 * (result + (clickListener != null ? clickListener.hashCode() : 0));
        result = result + (doNotHashAttribute != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("EventDescription_{event=").append(event).append(", clearItemSpacing=")
                .append(clearItemSpacing).append(", compact=").append(compact).append(", clickListener=")
                .append(clickListener).append("}").append(super.toString()).toString();
    }
}
