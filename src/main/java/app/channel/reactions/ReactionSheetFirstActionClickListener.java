/*
 * Click handler that runs the fragment's onVisualDismiss callback, if set, and then dismisses the
 * sheet with dismissAllowingStateLoss.
 */
package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;


public final class ReactionSheetFirstActionClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this_.getOnVisualDismiss();
        if (function0 != null) {
            function0.invoke();
        }

        // Dismissal happens whether or not the callback was set, and dismissAllowingStateLoss
        // still proceeds after the fragment's state has been saved.
        this_.dismissAllowingStateLoss();
    }

    public ReactionSheetFirstActionClickListener(SendChannelReactionBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
