/*
 * Epoxy model for one reaction emoji cell. It inflates the view_channel_reaction_emoji layout,
 * creates empty holders for Epoxy to bind, and defines equality and hashing over the emoji, its
 * click listener and whether doNotHashAttribute is set. Epoxy compares models with equals and
 * hashCode when it diffs, so these members decide when a cell is rebound. The lifecycle overrides
 * either delegate to the parent class or do nothing.
 */
package app.channel.reactions;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.feed.TextHashUtils;

import java.util.Objects;

public final class ChannelReactionEmojiModel extends ChannelReactionEmojiViewHolder implements GeneratedModel {

    @Override
    public final void unbind(ChannelReactionEmojiViewHolder.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public final void onVisibilityStateChanged(int visibilityState, ChannelReactionEmojiViewHolder.Holder holder) {
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public ChannelReactionEmojiViewHolder.Holder createNewHolder(ViewParent parent) {
        return new ChannelReactionEmojiViewHolder.Holder();
    }

    @Override
    public final void onViewAttachedToWindow(ChannelReactionEmojiViewHolder.Holder holder) {
    }

    @Override
    public final void handlePreBind(EpoxyViewHolder epoxyViewHolder, Object object, int position) {
        ChannelReactionEmojiViewHolder.Holder holder = (ChannelReactionEmojiViewHolder.Holder) object;
    }

    @Override
    public final void handlePostBind(Object object, int position) {
        ChannelReactionEmojiViewHolder.Holder holder = (ChannelReactionEmojiViewHolder.Holder) object;
    }

    @Override
    public int getDefaultLayout() {
        return com.lanvitia.app.R.layout.view_channel_reaction_emoji;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, ChannelReactionEmojiViewHolder.Holder holder) {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChannelReactionEmojiModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChannelReactionEmojiModel that = (ChannelReactionEmojiModel) o;
        Objects.requireNonNull(that);
        if (emoji != null ? !emoji.equals(that.emoji) : that.emoji != null) {
            return false;
        }
        if (emojiClickListener != null ? !emojiClickListener.equals(that.emojiClickListener) : that.emojiClickListener != null) {
            return false;
        }
        // doNotHashAttribute is compared only by nullness, so two models whose values differ but
        // are both non-null count as equal.
        return (doNotHashAttribute == null) == (that.doNotHashAttribute == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = TextHashUtils.mixHash(result, 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Each field is added and the sum is then multiplied by 31. With m the mixed value and
        // emoji, listener and doNotHashAttribute all null, the result is 31*(31*m) = 961*m, and
        // int overflow wraps.
        result = 31 * (result + (emoji != null ? emoji.hashCode() : 0));
        result = 31 * (result + (emojiClickListener != null ? emojiClickListener.hashCode() : 0));
        // Adds 1 when doNotHashAttribute is set, matching equals, which looks only at its
        // nullness.
        result = result + (doNotHashAttribute != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ChannelReactionEmojiViewHolder_{emoji=").append(emoji)
                .append(", emojiClickListener=").append(emojiClickListener).append("}").append(super.toString())
                .toString();
    }
}
