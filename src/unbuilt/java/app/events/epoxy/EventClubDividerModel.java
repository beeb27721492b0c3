/*
 * Epoxy model for a divider row inflated from event_club_action_divider. It declares no fields of
 * its own, so equality and hashing come down to the parent class. The lifecycle hooks are empty,
 * and the binding hooks only cast the holder.
 */
package app.events.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.e0_2;
import com.lanvitia.app.R;

import java.util.Objects;

public final class EventClubDividerModel extends EventClubDivider implements e0_2 {

    @Override
    public final void unbind(EventClubDivider.Holder holder) {
    }

    @Override
    public EventClubDivider.Holder createNewHolder(ViewParent parent) {
        return new EventClubDivider.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EventClubDivider.Holder holder) {
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, EventClubDivider.Holder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        // A cast only; a holder of another type throws ClassCastException.
        EventClubDivider.Holder holder = (EventClubDivider.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        EventClubDivider.Holder holder = (EventClubDivider.Holder) object;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.event_club_action_divider;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, EventClubDivider.Holder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EventClubDividerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EventClubDividerModel that = (EventClubDividerModel) o;
        Objects.requireNonNull(that);
        // There are no fields to compare, so any two dividers that the parent considers equal are
        // equal here.
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four multiplications by 31 with nothing added scale the parent hash by 31^4 = 923521. A
        // parent hash of 1 gives 923521, and larger values wrap on int overflow.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        // Prints empty braces followed by the parent's string.
        return new StringBuilder("EventClubDivider_{}").append(super.toString()).toString();
    }
}
