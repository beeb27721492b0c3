/*
 * Gives the hallway event row model value equality, hashing and a string form over the event, the
 * event click listener and the RSVP click listener, on top of the parent's state. Holder callbacks
 * narrow to HallwayEventModel.Holder and pass through to the parent, while the pre-bind,
 * post-bind, attach and visibility hooks only perform that cast. Because Epoxy uses equals and
 * hashCode to decide whether a row needs rebinding, a new event-related field must be added to
 * both.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.EventInClub;

import java.util.Objects;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import text.StringBuilders;

public final class HallwayEventViewModel extends HallwayEventModel implements GeneratedModel {

    /**
     * Whether the framework passes an EpoxyHolder, a ViewHolderBase or an Object, the call reaches
     * the same parent method after the cast.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (HallwayEventModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((HallwayEventModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ViewHolderBase holder) {
        super.onVisibilityStateChanged(visibilityState, (HallwayEventModel.Holder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((HallwayEventModel.Holder) holder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The parent's equals has to agree as well, so state held only in the parent still
        // separates models.
        if (!(obj instanceof HallwayEventViewModel) || !super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((HallwayEventViewModel) obj);
        EventInClub eventInClub = this.event;
        // The event is compared through EventInClub.equals, so the event type's own definition of
        // equality decides whether the row rebinds.
        if (eventInClub == null ? ((HallwayEventViewModel) obj).event != null : !eventInClub.equals(((HallwayEventViewModel) obj).event)) {
            return false;
        }
        View.OnClickListener eventClickListener = this.eventClickListener;
        if (eventClickListener == null ? ((HallwayEventViewModel) obj).eventClickListener != null : !eventClickListener.equals(((HallwayEventViewModel) obj).eventClickListener)) {
            return false;
        }
        View.OnClickListener rsvpEventClickListener = this.rsvpEventClickListener;
        if (rsvpEventClickListener == null ? ((HallwayEventViewModel) obj).rsvpEventClickListener != null : !rsvpEventClickListener.equals(((HallwayEventViewModel) obj).rsvpEventClickListener)) {
            return false;
        }
        // A present callback matches any other present callback, because only whether each is null
        // is compared.
        return (this.callback == null ? 1 : 0) == (((HallwayEventViewModel) obj).callback == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EventInClub eventInClub = this.event;
        // The event hash, 0 for a null event, is folded in through android.support.v4.media.a_2.d
        // together with fixed constants; among its inputs only that hash varies between models.
        result = android.support.v4.media.a_2.d(result, eventInClub != null ? eventInClub.hashCode() : 0, 31, 0, 31);
        View.OnClickListener eventClickListener = this.eventClickListener;
        result = (result + (eventClickListener != null ? eventClickListener.hashCode() : 0)) * 31;
        View.OnClickListener rsvpEventClickListener = this.rsvpEventClickListener;
        // The listeners are folded in as (result + hash) * 31, and a present callback adds 1,
        // agreeing with the presence-only check in equals.
        return (result + (rsvpEventClickListener != null ? rsvpEventClickListener.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.of("HallwayEventView_{event=");
        builder.append(this.event);
        // The subtitle slot appends a null Object, so it always prints the text "null" whatever
        // the model holds.
        builder.append(", subtitle=");
        builder.append((Object) null);
        builder.append(", eventClickListener=");
        builder.append(this.eventClickListener);
        builder.append(", rsvpEventClickListener=");
        builder.append(this.rsvpEventClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (HallwayEventModel.Holder) holder);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbind((HallwayEventModel.Holder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // A new HallwayEventModel.Holder is created for each row view.
        return new HallwayEventModel.Holder();
    }

    /**
     * Nothing runs here beyond the cast, so the hook only rejects a holder of the wrong type.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        HallwayEventModel.Holder typedHolder = (HallwayEventModel.Holder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        HallwayEventModel.Holder typedHolder = (HallwayEventModel.Holder) holder;
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        HallwayEventModel.Holder typedHolder = (HallwayEventModel.Holder) holder;
    }

    @Override
    public final EpoxyModel id(long id) {
        // The parent stores the id; returning this lets the call sit in a builder chain.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
        HallwayEventModel.Holder typedHolder = (HallwayEventModel.Holder) holder;
    }
}
