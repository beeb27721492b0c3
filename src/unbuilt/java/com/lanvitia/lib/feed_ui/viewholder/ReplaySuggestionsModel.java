/*
 * Adapts the replay-suggestions carousel model to Epoxy's GeneratedModel contract. Each holder
 * argument typed as Object, EpoxyHolder or BaseEpoxyHolder is cast to
 * ReplaySuggestionsCarousel.Holder and handed to the parent class. Equality covers the title, the
 * replays collection, five click or dismiss listeners and the mere presence of a visibility
 * callback. hashCode folds in the same values, so equal models hash alike.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import holder.BaseEpoxyHolder;

/**
 * Declared final, so these overrides fix holder typing and model identity for the carousel.
 */
public final class ReplaySuggestionsModel extends ReplaySuggestionsCarousel implements GeneratedModel {
    /**
     * Every unbind overload narrows its argument to ReplaySuggestionsCarousel.Holder before
     * calling the typed parent method. Any other holder class fails with ClassCastException.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((ReplaySuggestionsCarousel.Holder) object);
    }

    /**
     * Visibility state changes pass the int unchanged and narrow only the holder.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ReplaySuggestionsCarousel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ReplaySuggestionsCarousel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ReplaySuggestionsCarousel.Holder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((ReplaySuggestionsCarousel.Holder) holder);
    }

    /**
     * Returns true at once for the same instance. Otherwise it needs the same class and parent
     * equality before comparing fields one by one.
     */
    @Override public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReplaySuggestionsModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReplaySuggestionsModel that = (ReplaySuggestionsModel) o;

        // Each nullable field uses a null-tolerant test, where two nulls match and a null against
        // a value does not. replays equality is whatever the collection's own equals decides.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        if (replays != null ? !replays.equals(that.replays) : that.replays != null) {
            return false;
        }

        // The five listeners compare through their own equals. Any listener whose type keeps
        // identity equality makes models unequal once it is rebuilt.
        if (onReplayClick != null ? !onReplayClick.equals(that.onReplayClick) : that.onReplayClick != null) {
            return false;
        }

        if (onReplayLongClick != null ? !onReplayLongClick.equals(that.onReplayLongClick) : that.onReplayLongClick != null) {
            return false;
        }

        if (onReplayActionClick != null ? !onReplayActionClick.equals(that.onReplayActionClick) : that.onReplayActionClick != null) {
            return false;
        }

        if (onViewAllClick != null ? !onViewAllClick.equals(that.onViewAllClick) : that.onViewAllClick != null) {
            return false;
        }

        if (onReplayDismiss != null ? !onReplayDismiss.equals(that.onReplayDismiss) : that.onReplayDismiss != null) {
            return false;
        }

        // Only whether a callback is set matters, in step with the 1-or-0 hash term below.
        if ((visibilityCallback == null) != (that.visibilityCallback == null)) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Starts from the parent hash and multiplies by 31 before adding each value, in equals
        // order.
        int result = super.hashCode();
        // four slots that always hash as 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (replays != null ? replays.hashCode() : 0);
        result = 31 * result + (onReplayClick != null ? onReplayClick.hashCode() : 0);
        result = 31 * result + (onReplayLongClick != null ? onReplayLongClick.hashCode() : 0);
        result = 31 * result + (onReplayActionClick != null ? onReplayActionClick.hashCode() : 0);
        result = 31 * result + (onViewAllClick != null ? onViewAllClick.hashCode() : 0);
        result = 31 * result + (onReplayDismiss != null ? onReplayDismiss.hashCode() : 0);
        result = 31 * result + (visibilityCallback != null ? 1 : 0);
        return result;
    }

    /**
     * Prints only title and replays. The listeners and callback are left out even though equals
     * compares them, so two unequal models can produce the same string.
     */
    @Override public final String toString() {
        return "ReplaySuggestions_{" +
                "title=" + title +
                ", replays=" + replays +
                "}" + super.toString();
    }

    /**
     * The Object overload follows the same cast-and-forward path.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (ReplaySuggestionsCarousel.Holder) object);
    }

    /**
     * Ignores parent and returns a new empty carousel holder on each call.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ReplaySuggestionsCarousel.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        // only checks the holder type
        ReplaySuggestionsCarousel.Holder replaysHolder = (ReplaySuggestionsCarousel.Holder) holder;
    }

    /**
     * The pre-bind and post-bind hooks only cast, so a mismatched holder fails here with
     * ClassCastException.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        ReplaySuggestionsCarousel.Holder holder = (ReplaySuggestionsCarousel.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        ReplaySuggestionsCarousel.Holder holder = (ReplaySuggestionsCarousel.Holder) object;
    }

    /**
     * Sets the id through the parent and returns this instance for chaining.
     */
    @Override
    public final EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Casts the holder and stops there. The visibility figures are not handed to the parent.
     */
    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        ReplaySuggestionsCarousel.Holder holder = (ReplaySuggestionsCarousel.Holder) object;
    }
}
