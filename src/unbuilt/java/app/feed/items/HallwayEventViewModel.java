/*
 * Epoxy model for a hallway event row, backed by HallwayEventViewBaseModel, that holds an
 * EventInClub plus one listener for opening the event and one for responding to it. It creates the
 * row's holder and defines equality, hashing and text over the event and both listeners, with the
 * callback counted only by presence, which lets diffing decide whether the row must rebind. Each
 * holder-taking override casts to HallwayEventViewHolder and forwards to the base model, and
 * another holder type throws ClassCastException.
 */
package app.feed.items;

import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.t0_2;

import base.BaseHolder;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.lanvitia.android.data.models.local.EventInClub;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class HallwayEventViewModel extends HallwayEventViewBaseModel implements com.airbnb.epoxy.e0_2 {
    /**
     * All three unbind overloads (Object, EpoxyHolder, BaseHolder) cast to the row's holder and
     * run the same base unbind.
     */
    @Override
    public final void unbind(Object obj) {
        super.unbind((HallwayEventViewBaseModel.HallwayEventViewHolder) obj);
    }

    /**
     * Visibility-state overloads narrow the holder identically and forward the state value as
     * given.
     */
    @Override
    public final void onVisibilityStateChanged(int i, EpoxyHolder holder) {
        super.onVisibilityStateChanged(i, (HallwayEventViewBaseModel.HallwayEventViewHolder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((HallwayEventViewBaseModel.HallwayEventViewHolder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, BaseHolder holder) {
        super.onVisibilityStateChanged(i, (HallwayEventViewBaseModel.HallwayEventViewHolder) holder);
    }

    @Override
    public final void unbind(BaseHolder holder) {
        super.unbind((HallwayEventViewBaseModel.HallwayEventViewHolder) holder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HallwayEventViewModel)) {
            return false;
        }
        // Base equality is checked first, so the event and listeners are only compared when the
        // inherited state matches.
        if (!super.equals(obj)) {
            return false;
        }
        HallwayEventViewModel hallwayEventViewModel = (HallwayEventViewModel) obj;
        Objects.requireNonNull(hallwayEventViewModel);
        // The event is compared with EventInClub's own equals, null-safely: two nulls match, one
        // null does not.
        EventInClub event = this.event;
        if (event != null) {
            if (!event.equals(hallwayEventViewModel.event)) {
                return false;
            }
        } else if (hallwayEventViewModel.event != null) {
            return false;
        }
        // The two listeners are compared independently. Without an overriding equals this is
        // identity, so rebuilding either listener marks the row as changed.
        View.OnClickListener eventClickListener = this.eventClickListener;
        if (eventClickListener != null) {
            if (!eventClickListener.equals(hallwayEventViewModel.eventClickListener)) {
                return false;
            }
        } else if (hallwayEventViewModel.eventClickListener != null) {
            return false;
        }
        View.OnClickListener rsvpEventClickListener = this.rsvpEventClickListener;
        if (rsvpEventClickListener != null) {
            if (!rsvpEventClickListener.equals(hallwayEventViewModel.rsvpEventClickListener)) {
                return false;
            }
        } else if (hallwayEventViewModel.rsvpEventClickListener != null) {
            return false;
        }
        // the callback is compared by presence only
        return (this.callback == null) == (hallwayEventViewModel.callback == null);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the base hash mixed through mixHash, in the same field order that
        // equals uses.
        int result = TextHashUtils.mixHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        EventInClub event = this.event;
        // The event's hash, 0 when the event is null, is folded in through t0_2.a together with
        // the constants shown.
        result = t0_2.a(result, event != null ? event.hashCode() : 0, 31, 0, 31);
        View.OnClickListener eventClickListener = this.eventClickListener;
        // Each listener then adds its hash, 0 when null, with the sum multiplied by 31.
        result = (result + (eventClickListener != null ? eventClickListener.hashCode() : 0)) * 31;
        View.OnClickListener rsvpEventClickListener = this.rsvpEventClickListener;
        // The callback contributes 1 or 0, matching the presence-only check so that equal rows
        // hash alike. Int overflow wraps silently.
        return ((result + (rsvpEventClickListener != null ? rsvpEventClickListener.hashCode() : 0)) * 31) + (this.callback != null ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The text lists the event and both listeners, then appends the base model's own text.
        StringBuilder builder = new StringBuilder("HallwayEventView_{event=");
        builder.append(this.event);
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
    public final void onVisibilityStateChanged(int i, Object obj) {
        super.onVisibilityStateChanged(i, (HallwayEventViewBaseModel.HallwayEventViewHolder) obj);
    }

    /**
     * The view parent is not consulted, and each call yields a new holder.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent viewParent) {
        return new HallwayEventViewBaseModel.HallwayEventViewHolder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        HallwayEventViewBaseModel.HallwayEventViewHolder hallwayEventViewHolder = (HallwayEventViewBaseModel.HallwayEventViewHolder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object obj, int i) {
        HallwayEventViewBaseModel.HallwayEventViewHolder hallwayEventViewHolder = (HallwayEventViewBaseModel.HallwayEventViewHolder) obj;
    }

    @Override
    public final void handlePostBind(Object obj, int i) {
        HallwayEventViewBaseModel.HallwayEventViewHolder hallwayEventViewHolder = (HallwayEventViewBaseModel.HallwayEventViewHolder) obj;
    }

    /**
     * Sets the id through the base model and returns this instance, so id calls can be chained.
     */
    @Override
    public final EpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float f, float f2, int i, int i2, Object obj) {
        HallwayEventViewBaseModel.HallwayEventViewHolder hallwayEventViewHolder = (HallwayEventViewBaseModel.HallwayEventViewHolder) obj;
    }
}
