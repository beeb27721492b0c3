/*
 * Click handler that runs the fragment's onAudioDismiss callback when one is set, then dismisses
 * the sheet.
 */
package app.channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;


public final class ReactionSheetSecondActionClickListener implements View.OnClickListener {
    public final SendChannelReactionBottomSheetFragment fragment;

    @Override
    public final void onClick(View view) {
        SendChannelReactionBottomSheetFragment this_ = this.fragment;
        // Throws NullPointerException if the fragment is null, before the callback or the
        // dismissal.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_, "this$0");
        kotlin.jvm.functions.Function0<kotlin.Unit> function0 = this_.getOnAudioDismiss();
        if (function0 != null) {
            function0.invoke();
        }

        // This runs regardless of the callback, so this action always closes the sheet.
        this_.dismissAllowingStateLoss();
    }

    public ReactionSheetSecondActionClickListener(SendChannelReactionBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}
