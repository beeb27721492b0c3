/*
 * Epoxy model for the channel share total row: it inflates channel_share_item_total and holds one
 * int share count, set through the chainable value(int). Equality, hashing and toString use that
 * count plus whether a visibility callback is set. Epoxy compares models with equals and hashCode
 * to decide whether a row must rebind, so both must cover the same fields.
 */
package ui.listeners;

import android.view.ViewParent;

import app.channels.insights.ChannelShareTotalEpoxyModel;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import hashing.HashCodes;

public final class ChannelShareTotalItem extends ChannelShareTotalEpoxyModel implements GeneratedModel<ChannelShareTotalEpoxyModel.ChannelShareTotalHolder> {

    @Override
    public final ChannelShareTotalHolder createNewHolder(ViewParent p0) {
        return new ChannelShareTotalHolder();
    }

    @Override
    public final void unbind(ChannelShareTotalHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int i, ChannelShareTotalHolder o) {
        super.onVisibilityStateChanged(i, o);
    }

    @Override
    public final int getDefaultLayout() {
        return com.lanvitia.app.R.layout.channel_share_item_total;
    }

    @Override
    public final void handlePostBind(ChannelShareTotalHolder holder, int i) {
        // nothing to do
    }

    @Override
    public final ChannelShareTotalItem id(long l) {
        // Returns this typed as ChannelShareTotalItem so the id call can be chained with
        // value(int).
        super.id(l);
        return this;
    }

    /** The count the row shows (its attribute, shareCount). */
    public final ChannelShareTotalItem value(int value) {
        // Runs before the setter so Epoxy can reject a change to a model that has already been
        // added to a built list.
        onMutation();
        setShareCount(value);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float v, float v1, int i, int i1, ChannelShareTotalHolder holder) {
        // nothing to do
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, ChannelShareTotalHolder holder, int i) {
        // nothing to do
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelShareTotalItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChannelShareTotalItem that = (ChannelShareTotalItem) o;
        if (this.getShareCount() != that.getShareCount()) {
            return false;
        }
        // Only whether a callback is set is compared, not the callback itself, so items with
        // different callbacks still count as equal.
        if ((this.getVisibilityCallback() == null) != (that.getVisibilityCallback() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals: only the share count and callback presence are added
        // beyond super.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Example: if the combined base is 10 and the count is 2, this gives (10 + 2) * 31 = 372,
        // and the next line raises it to 373 when a callback is set.
        result = (result + getShareCount()) * 31;
        result = result + ((this.getVisibilityCallback() != null ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        return "ChannelShareTotalItem_{numberOfShares=" + getShareCount() + "}" + super.toString();
    }
}
