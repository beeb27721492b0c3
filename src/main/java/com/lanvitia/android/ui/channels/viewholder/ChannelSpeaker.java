package com.lanvitia.android.ui.channels.viewholder;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanvitia.android.data.models.local.channel.UserInChannel;
import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.app.R;
import com.lanvitia.android.ui.channels.views.ChannelEmojiReactionView;
import com.giphy.sdk.ui.views.GifView;

import app.format.EmojiReaction;
import app.format.GifReaction;
import epoxyholders.BaseEpoxyHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * One speaker on the room's stage (large_user_in_grid, three to a row): their picture and name, a
 * mark for moderators, and the speaking indicator while [speakerSignal] says they speak. The
 * generated ChannelSpeakerModel holds the equality; the room grid (ChannelFragmentBuildModels) fills
 * it through the setters below.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ChannelSpeaker extends EpoxyModelWithHolder {
    public UserInChannel user;
    public GifReaction gifReaction;
    public EmojiReaction emojiReaction;
    public boolean isModerator;
    public boolean isOnACall;
    public Flow<Boolean> speakerSignal;
    public Flow<Boolean> muteSignal;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;
    public Object doNotHashAttribute;
    /** Invited to speak and not yet on stage, or away: shown faded. */
    boolean faded;

    public ChannelSpeaker channel(UserInChannel user) {
        onMutation();
        this.user = user;
        this.isModerator = user.isModerator();
        return this;
    }

    public ChannelSpeaker reactionGifs(GifReaction gifReaction) {
        onMutation();
        this.gifReaction = gifReaction;
        return this;
    }

    public ChannelSpeaker reactionEmoji(EmojiReaction emojiReaction) {
        onMutation();
        this.emojiReaction = emojiReaction;
        return this;
    }

    public ChannelSpeaker isWaitingForAccept(boolean waiting) {
        faded |= waiting;
        return this;
    }

    public ChannelSpeaker isAway(boolean away) {
        faded |= away;
        return this;
    }

    public ChannelSpeaker volumeFlow(Flow<Boolean> speaking) {
        onMutation();
        this.speakerSignal = speaking;
        return this;
    }

    public ChannelSpeaker customListener(View.OnClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    public ChannelSpeaker viewProfileClickListener(View.OnLongClickListener listener) {
        onMutation();
        this.longClickListener = listener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.large_user_in_grid;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount / 3;
    }

    @Override
    public void bind(EpoxyHolder epoxyHolder) {
        ChannelSpeakerHolder holder = (ChannelSpeakerHolder) epoxyHolder;
        View view = holder.itemView;
        ((AvatarView) view.findViewById(R.id.avatar)).setUser(user);
        ((TextView) view.findViewById(R.id.name)).setText(user == null ? null : user.getDisplayName());
        TextView badge = view.findViewById(R.id.start_badge);
        badge.setText(isModerator ? "\u2733" : null);
        badge.setVisibility(isModerator ? View.VISIBLE : View.GONE);
        ((ChannelEmojiReactionView) view.findViewById(R.id.emoji_reaction_view)).setReaction(emojiReaction);
        showGif(view, gifReaction);
        view.setAlpha(faded ? 0.5f : 1f);
        view.setOnClickListener(clickListener);
        view.setOnLongClickListener(longClickListener);
        View indicator = view.findViewById(R.id.indicator_view);
        indicator.setVisibility(View.INVISIBLE);
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        if (holder.speaking != null) {
            holder.speaking.cancel(null);
            holder.speaking = null;
        }
        if (speakerSignal != null && owner != null) {
            holder.speaking = SpeakingIndicatorKt.showWhileSpeaking(LifecycleOwnerKt.getLifecycleScope(owner), speakerSignal, indicator);
        }
    }

    /** The GIF a member reacted with shows over their picture (the row's stub inflates view_gif_reaction the first time). */
    static void showGif(View row, GifReaction reaction) {
        View stub = row.findViewById(R.id.gif_reaction_view_stub);
        if (reaction == null && stub != null) {
            return;
        }
        GifView gif = stub != null ? (GifView) ((ViewStub) stub).inflate() : row.findViewById(R.id.gif_reaction_view);
        gif.setMediaId(reaction == null ? null : reaction.getGiphyId());
        gif.setVisibility(reaction == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void unbind(EpoxyHolder epoxyHolder) {
        unbind((BaseEpoxyHolder) epoxyHolder);
    }

    /** The generated model's holder-typed calls land here (no call back into its own overrides). */
    public void onVisibilityStateChanged(int visibilityState, BaseEpoxyHolder holder) {
    }

    public void unbind(BaseEpoxyHolder epoxyHolder) {
        ChannelSpeakerHolder holder = (ChannelSpeakerHolder) epoxyHolder;
        if (holder.speaking != null) {
            holder.speaking.cancel(null);
            holder.speaking = null;
        }
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
    }

    public static class ChannelSpeakerHolder extends BaseEpoxyHolder {
        Job speaking;
    }
}
