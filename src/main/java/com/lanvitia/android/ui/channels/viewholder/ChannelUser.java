package com.lanvitia.android.ui.channels.viewholder;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;
import com.lanvitia.android.ui.channels.views.ChannelEmojiReactionView;

import app.format.EmojiReaction;
import app.format.GifReaction;
import epoxyholders.BaseEpoxyHolder;

/**
 * One member of the room's audience (user_in_grid, four to a row): picture, name and a raised hand.
 * The generated ChannelUserModel holds the equality; the room grid (ChannelFragmentBuildModels) fills
 * it through the setters below.
 */
public abstract class ChannelUser extends EpoxyModelWithHolder<ChannelUser.ChannelUserHolder> {
    public UserInChannel user;
    public GifReaction gifReaction;
    public EmojiReaction emojiReaction;
    public boolean raisedHand;
    public boolean loungeUser;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public Object onViewBound;

    public ChannelUser user(UserInChannel user) {
        onMutation();
        this.user = user;
        return this;
    }

    public ChannelUser reactionGif(GifReaction gifReaction) {
        onMutation();
        this.gifReaction = gifReaction;
        return this;
    }

    public ChannelUser reactionEmoji(EmojiReaction emojiReaction) {
        onMutation();
        this.emojiReaction = emojiReaction;
        return this;
    }

    public ChannelUser showHandRaise(boolean raisedHand) {
        onMutation();
        this.raisedHand = raisedHand;
        return this;
    }

    public ChannelUser isHouse(boolean loungeUser) {
        onMutation();
        this.loungeUser = loungeUser;
        return this;
    }

    public ChannelUser clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public ChannelUser longClickListener(View.OnLongClickListener longClickListener) {
        onMutation();
        this.longClickListener = longClickListener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount / 4;
    }

    @Override
    public void bind(ChannelUserHolder holder) {
        View view = holder.itemView;
        ((AvatarView) view.findViewById(R.id.avatar)).setUser(user);
        ((TextView) view.findViewById(R.id.name)).setText(user == null ? null : user.getDisplayName());
        TextView hand = view.findViewById(R.id.start_badge);
        hand.setText(raisedHand ? "\u270B" : null);
        hand.setVisibility(raisedHand ? View.VISIBLE : View.GONE);
        ((ChannelEmojiReactionView) view.findViewById(R.id.emoji_reaction_view)).setReaction(emojiReaction);
        ChannelSpeaker.showGif(view, gifReaction);
        view.setOnClickListener(clickListener);
        view.setOnLongClickListener(longClickListener);
    }

    @Override
    public void unbind(ChannelUserHolder holder) {
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
    }

    public static class ChannelUserHolder extends BaseEpoxyHolder {
    }
}
