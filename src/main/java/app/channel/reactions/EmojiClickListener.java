/*
 * Click handler for one emoji in the reaction sheet: it passes its emoji to the fragment's
 * onEmojiSelected callback when one is set, then dismisses the sheet.
 */
package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;


public final class EmojiClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;
    public final String emoji;

    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        String emoji = this.emoji;
        // These Kotlin null checks throw NullPointerException if either field is null, before any
        // callback runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emoji, "$emoji");
        kotlin.jvm.functions.Function1 function1 = this_.getOnEmojiSelected();
        if (function1 != null) {
            function1.invoke(emoji);
        }

        // This runs even when no callback is set, so a tap always closes the sheet.
        this_.dismissAllowingStateLoss();
    }

    public EmojiClickListener(SendChannelReactionBottomSheetFragment fragment, String emoji) {
        this.fragment = fragment;
        this.emoji = emoji;
    }
}
