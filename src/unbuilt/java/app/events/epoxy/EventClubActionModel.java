/*
 * Epoxy model for an event club action row, inflated from event_club_action and carrying iconRes,
 * title, body and clickListener from its parent class. Its lifecycle hooks are all empty and the
 * bind hooks only cast the holder, so this class adds no binding behavior of its own. equals and
 * hashCode cover the four fields on top of the parent's own comparison, and Epoxy uses them to
 * decide whether a row must be rebound.
 */
package app.events.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.app.R;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class EventClubActionModel extends EventClubAction implements e0_2 {

    @Override
    public final void unbind(EventClubAction.Holder holder) {
    }

    @Override
    public EventClubAction.Holder createNewHolder(ViewParent parent) {
        return new EventClubAction.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EventClubAction.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EventClubAction.Holder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        EventClubAction.Holder holder = (EventClubAction.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EventClubAction.Holder holder = (EventClubAction.Holder) object;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.event_club_action;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, EventClubAction.Holder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventClubActionModel)) {
            return false;
        }
        // Parent equality is checked first, so models that differ in anything the parent compares
        // are unequal before the fields are examined.
        if (!super.equals(o)) {
            return false;
        }
        EventClubActionModel that = (EventClubActionModel) o;
        Objects.requireNonNull(that);
        // Each field is compared null-safely: two nulls match, but a null and a value do not.
        if (iconRes != null ? !iconRes.equals(that.iconRes) : that.iconRes != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (body != null ? !body.equals(that.body) : that.body != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (iconRes != null ? iconRes.hashCode() : 0));
        result = 31 * (result + (title != null ? title.hashCode() : 0));
        result = 31 * (result + (body != null ? body.hashCode() : 0));
        // The last field is added with no multiply after it. With m the mixed value and all four
        // fields null, the result is 31*(31*(31*m)) = 29791*m, and int overflow wraps.
        result = result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("EventClubAction_{iconRes=").append(iconRes).append(", title=")
                .append(title).append(", body=").append(body).append(", clickListener=").append(clickListener)
                .append("}").append(super.toString()).toString();
    }
}
