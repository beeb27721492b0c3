package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

import g30.j_2;

public final class ReactionSheetFirstActionClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;

    /**
     * Runs the optional visual-dismiss callback, then always dismisses the sheet. Allowing state
     * loss avoids an exception once state has been saved.
     */
    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        fa.b_2.s(this_, "this$0");
        q30.a_2<j_2> function0 = this_.onVisualDismiss;
        if (function0 != null) {
            function0.invoke();
        }

        this_.dismissAllowingStateLoss();
    }

    public ReactionSheetFirstActionClickListener(SendChannelReactionBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
