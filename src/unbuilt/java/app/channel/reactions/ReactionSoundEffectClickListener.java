package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType;
import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;

import app.analytics.ActionTrailEventLogger;

import app.functions.l_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * Handles a tap on an audio reaction. It notifies the optional callback, logs SOUND_EFFECT_PLAYED
 * and then closes the sheet.
 */
public final class ReactionSoundEffectClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;
    public final ChannelAudioReactionType audioReaction;
    public final int userId;
    public final String channel;

    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        ChannelAudioReactionType audioReaction = this.audioReaction;
        int userId = this.userId;
        String channel = this.channel;
        fa.b_2.s(this_, "this$0");
        fa.b_2.s(audioReaction, "$audioReaction");
        fa.b_2.s(channel, "$channel");
        l_2 function1 = this_.onAudioReactionSelected;
        // The callback is optional. Logging and dismissal still happen when it is null.
        if (function1 != null) {
            function1.invoke(audioReaction);
        }
        ActionTrailRecorder actionTrailRecorder = this_.actionTrailRecorder;
        int effect;
        if (actionTrailRecorder != null) {
            // The logged effect is the enum ordinal plus one, e.g. ordinal 3 logs 4. Reordering or
            // inserting constants changes the logged values, and ordinals past 11 throw.
            switch (audioReaction.ordinal()) {
                case 0:
                    effect = 1;
                    break;
                case 1:
                    effect = 2;
                    break;
                case 2:
                    effect = 3;
                    break;
                case 3:
                    effect = 4;
                    break;
                case 4:
                    effect = 5;
                    break;
                case 5:
                    effect = 6;
                    break;
                case 6:
                    effect = 7;
                    break;
                case 7:
                    effect = 8;
                    break;
                case 8:
                    effect = 9;
                    break;
                case 9:
                    effect = 10;
                    break;
                case 10:
                    effect = 11;
                    break;
                case 11:
                    effect = 12;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ActionTrailEventLogger eventLogger = actionTrailRecorder.eventLogger;
            Pair[] pairs = new Pair[]{
                    new Pair("user_id", userId),
                    new Pair("channel", channel),
                    new Pair("effect", effect)
            };
            eventLogger.logEvent("SOUND_EFFECT_PLAYED", kotlin.collections.b_2.M0(pairs));
            // Dismissing with state loss allowed means a tap after state is saved does not throw.
            this_.dismissAllowingStateLoss();
        } else {
            // Without a recorder this branch throws after the callback has already run, and the
            // sheet is not dismissed.
            fa.b_2.l0("actionTrailRecorder");
            throw null;
        }
    }

    public ReactionSoundEffectClickListener(SendChannelReactionBottomSheetFragment fragment, ChannelAudioReactionType audioReaction, int userId, String channel) {
        this.fragment = fragment;
        this.audioReaction = audioReaction;
        this.userId = userId;
        this.channel = channel;
    }
}
