/*
 * Epoxy model whose chained setters fill the events list, a subtitle and four click listeners
 * declared on HallwayEventsView, and each setter calls onMutation before it writes. equals and
 * hashCode read the same six fields, plus whether a visibility callback is present, so together
 * they decide whether two rebuilt models count as the same. createNewHolder builds a fresh holder
 * on each call, and id returns this model so calls can chain. unbind and onVisibilityStateChanged
 * forward to the parent, while the other lifecycle overrides have empty bodies and do no work.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lanvitia.android.data.models.local.EventInClub;

import hashing.HashUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import text.StringBuilders;

import java.util.List;

public final class HallwayEventsViewModel extends HallwayEventsView implements GeneratedModel<HallwayEventsView.HallwayEventsViewHolder> {
    /**
     * Forwards unchanged, as unbind does; the empty overrides further down behave differently,
     * because they keep the parent's versions from running.
     */
    @Override
    public final void onVisibilityStateChanged(int position, HallwayEventsView.HallwayEventsViewHolder holder) {
        super.onVisibilityStateChanged(position, holder);
    }

    @Override
    public final void unbind(HallwayEventsView.HallwayEventsViewHolder holder) {
        super.unbind(holder);
    }

    /** onMutation() comes before each field change, as in every generated setter. */
    public final HallwayEventsViewModel events(List<EventInClub> events) {
        onMutation();
        this.events = events;
        return this;
    }

    /**
     * Writes subtitle, which is the field that equals, hashCode and toString read, whatever the
     * setter's name suggests.
     */
    public final HallwayEventsViewModel title(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Null is accepted here, as in every setter; equals treats a null listener as matching only
     * another null.
     */
    public final HallwayEventsViewModel onEventClick(Function1<? super EventInClub, Unit> listener) {
        onMutation();
        this.onEventClickListener = listener;
        return this;
    }

    public final HallwayEventsViewModel onViewAllClick(Function0<Unit> listener) {
        onMutation();
        this.onSeeAllClickListener = listener;
        return this;
    }

    public final HallwayEventsViewModel onEventDialog(ItemClickListener listener) {
        onMutation();
        this.onItemClickListener = listener;
        return this;
    }

    public final HallwayEventsViewModel onRsvpClick(EventListener listener) {
        onMutation();
        this.onRsvpEventClickListener = listener;
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HallwayEventsViewModel)) {
            return false;
        }
        // Parent fields are checked first, so any difference there returns false before this
        // class's fields are read.
        if (!super.equals(other)) {
            return false;
        }
        HallwayEventsViewModel that = (HallwayEventsViewModel) other;
        // Each listener is compared with its own equals, so two separately created listener
        // objects without an equals override make otherwise identical models unequal.
        Function1<? super EventInClub, Unit> eventClickListener = this.onEventClickListener;
        if (eventClickListener == null ? that.onEventClickListener != null : !eventClickListener.equals(that.onEventClickListener)) {
            return false;
        }
        String str = this.subtitle;
        if (str == null ? that.subtitle != null : !str.equals(that.subtitle)) {
            return false;
        }
        List<EventInClub> list = this.events;
        if (list == null ? that.events != null : !list.equals(that.events)) {
            return false;
        }
        ItemClickListener itemClickListener = this.onItemClickListener;
        if (itemClickListener == null ? that.onItemClickListener != null : !itemClickListener.equals(that.onItemClickListener)) {
            return false;
        }
        Function0<Unit> seeAllClickListener = this.onSeeAllClickListener;
        if (seeAllClickListener == null ? that.onSeeAllClickListener != null : !seeAllClickListener.equals(that.onSeeAllClickListener)) {
            return false;
        }
        EventListener eventListener = this.onRsvpEventClickListener;
        // Inverted test: a match falls through to the callback check, and a mismatch reaches the
        // return false below. Only the presence of a visibility callback matters, so models
        // holding different callbacks still compare equal.
        if (eventListener == null ? that.onRsvpEventClickListener == null : eventListener.equals(that.onRsvpEventClickListener)) {
            return (this.getVisibilityCallback() == null) == (that.getVisibilityCallback() == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each later step adds a field's hash, or 0 for null, then multiplies by 31, wrapping on
        // int overflow; with all six fields null and a starting value R, the result is R·31^6.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = (result + (this.onEventClickListener != null ? this.onEventClickListener.hashCode() : 0)) * 31;
        result = (result + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
        result = (result + (this.events != null ? this.events.hashCode() : 0)) * 31;
        result = (result + (this.onItemClickListener != null ? this.onItemClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onSeeAllClickListener != null ? this.onSeeAllClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onRsvpEventClickListener != null ? this.onRsvpEventClickListener.hashCode() : 0)) * 31;
        // Adds 1 when a visibility callback is set, matching equals, which checks only its
        // presence.
        int i = 0;
        if (this.getVisibilityCallback() != null) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // Prints subtitle, events and two of the listeners, then the parent's text;
        // onEventClickListener and onSeeAllClickListener do not appear, although equals uses them.
        return StringBuilders.create("HallwayEventsView_{subtitle=").append(this.subtitle).append(", events=").append(this.events)
                .append(", onItemClickListener=").append(this.onItemClickListener).append(", onRsvpEventClickListener=")
                .append(this.onRsvpEventClickListener).append("}").append(super.toString()).toString();
    }

    /**
     * Ignores viewParent and builds a new holder on every call.
     */
    @Override
    public final HallwayEventsView.HallwayEventsViewHolder createNewHolder(ViewParent viewParent) {
        return new HallwayEventsView.HallwayEventsViewHolder();
    }

    /**
     * Empty override: no attach work happens here and the parent's version is not called.
     */
    @Override
    public final void onViewAttachedToWindow(HallwayEventsView.HallwayEventsViewHolder holder) {
    }

    /**
     * handlePostBind and handlePreBind both have empty bodies, so nothing extra runs around
     * binding.
     */
    @Override
    public final void handlePostBind(HallwayEventsView.HallwayEventsViewHolder holder, int i) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder viewHolder, HallwayEventsView.HallwayEventsViewHolder holder, int i) {
    }

    @Override
    public final EpoxyModel<HallwayEventsView.HallwayEventsViewHolder> id(long j) {
        // Lets the parent record the id, then returns this model so setter calls can keep
        // chaining.
        super.id(j);
        return this;
    }

    /**
     * Empty, so unlike onVisibilityStateChanged the parent gets no call when the visible fractions
     * change.
     */
    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, HallwayEventsView.HallwayEventsViewHolder holder) {
    }
}
