/*
 * Adapts a replay-suggestion card model to Epoxy's GeneratedModel contract. Each loosely typed
 * holder argument is narrowed to ReplaySuggestion.Holder and passed to the parent class. equals
 * and hashCode cover the same fields, so models that compare equal always hash alike, which Epoxy
 * relies on when it compares old and new models. The bind hooks here only check the holder type,
 * and drawing the card is left to ReplaySuggestion.
 */
package com.lanvitia.lib.feed_ui.viewholder;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import holder.BaseEpoxyHolder;

/**
 * Declared final, so these overrides fix holder typing and model identity for this card.
 */
public final class ReplaySuggestionModel extends ReplaySuggestion implements GeneratedModel {
    /**
     * The Object, EpoxyHolder and BaseEpoxyHolder overloads of unbind each cast to
     * ReplaySuggestion.Holder and call the typed parent method. A holder of any other class fails
     * with ClassCastException before the parent sees it.
     */
    @Override
    public final void unbind(Object object) {
        super.unbind((ReplaySuggestion.Holder) object);
    }

    /**
     * Applies the same narrowing to visibility state changes, and the state int passes through
     * unchanged.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ReplaySuggestion.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ReplaySuggestion.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ReplaySuggestion.Holder) holder);
    }

    @Override
    public final void unbind(BaseEpoxyHolder holder) {
        super.unbind((ReplaySuggestion.Holder) holder);
    }

    /**
     * Checks identity first as a shortcut, then the class, then the parent's equality, then each
     * field in turn, returning false at the first difference.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ReplaySuggestionModel))
            return false;
        if (!super.equals(o))
            return false;
        ReplaySuggestionModel that = (ReplaySuggestionModel) o;
        // Each nullable field uses a null-tolerant test: two nulls match, a null against a value
        // does not, and otherwise the field's own equals decides.
        if (this.club != null ? !this.club.equals(that.club) : that.club != null)
            return false;
        // Booleans such as highlightClub, showOverflowMenu, showSaveButton and saved compare
        // directly with !=.
        if (this.highlightClub != that.highlightClub)
            return false;
        if (this.topic != null ? !this.topic.equals(that.topic) : that.topic != null)
            return false;
        if (this.statsAll != null ? !this.statsAll.equals(that.statsAll) : that.statsAll != null)
            return false;
        if (this.members != null ? !this.members.equals(that.members) : that.members != null)
            return false;
        if (this.contentDescription != null ? !this.contentDescription.equals(that.contentDescription) : that.contentDescription != null)
            return false;
        if (this.showOverflowMenu != that.showOverflowMenu)
            return false;
        if (this.showSaveButton != that.showSaveButton)
            return false;
        if (this.saved != that.saved)
            return false;
        if (this.additionalInfo != null ? !this.additionalInfo.equals(that.additionalInfo) : that.additionalInfo != null)
            return false;
        if (this.fixedWidth != null ? !this.fixedWidth.equals(that.fixedWidth) : that.fixedWidth != null)
            return false;
        if (this.minHeight != null ? !this.minHeight.equals(that.minHeight) : that.minHeight != null)
            return false;
        // Listeners compare through their own equals. For a type that keeps Object's identity
        // equality, building a new listener object on every pass makes otherwise identical models
        // differ.
        if (this.saveReplayClickListener != null ? !this.saveReplayClickListener.equals(that.saveReplayClickListener) : that.saveReplayClickListener != null)
            return false;
        if (this.clickListener != null ? !this.clickListener.equals(that.clickListener) : that.clickListener != null)
            return false;
        if (this.overflowMenuClickListener != null ? !this.overflowMenuClickListener.equals(that.overflowMenuClickListener) : that.overflowMenuClickListener != null)
            return false;
        // Only the presence of visibilityCallback counts. Two models holding different non-null
        // callbacks are equal, which matches the 1-or-0 term in hashCode.
        if ((this.visibilityCallback == null) != (that.visibilityCallback == null))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with the usual multiply-by-31 step, in the same order equals checks
        // them, with fixed zero slots in between.
        int result = super.hashCode();
        // four slots that always hash as 0
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (club != null ? club.hashCode() : 0);
        result = 31 * result + (highlightClub ? 1 : 0);
        result = 31 * result + (topic != null ? topic.hashCode() : 0);
        result = 31 * result + (statsAll != null ? statsAll.hashCode() : 0);
        result = 31 * result + (members != null ? members.hashCode() : 0);
        // audienceType is always null
        result = 31 * result + 0;
        result = 31 * result + (contentDescription != null ? contentDescription.hashCode() : 0);
        result = 31 * result + (showOverflowMenu ? 1 : 0);
        result = 31 * result + (showSaveButton ? 1 : 0);
        result = 31 * result + (saved ? 1 : 0);
        result = 31 * result + (additionalInfo != null ? additionalInfo.hashCode() : 0);
        result = 31 * result + (fixedWidth != null ? fixedWidth.hashCode() : 0);
        result = 31 * result + (minHeight != null ? minHeight.hashCode() : 0);
        result = 31 * result + (saveReplayClickListener != null ? saveReplayClickListener.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (overflowMenuClickListener != null ? overflowMenuClickListener.hashCode() : 0);
        // longClickListener is always null
        result = 31 * result + 0;
        // Hashes only whether a callback exists, matching how equals compares it.
        result = 31 * result + (visibilityCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // audienceType and longClickListener are written as the literal text null, and the
        // parent's string follows the closing brace.
        return "ReplaySuggestion_{" +
                "club=" + club +
                ", highlightClub=" + highlightClub +
                ", topic=" + topic +
                ", statsAll=" + statsAll +
                ", members=" + members +
                ", audienceType=" + null +
                ", contentDescription=" + contentDescription +
                ", showOverflowMenu=" + showOverflowMenu +
                ", showSaveButton=" + showSaveButton +
                ", saved=" + saved +
                ", additionalInfo=" + additionalInfo +
                ", fixedWidth=" + fixedWidth +
                ", minHeight=" + minHeight +
                ", saveReplayClickListener=" + saveReplayClickListener +
                ", clickListener=" + clickListener +
                ", overflowMenuClickListener=" + overflowMenuClickListener +
                ", longClickListener=" + null +
                "}" + super.toString();
    }

    /**
     * This Object overload casts and forwards like the other visibility overloads.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object object) {
        super.onVisibilityStateChanged(visibilityState, (ReplaySuggestion.Holder) object);
    }

    /**
     * Ignores parent and returns a new empty holder on every call.
     */
    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        return new ReplaySuggestion.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        // only checks the holder type
        ReplaySuggestion.Holder replayHolder = (ReplaySuggestion.Holder) holder;
    }

    /**
     * handlePreBind and handlePostBind consist of the holder cast alone, so a wrong holder type
     * surfaces here as a ClassCastException.
     */
    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        ReplaySuggestion.Holder holder = (ReplaySuggestion.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        ReplaySuggestion.Holder holder = (ReplaySuggestion.Holder) object;
    }

    /**
     * Calls the parent's id setter for its effect and then returns this instance, so chained calls
     * keep working on this model.
     */
    @Override
    public final EpoxyModel id(long id) {

        super.id(id);
        return this;
    }

    /**
     * Only the holder cast runs here. The visibility percentages and pixel sizes are not passed on
     * to the parent.
     */
    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object object) {
        ReplaySuggestion.Holder holder = (ReplaySuggestion.Holder) object;
    }

}
