package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

import app.functions.l_2;

public final class EmojiClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;
    public final String emoji;

    /**
     * Passes the tapped emoji to the optional onEmojiSelected callback, then always dismisses the
     * sheet, even when no callback is registered.
     */
    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        String emoji = this.emoji;
        fa.b_2.s(this_, "this$0");
        fa.b_2.s(emoji, "$emoji");
        l_2 function1 = this_.onEmojiSelected;
        if (function1 != null) {
            function1.invoke(emoji);
        }

        this_.dismissAllowingStateLoss();
    }

    public EmojiClickListener(SendChannelReactionBottomSheetFragment fragment, String emoji) {
        this.fragment = fragment;
        this.emoji = emoji;
    }
}
