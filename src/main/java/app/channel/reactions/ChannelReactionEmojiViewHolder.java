package app.channel.reactions;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

/**
 * One emoji of the room's reaction sheet (view_channel_reaction_emoji): the emoji, and the tap that
 * sends it. The generated ChannelReactionEmojiModel holds the equality; SendChannelReactionBottomSheetFragment
 * fills it through the setters below.
 */
public abstract class ChannelReactionEmojiViewHolder extends EpoxyModelWithHolder<ChannelReactionEmojiViewHolder.Holder> {
    public String emoji;
    public View.OnClickListener emojiClickListener;
    public Object doNotHashAttribute;

    public ChannelReactionEmojiViewHolder emoji(String emoji) {
        onMutation();
        this.emoji = emoji;
        return this;
    }

    public ChannelReactionEmojiViewHolder onEmojiClickListener(View.OnClickListener listener) {
        onMutation();
        this.emojiClickListener = listener;
        return this;
    }

    @Override
    public void bind(Holder holder) {
        holder.emojiView.setText(emoji);
        holder.emojiView.setOnClickListener(emojiClickListener);
    }

    @Override
    public void unbind(Holder holder) {
        holder.emojiView.setOnClickListener(null);
    }

    public static class Holder extends EpoxyHolder {
        TextView emojiView;

        @Override
        protected void bindView(View itemView) {
            emojiView = (TextView) itemView;
        }
    }
}
