/*
 * Epoxy model for an event header row inflated from event_header. Besides the parent class's
 * state, it is compared and hashed on its header value and on whether doNotHashAttribute is set.
 * unbind and visibility-state changes go to the parent, and the remaining hooks are either empty
 * or only cast the holder.
 */
package app.events.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class EventHeaderModel extends EventHeader implements e0_2 {

    @Override
    public final void unbind(EventHeader.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EventHeader.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public EventHeader.Holder createNewHolder(ViewParent parent) {
        return new EventHeader.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EventHeader.Holder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        EventHeader.Holder holder = (EventHeader.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EventHeader.Holder holder = (EventHeader.Holder) object;
    }

    @Override
    public int getDefaultLayout() {
        return com.lanvitia.app.R.layout.event_header;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, EventHeader.Holder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EventHeaderModel that = (EventHeaderModel) o;
        Objects.requireNonNull(that);
        // header is compared null-safely using its own equals.
        if (header != null ? !header.equals(that.header) : that.header != null) {
            return false;
        }
        // Only the nullness of doNotHashAttribute matters, so its value can change without making
        // the two models unequal.
        return (doNotHashAttribute == null) == (that.doNotHashAttribute == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // With header null and m the mixed value, the result is 31m, plus 1 if doNotHashAttribute
        // is set; for example, m = 2 gives 62 or 63.
        result = 31 * (result + (header != null ? header.hashCode() : 0));
        result = result + (doNotHashAttribute != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("EventHeader_{header=").append(header).append("}")
                .append(super.toString()).toString();
    }
}
