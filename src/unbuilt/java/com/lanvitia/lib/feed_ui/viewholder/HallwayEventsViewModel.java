package com.lanvitia.lib.feed_ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.EventInClub;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import text.StringBuilders;

import java.util.List;

/**
 * Epoxy-style model for the hallway events view. Holders must be HallwayEventsViewHolder, or the
 * casts throw.
 */
public final class HallwayEventsViewModel extends HallwayEventsView implements e0_2 {
    @Override
    public final void v(int position, r_2 holder) {
        // Every bind overload reaches the same base method, so all of them behave alike.
        super.v(position, (HallwayEventsView.HallwayEventsViewHolder) holder);
    }

    @Override
    public final void v(int position, ViewHolderBase holder) {
        super.v(position, (HallwayEventsView.HallwayEventsViewHolder) holder);
    }

    @Override
    public final void z(r_2 holder) {
        super.z((HallwayEventsView.HallwayEventsViewHolder) holder);
    }

    @Override
    public final void z(ViewHolderBase holder) {
        super.z((HallwayEventsView.HallwayEventsViewHolder) holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HallwayEventsViewModel)) {
            return false;
        }
        // Inherited fields are compared first, then the local ones in declaration order.
        if (!super.equals(other)) {
            return false;
        }
        HallwayEventsViewModel that = (HallwayEventsViewModel) other;
        a20.l_2<? super EventInClub, q10.j_2> eventClickListener = this.onEventClickListener;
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
        // The see-all listener takes no argument, unlike the per-event listeners above it, but it
        // is compared the same way.
        a20.a_2<q10.j_2> seeAllClickListener = this.onSeeAllClickListener;
        if (seeAllClickListener == null ? that.onSeeAllClickListener != null : !seeAllClickListener.equals(that.onSeeAllClickListener)) {
            return false;
        }
        EventListener eventListener = this.onRsvpEventClickListener;
        // When the RSVP listener matches, equality rests on visibilityCallback being null on both
        // sides or present on both.
        if (eventListener == null ? that.onRsvpEventClickListener == null : eventListener.equals(that.onRsvpEventClickListener)) {
            // Only presence matters here, so exchanging one non-null callback for another keeps
            // the models equal.
            return (this.visibilityCallback == null) == (that.visibilityCallback == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The base hash is combined with constant 31/0 pairs before the local fields are added.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Fields are hashed in the same order that equals compares them. A null field adds 0 but
        // is still multiplied by 31.
        result = (result + (this.onEventClickListener != null ? this.onEventClickListener.hashCode() : 0)) * 31;
        result = (result + (this.subtitle != null ? this.subtitle.hashCode() : 0)) * 31;
        result = (result + (this.events != null ? this.events.hashCode() : 0)) * 31;
        result = (result + (this.onItemClickListener != null ? this.onItemClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onSeeAllClickListener != null ? this.onSeeAllClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onRsvpEventClickListener != null ? this.onRsvpEventClickListener.hashCode() : 0)) * 31;
        // The callback adds 1 when it is set and 0 when it is not.
        int i = 0;
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // The output includes two listeners, the item and RSVP ones, as well as subtitle and
        // events. The click and see-all listeners are omitted.
        return StringBuilders.create("HallwayEventsView_{subtitle=").append(this.subtitle).append(", events=").append(this.events)
                .append(", onItemClickListener=").append(this.onItemClickListener).append(", onRsvpEventClickListener=")
                .append(this.onRsvpEventClickListener).append("}").append(super.toString()).toString();
    }

    @Override
    public final void v(int position, Object holder) {
        super.v(position, (HallwayEventsView.HallwayEventsViewHolder) holder);
    }

    @Override
    public final void z(Object holder) {
        super.z((HallwayEventsView.HallwayEventsViewHolder) holder);
    }

    @Override
    public final r_2 E(ViewParent viewParent) {
        // A new holder is created per call, and the parent view is not used.
        return new HallwayEventsView.HallwayEventsViewHolder();
    }

    @Override
    public final void H(r_2 holder) {
        HallwayEventsView.HallwayEventsViewHolder hallwayEventsViewHolder = (HallwayEventsView.HallwayEventsViewHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        HallwayEventsView.HallwayEventsViewHolder hallwayEventsViewHolder = (HallwayEventsView.HallwayEventsViewHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        HallwayEventsView.HallwayEventsViewHolder hallwayEventsViewHolder = (HallwayEventsView.HallwayEventsViewHolder) obj;
    }

    @Override
    public final t_2 l(long j) {
        // Sets the id in the base class and returns this same model.
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        HallwayEventsView.HallwayEventsViewHolder hallwayEventsViewHolder = (HallwayEventsView.HallwayEventsViewHolder) obj;
    }
}
