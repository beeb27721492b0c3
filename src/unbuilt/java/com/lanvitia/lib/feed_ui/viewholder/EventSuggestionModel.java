/*
 * Concrete model over EventSuggestionBaseModel that holds one EventInClub, a boxed currentUserId,
 * a two-argument p_2 listener in onRsvpClickListener, and a20.l_2 listeners for event and share
 * clicks. Every holder-taking override first casts to EventSuggestionHolder, so another holder
 * type throws ClassCastException. After the cast, the v and z overloads forward to the base class,
 * while H, a, b and u stop. equals and hashCode cover the five fields plus whether
 * visibilityCallback is set; toString prints only event and currentUserId.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import a20.p_2;

import android.view.ViewParent;

import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.EventInClub;

import hashing.HashUtils;

import app.ui.handlers.ViewHolderBase;

import text.StringBuilders;

public final class EventSuggestionModel extends EventSuggestionBaseModel implements e0_2 {
    /**
     * Each v overload, whatever the holder's static type, reaches the same base call once the cast
     * succeeds.
     */
    @Override
    public final void v(int position, r_2 holder) {
        super.v(position, (EventSuggestionBaseModel.EventSuggestionHolder) holder);
    }

    @Override
    public final void v(int position, ViewHolderBase holder) {
        super.v(position, (EventSuggestionBaseModel.EventSuggestionHolder) holder);
    }

    /**
     * The z overloads repeat the v pattern: cast, then forward to the base class.
     */
    @Override
    public final void z(r_2 holder) {
        super.z((EventSuggestionBaseModel.EventSuggestionHolder) holder);
    }

    @Override
    public final void z(ViewHolderBase holder) {
        super.z((EventSuggestionBaseModel.EventSuggestionHolder) holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EventSuggestionModel)) {
            return false;
        }
        // Base equality runs first, so a difference there returns false before event is compared.
        if (!super.equals(other)) {
            return false;
        }
        EventSuggestionModel that = (EventSuggestionModel) other;
        EventInClub eventInClub = this.event;
        if (eventInClub == null ? that.event != null : !eventInClub.equals(that.event)) {
            return false;
        }
        // Uses Integer.equals rather than ==, so two separately boxed ids of 1000 still match, and
        // null matches only null.
        Integer num = this.currentUserId;
        if (num == null ? that.currentUserId != null : !num.equals(that.currentUserId)) {
            return false;
        }
        // Listeners are compared with their own equals; separately created listener objects
        // without an equals override make the models differ.
        p_2<? super EventInClub, ? super Boolean, q10.j_2> rsvpClickListener = this.onRsvpClickListener;
        if (rsvpClickListener == null ? that.onRsvpClickListener != null : !rsvpClickListener.equals(that.onRsvpClickListener)) {
            return false;
        }
        a20.l_2<? super EventInClub, q10.j_2> eventClickListener = this.onEventClickListener;
        if (eventClickListener == null ? that.onEventClickListener != null : !eventClickListener.equals(that.onEventClickListener)) {
            return false;
        }
        a20.l_2<? super EventInClub, q10.j_2> shareClickListener = this.onShareClickListener;
        // Reversed test: a matching share listener falls through to the callback check, and a
        // mismatch returns false below. Only whether visibilityCallback is null counts.
        if (shareClickListener == null ? that.onShareClickListener == null : shareClickListener.equals(that.onShareClickListener)) {
            return (this.visibilityCallback == null) == (that.visibilityCallback == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, then multiplies by 31 with int overflow
        // wrapping.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EventInClub eventInClub = this.event;
        result = (result + (eventInClub != null ? eventInClub.hashCode() : 0)) * 31;
        // Integer.hashCode is the int value itself, so a currentUserId of 42 adds 42 before the
        // multiply, and a null id adds 0.
        result = (result + (this.currentUserId != null ? this.currentUserId.hashCode() : 0)) * 31;
        result = (result + (this.onRsvpClickListener != null ? this.onRsvpClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onEventClickListener != null ? this.onEventClickListener.hashCode() : 0)) * 31;
        result = (result + (this.onShareClickListener != null ? this.onShareClickListener.hashCode() : 0)) * 31;
        int i = 0;
        // Adds 1 when a visibility callback is set, which agrees with equals looking only at
        // presence.
        if (this.visibilityCallback != null) {
            i = 1;
        }
        return result + i;
    }

    @Override
    public final String toString() {
        // The three listeners are left out; the base text follows the closing brace.
        return StringBuilders.create("EventSuggestion_{event=").append(this.event).append(", currentUserId=")
                .append(this.currentUserId).append("}").append(super.toString()).toString();
    }

    @Override
    public final void v(int position, Object holder) {
        super.v(position, (EventSuggestionBaseModel.EventSuggestionHolder) holder);
    }

    @Override
    public final void z(Object holder) {
        super.z((EventSuggestionBaseModel.EventSuggestionHolder) holder);
    }

    /**
     * Ignores viewParent and returns a new EventSuggestionHolder on every call.
     */
    @Override
    public final r_2 E(ViewParent viewParent) {
        return new EventSuggestionBaseModel.EventSuggestionHolder();
    }

    /**
     * H, a, b and u do nothing past the cast, which throws ClassCastException for any other holder
     * type.
     */
    @Override
    public final void H(r_2 holder) {
        EventSuggestionBaseModel.EventSuggestionHolder eventSuggestionHolder = (EventSuggestionBaseModel.EventSuggestionHolder) holder;
    }

    @Override
    public final void a(Object obj, int i) {
        EventSuggestionBaseModel.EventSuggestionHolder eventSuggestionHolder = (EventSuggestionBaseModel.EventSuggestionHolder) obj;
    }

    @Override
    public final void b(Object obj, int i) {
        EventSuggestionBaseModel.EventSuggestionHolder eventSuggestionHolder = (EventSuggestionBaseModel.EventSuggestionHolder) obj;
    }

    /**
     * Hands the value to the base l and returns this model.
     */
    @Override
    public final t_2 l(long j) {
        super.l(j);
        return this;
    }

    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EventSuggestionBaseModel.EventSuggestionHolder eventSuggestionHolder = (EventSuggestionBaseModel.EventSuggestionHolder) obj;
    }
}
