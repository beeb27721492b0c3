/*
 * Concrete model over EventSuggestionsBaseModel that holds a title, a list of EventInClub, a boxed
 * currentUserId, and four a20.l_2 listeners for click, interested, share and dismiss. Every
 * holder-taking override first casts to EventSuggestionsHolder, so another holder type throws
 * ClassCastException. After the cast, the v and z overloads forward to the base class, while H, a,
 * b and u stop. equals and hashCode agree on the seven fields plus whether visibilityCallback is
 * set, and toString prints title, events and currentUserId.
 */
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

public final class EventSuggestionsModel extends EventSuggestionsBaseModel implements e0_2 {
    /**
     * All three v overloads, whatever the holder's static type, converge on one base call.
     */
    @Override
    public final void v(int position, r_2 holder) {
        super.v(position, (EventSuggestionsBaseModel.EventSuggestionsHolder) holder);
    }

    @Override
    public final void v(int position, ViewHolderBase holder) {
        super.v(position, (EventSuggestionsBaseModel.EventSuggestionsHolder) holder);
    }

    /**
     * The z overloads follow the same cast-and-forward pattern as v.
     */
    @Override
    public final void z(r_2 holder) {
        super.z((EventSuggestionsBaseModel.EventSuggestionsHolder) holder);
    }

    @Override
    public final void z(ViewHolderBase holder) {
        super.z((EventSuggestionsBaseModel.EventSuggestionsHolder) holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventSuggestionsModel)) {
            return false;
        }
        // The base comparison comes first; if it fails, none of the fields below is read.
        if (!super.equals(other)) {
            return false;
        }
        EventSuggestionsModel that = (EventSuggestionsModel) other;
        String str = this.title;
        if (str == null ? that.title != null : !str.equals(that.title)) {
            return false;
        }
        // List.equals is order-sensitive and element-wise, so reordering the same events makes the
        // models unequal, and an empty list does not equal null.
        List<EventInClub> list = this.events;
        if (list == null ? that.events != null : !list.equals(that.events)) {
            return false;
        }
        // Integer.equals compares values, so boxed ids outside the small cached range still match
        // when numerically equal.
        Integer num = this.currentUserId;
        if (num == null ? that.currentUserId != null : !num.equals(that.currentUserId)) {
            return false;
        }
        // The four listeners are compared by their own equals, so separately created listener
        // objects without an override never match.
        a20.l_2<? super EventInClub, q10.j_2> eventClickListener = this.onEventClickListener;
        if (eventClickListener == null ? that.onEventClickListener != null : !eventClickListener.equals(that.onEventClickListener)) {
            return false;
        }
        a20.l_2<? super EventInClub, q10.j_2> interestedListener = this.onEventInterestedListener;
        if (interestedListener == null ? that.onEventInterestedListener != null : !interestedListener.equals(that.onEventInterestedListener)) {
            return false;
        }
        a20.l_2<? super EventInClub, q10.j_2> shareListener = this.onEventShareListener;
        if (shareListener == null ? that.onEventShareListener != null : !shareListener.equals(that.onEventShareListener)) {
            return false;
        }
        a20.l_2<? super EventInClub, q10.j_2> dismissListener = this.onEventDismissListener;
        // Reversed test: a matching dismiss listener falls through to the callback check, and a
        // mismatch returns false below. Only the presence of visibilityCallback matters.
        if (dismissListener == null ? that.onEventDismissListener == null : dismissListener.equals(that.onEventDismissListener)) {
            return (this.visibilityCallback == null) == (that.visibilityCallback == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, then multiplies by 31; an empty events
        // list adds 1 under the List hashCode contract, while null adds 0.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        String str = this.title;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        result = (result + (this.events != null ? this.events.hashCode() : 0)) * 31;
        // Integer.hashCode is the value itself, so a currentUserId of 7 adds 7 before the
        // multiply.
        result = (result + (this.currentUserId != null ? this.currentUserId.hashCode() : 0)) * 31;
        result = (result + (this.onEventClickListener != null ? this.onEventClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onEventInterestedListener != null ? this.onEventInterestedListener.hashCode() : 0)) * 31;
        result = (result + (this.onEventShareListener != null ? this.onEventShareListener.hashCode() : 0)) * 31;
        result = (result + (this.onEventDismissListener != null ? this.onEventDismissListener.hashCode() : 0)) * 31;
        int i = 0;
        // Adds 1 for a present visibilityCallback, mirroring the presence-only test in equals.
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // The four listeners do not appear; the base class text is appended after the closing
        // brace.
        return StringBuilders.create("EventSuggestions_{title=").append(this.title).append(", events=").append(this.events)
                .append(", currentUserId=").append(this.currentUserId).append("}").append(super.toString()).toString();
    }

    @Override
    public final void v(int position, Object holder) {
        super.v(position, (EventSuggestionsBaseModel.EventSuggestionsHolder) holder);
    }

    @Override
    public final void z(Object holder) {
        super.z((EventSuggestionsBaseModel.EventSuggestionsHolder) holder);
    }

    /**
     * Ignores viewParent; each call builds a new EventSuggestionsHolder.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new EventSuggestionsBaseModel.EventSuggestionsHolder();
    }

    /**
     * H, a, b and u only cast, throwing ClassCastException on any other holder type and doing
     * nothing else.
     */
    @Override
    public final void H(r_2 holder) {
        EventSuggestionsBaseModel.EventSuggestionsHolder eventSuggestionsHolder = (EventSuggestionsBaseModel.EventSuggestionsHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        EventSuggestionsBaseModel.EventSuggestionsHolder eventSuggestionsHolder = (EventSuggestionsBaseModel.EventSuggestionsHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        EventSuggestionsBaseModel.EventSuggestionsHolder eventSuggestionsHolder = (EventSuggestionsBaseModel.EventSuggestionsHolder) obj;
    }

    /**
     * Passes the value to the base l and returns this model.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EventSuggestionsBaseModel.EventSuggestionsHolder eventSuggestionsHolder = (EventSuggestionsBaseModel.EventSuggestionsHolder) obj;
    }
}
