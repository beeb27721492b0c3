/*
 * Gives the hidden-channel row model value equality, hashing and a string form based on its undo
 * click listener and the parent's state. Every holder callback casts to
 * ViewHiddenChannelModel.Holder before delegating, and createNewHolder supplies new holders. Epoxy
 * compares models through equals and hashCode to decide on rebinding, so a field that changes the
 * rendered row must be added to both, or the row will not refresh when that field alone changes.
 */
package app.feed.items3;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.Objects;

import app.ui.handlers.ViewHolderBase;
import hashing.HashUtils;
import text.StringBuilders;

public final class HiddenChannelViewModel extends ViewHiddenChannelModel implements GeneratedModel {

    /**
     * Each of the three holder-typed overloads narrows its holder and reaches the same parent
     * method.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (ViewHiddenChannelModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((ViewHiddenChannelModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ViewHolderBase holder) {
        super.onVisibilityStateChanged(visibilityState, (ViewHiddenChannelModel.Holder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((ViewHiddenChannelModel.Holder) holder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Models of another class, or those the parent considers different, are unequal before the
        // listener is looked at.
        if (!(obj instanceof HiddenChannelViewModel) || !super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((HiddenChannelViewModel) obj);
        View.OnClickListener undoClickListener = this.undoClickListener;
        // The undo listener is compared with its own equals, which for most listeners is object
        // identity, so a fresh listener instance counts as a change.
        if (undoClickListener == null ? ((HiddenChannelViewModel) obj).undoClickListener != null : !undoClickListener.equals(((HiddenChannelViewModel) obj).undoClickListener)) {
            return false;
        }
        // Any two present callbacks match, since only whether each is null is tested.
        return (this.callback == null ? 1 : 0) == (((HiddenChannelViewModel) obj).callback == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // Starts from the parent hash combined with constants through HashUtils.combine, then adds
        // the listener hash, 0 when null, before multiplying by 31.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener undoClickListener = this.undoClickListener;
        // Adds 1 for a present callback and 0 otherwise, keeping the hash consistent with the
        // presence-only test in equals.
        return (result + (undoClickListener != null ? undoClickListener.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Only the undo listener is listed before the parent's description; the callback is left
        // out.
        StringBuilder builder = StringBuilders.of("HiddenChannelView_{undoClickListener=");
        builder.append(this.undoClickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (ViewHiddenChannelModel.Holder) holder);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbind((ViewHiddenChannelModel.Holder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Each call creates a separate holder for a new row view.
        return new ViewHiddenChannelModel.Holder();
    }

    /**
     * Only the cast runs here, so a holder of the wrong type throws and any other holder passes
     * through unchanged.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        ViewHiddenChannelModel.Holder typedHolder = (ViewHiddenChannelModel.Holder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        ViewHiddenChannelModel.Holder typedHolder = (ViewHiddenChannelModel.Holder) holder;
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        ViewHiddenChannelModel.Holder typedHolder = (ViewHiddenChannelModel.Holder) holder;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Passes the id to the parent and returns this instance for chaining.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
        ViewHiddenChannelModel.Holder typedHolder = (ViewHiddenChannelModel.Holder) holder;
    }
}
