/*
 * Epoxy model holding a UserInList and a click listener, adding value equality, hashing and a
 * debug string over EventUserSuggestionBaseModel. Holder callbacks reach the superclass only after
 * a cast to EventUserSuggestionBaseModel.Holder, which E also creates. Equality and hash both rest
 * on the superclass result, the user, the click listener and whether a listener is set.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import app.ui.handlers.ViewHolderBase;
import com.airbnb.epoxy.e0_2;
import com.airbnb.epoxy.r_2;
import com.airbnb.epoxy.t_2;
import com.lanvitia.android.data.models.local.user.UserInList;
import hashing.HashUtils;
import text.StringBuilders;

import java.util.Objects;

// package: app.feed.items3

public final class EventUserSuggestionModel extends EventUserSuggestionBaseModel implements e0_2 {
    /**
     * Each v and z overload narrows its argument to EventUserSuggestionBaseModel.Holder first, so
     * a holder of another class fails with ClassCastException.
     */
    @Override
    public final void v(int i, r_2 epoxyHolder) {
        super.v(i, (EventUserSuggestionBaseModel.Holder) epoxyHolder);
    }
    @Override
    public final void z(r_2 epoxyHolder) {
        super.z((EventUserSuggestionBaseModel.Holder) epoxyHolder);
    }
    @Override
    public final void v(int i, ViewHolderBase viewHolderBase) {
        super.v(i, (EventUserSuggestionBaseModel.Holder) viewHolderBase);
    }
    @Override
    public final void z(ViewHolderBase viewHolderBase) {
        super.z((EventUserSuggestionBaseModel.Holder) viewHolderBase);
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventUserSuggestionModel)) {
            return false;
        }
        // The subclass fields are checked only when super.equals already holds. The user and
        // clickListener must each be null on both sides or equal.
        if (super.equals(obj)) {
            EventUserSuggestionModel eventUserSuggestionModel = (EventUserSuggestionModel) obj;
            Objects.requireNonNull(eventUserSuggestionModel);
            UserInList userInList = this.user;
            if (userInList == null ? eventUserSuggestionModel.user != null : !userInList.equals(eventUserSuggestionModel.user)) {
                return false;
            }
            View.OnClickListener onClickListener = this.clickListener;
            if (onClickListener == null ? eventUserSuggestionModel.clickListener != null : !onClickListener.equals(eventUserSuggestionModel.clickListener)) {
                return false;
            }
            // Listeners count as matching whenever both are null or both are set, no matter which
            // objects they are.
            return (this.listener == null) == (eventUserSuggestionModel.listener == null);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        UserInList userInList = this.user;
        // i stays 0 when clickListener is null, so a missing click listener adds nothing at that
        // step. With combined value C, user hash U and no clickListener, the result is ((C + U) *
        // 31 + 0) * 31, plus 1 if a listener is set.
        int i = 0;
        int hashCode = (result + (userInList != null ? userInList.hashCode() : 0)) * 31;
        View.OnClickListener onClickListener = this.clickListener;
        if (onClickListener != null) {
            i = onClickListener.hashCode();
        }
        return ((hashCode + i) * 31) + (this.listener != null ? 1 : 0);
    }
    @Override
    public final String toString() {
        // Both user and clickListener appear in the text, followed by the superclass string.
        StringBuilder sb = StringBuilders.of("EventUserSuggestion_{user=");
        sb.append(this.user);
        sb.append(", clickListener=");
        sb.append(this.clickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
    @Override
    public final void v(int i, Object obj) {
        super.v(i, (EventUserSuggestionBaseModel.Holder) obj);
    }
    @Override
    public final void z(Object obj) {
        super.z((EventUserSuggestionBaseModel.Holder) obj);
    }
    @Override
    public final r_2 E(ViewParent viewParent) {
        // Creates a fresh EventUserSuggestionBaseModel.Holder on each call, the type the holder
        // casts require; the parent is ignored.
        return new EventUserSuggestionBaseModel.Holder();
    }
    @Override
    public final void H(r_2 epoxyHolder) {
        EventUserSuggestionBaseModel.Holder holder = (EventUserSuggestionBaseModel.Holder) epoxyHolder;
    }
    @Override
    public final void a(Object obj, int i) {
        EventUserSuggestionBaseModel.Holder holder = (EventUserSuggestionBaseModel.Holder) obj;
    }
    @Override
    public final void b(Object obj, int i) {
        EventUserSuggestionBaseModel.Holder holder = (EventUserSuggestionBaseModel.Holder) obj;
    }
    @Override
    public final t_2 l(long j) {
        // The superclass call runs first, then this same model is returned.
        super.l(j);
        return this;
    }
    @Override
    public final void u(float f, float f2, int i, int i2, Object obj) {
        EventUserSuggestionBaseModel.Holder holder = (EventUserSuggestionBaseModel.Holder) obj;
    }
}
