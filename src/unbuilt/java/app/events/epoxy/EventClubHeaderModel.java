/*
 * Epoxy model for an event club header row inflated from event_club_header. It is compared and
 * hashed on url and clickListener together with the parent class's own state. Its lifecycle and
 * binding hooks add no behavior beyond casting the holder.
 */
package app.events.epoxy;

import android.view.ViewParent;

import androidx.appcompat.widget.t0_2;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.app.R;

import app.feed.TextHashUtils;
import app.text.StringBuilderHelper;

import java.util.Objects;

public final class EventClubHeaderModel extends EventClubHeader implements e0_2 {

    @Override
    public final void unbind(EventClubHeader.Holder holder) {
    }

    @Override
    public EventClubHeader.Holder createNewHolder(ViewParent parent) {
        return new EventClubHeader.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EventClubHeader.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EventClubHeader.Holder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        EventClubHeader.Holder holder = (EventClubHeader.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EventClubHeader.Holder holder = (EventClubHeader.Holder) object;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.event_club_header;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, EventClubHeader.Holder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventClubHeaderModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EventClubHeaderModel that = (EventClubHeaderModel) o;
        Objects.requireNonNull(that);
        // A null-safe field comparison: two null urls match, but a null and a value do not.
        if (url != null ? !url.equals(that.url) : that.url != null) {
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
        // The url hash, or 0 when url is null, is folded in through t0_2.a together with the
        // constants given.
        result = t0_2.a(result, url != null ? url.hashCode() : 0, 31, 0, 31);
        // clickListener is added last with no further multiply, so a null listener leaves the
        // value unchanged.
        result = result + (clickListener != null ? clickListener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("EventClubHeader_{url=");
        // The url and the numInvites label are written through StringBuilderHelper. The value
        // passed for numInvites is the literal 0 rather than a field of this model, so it is
        // always printed as 0.
        StringBuilderHelper.appendFields(builder, url, ", numInvites=", 0, ", clickListener=");
        // clickListener, the closing brace and the parent's own string follow.
        return builder.append(clickListener).append("}").append(super.toString()).toString();
    }
}
