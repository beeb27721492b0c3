/*
 * Sends one of two fixed actions to the chat fragment's view model on each click, picked by mode.
 */
package app.backchannel.action;

import android.view.View;

import com.lanvitia.backchannel.chat.BackchannelChatFragment;
import com.lanvitia.backchannel.chat.BackchannelChatViewModel;

public final class ViewModelClickListener implements View.OnClickListener {
    // selects which action a click sends to the view model
    public final int mode;
    public final BackchannelChatFragment fragment;

    public ViewModelClickListener(BackchannelChatFragment backchannelChatFragment, int mode) {
        this.mode = mode;
        this.fragment = backchannelChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        // mode is read on every click but never changes, so one listener always sends the same
        // action.
        switch (mode) {
            case 0:
                {
                    fragment.getViewModel().processAction(BackchannelChatViewModel.PrimaryClick.INSTANCE);
                    return;
                }
            // Any mode other than 0 (1, -1 or any other value) sends SecondaryClickAction; only
            // exactly 0 sends PrimaryClick.
            default:
                {
                    fragment.getViewModel().processAction(SecondaryClickAction.INSTANCE);
                    return;
                }
        }
    }
}
