package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

import g30.j_2;

public final class ReactionSheetSecondActionClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;

    /**
     * Works like the first action but runs onAudioDismiss. The sheet is dismissed whether or not
     * that callback is set.
     */
    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        fa.b_2.s(this_, "this$0");
        q30.a_2<j_2> function0 = this_.onAudioDismiss;
        if (function0 != null) {
            function0.invoke();
        }

        this_.dismissAllowingStateLoss();
    }

    public ReactionSheetSecondActionClickListener(SendChannelReactionBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
