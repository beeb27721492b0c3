/*
 * Click handler for one sound-effect reaction. It hands the chosen ChannelAudioReactionType to the
 * fragment's onAudioReactionSelected callback, logs a SOUND_EFFECT_PLAYED event with the user id,
 * the channel and an effect number, and then dismisses the sheet. The effect number is derived
 * from the enum's ordinal. The event log is reached through the fragment's actionTrailRecorder,
 * which must be initialized before a click.
 */
package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.data.models.local.reactions.ChannelAudioReactionType;
import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder;

import com.lanvitia.analytics.actiontrails.EventTracker;


import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class ReactionSoundEffectClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;
    public final ChannelAudioReactionType audioReaction;
    /**
     * Logged as the user_id value; it is stored as an int and boxed when put into the event map.
     */
    public final int userId;
    public final String channel;

    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        ChannelAudioReactionType audioReaction = this.audioReaction;
        int userId = this.userId;
        String channel = this.channel;
        // Kotlin null checks on the captured fragment, reaction and channel; userId is primitive,
        // so it needs none.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(audioReaction, "$audioReaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channel, "$channel");
        kotlin.jvm.functions.Function1 function1 = this_.getOnAudioReactionSelected();
        if (function1 != null) {
            // The callback runs before the recorder check, so it still fires when the later step
            // throws.
            function1.invoke(audioReaction);
        }
        ActionTrailRecorder actionTrailRecorder = this_.actionTrailRecorder;
        int effect;
        if (actionTrailRecorder != null) {
            // Maps ordinals 0 to 11 onto effect numbers 1 to 12, always ordinal plus one; for
            // example, ordinal 3 gives effect 4. Any higher ordinal throws
            // NoWhenBranchMatchedException, so a constant added to the enum needs a new case here.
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
            EventTracker eventLogger = actionTrailRecorder.getEventLogger();
            Pair[] pairs = new Pair[]{
                    new Pair("user_id", userId),
                    new Pair("channel", channel),
                    new Pair("effect", effect)
            };
            eventLogger.logEvent("SOUND_EFFECT_PLAYED", kotlin.collections.MapsKt.mapOf(pairs));
            // The sheet is dismissed only on this path, after the event has been logged.
            this_.dismissAllowingStateLoss();
        } else {
            // Throws UninitializedPropertyAccessException when the recorder was never set, so the
            // event is not logged and the sheet stays open; the throw that follows is never
            // reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("actionTrailRecorder");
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
