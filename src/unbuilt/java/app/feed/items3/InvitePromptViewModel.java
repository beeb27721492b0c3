/*
 * Gives the feed invite prompt row model value equality, hashing and a string form based on its
 * click listener and the parent's state. Each holder-typed callback casts to
 * FeedInvitePromptModel.Holder and forwards to the parent, and new holders come from
 * createNewHolder. Epoxy uses equals and hashCode to decide whether a row must be rebound, so any
 * field that alters the prompt's appearance must be added to both methods.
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

public final class InvitePromptViewModel extends FeedInvitePromptModel implements GeneratedModel {

    /**
     * All three holder-typed overloads end in the same parent call after narrowing the holder.
     */
    @Override
    public final void onVisibilityStateChanged(int visibilityState, EpoxyHolder holder) {
        super.onVisibilityStateChanged(visibilityState, (FeedInvitePromptModel.Holder) holder);
    }

    @Override
    public final void unbind(EpoxyHolder holder) {
        super.unbind((FeedInvitePromptModel.Holder) holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ViewHolderBase holder) {
        super.onVisibilityStateChanged(visibilityState, (FeedInvitePromptModel.Holder) holder);
    }

    @Override
    public final void unbind(ViewHolderBase holder) {
        super.unbind((FeedInvitePromptModel.Holder) holder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-matching class or a parent-level difference returns false before the click
        // listener is compared.
        if (!(obj instanceof InvitePromptViewModel) || !super.equals(obj)) {
            return false;
        }
        Objects.requireNonNull((InvitePromptViewModel) obj);
        View.OnClickListener clickListener = this.clickListener;
        // The listener is compared with its own equals, so supplying a new listener object on each
        // build makes consecutive models unequal.
        if (clickListener == null ? ((InvitePromptViewModel) obj).clickListener != null : !clickListener.equals(((InvitePromptViewModel) obj).clickListener)) {
            return false;
        }
        // The callback counts only as present or absent, so two different non-null callbacks
        // compare equal.
        return (this.callback == null ? 1 : 0) == (((InvitePromptViewModel) obj).callback == null ? 1 : 0);
    }

    @Override
    public int hashCode() {
        // The parent hash, combined with constants via HashUtils.combine, becomes the seed to
        // which the listener hash is added before multiplying by 31.
        int result = HashUtils.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        View.OnClickListener clickListener = this.clickListener;
        // Ends with 1 for a present callback or 0 for none, in line with equals.
        return (result + (clickListener != null ? clickListener.hashCode() : 0)) * 31 + (this.callback != null ? 1 : 0);
    }

    @Override
    public String toString() {
        // Describes only the click listener and then appends the parent's description.
        StringBuilder builder = StringBuilders.of("InvitePrompt_{clickListener=");
        builder.append(this.clickListener);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, Object holder) {
        super.onVisibilityStateChanged(visibilityState, (FeedInvitePromptModel.Holder) holder);
    }

    @Override
    public final void unbind(Object holder) {
        super.unbind((FeedInvitePromptModel.Holder) holder);
    }

    @Override
    public final EpoxyHolder createNewHolder(ViewParent parent) {
        // Each row view receives its own FeedInvitePromptModel.Holder.
        return new FeedInvitePromptModel.Holder();
    }

    /**
     * The cast is the only work done, so the hook throws ClassCastException for a foreign holder
     * and otherwise does nothing.
     */
    @Override
    public final void onViewAttachedToWindow(EpoxyHolder holder) {
        FeedInvitePromptModel.Holder typedHolder = (FeedInvitePromptModel.Holder) holder;
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object holder, int position) {
        FeedInvitePromptModel.Holder typedHolder = (FeedInvitePromptModel.Holder) holder;
    }

    @Override
    public final void handlePostBind(Object holder, int position) {
        FeedInvitePromptModel.Holder typedHolder = (FeedInvitePromptModel.Holder) holder;
    }

    @Override
    public final EpoxyModel id(long id) {
        // Stores the id in the parent and returns this so chained calls continue on the same
        // model.
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, Object holder) {
        FeedInvitePromptModel.Holder typedHolder = (FeedInvitePromptModel.Holder) holder;
    }
}
