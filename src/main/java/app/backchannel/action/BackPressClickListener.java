/*
 * Turns a click on a view into a back press on the activity that hosts the given chat fragment.
 */
package app.backchannel.action;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.lanvitia.backchannel.chat.BackchannelChatFragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final BackchannelChatFragment fragment;

    public BackPressClickListener(BackchannelChatFragment backchannelChatFragment) {
        this.fragment = backchannelChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        Fragment fragment = this.fragment;
        ComponentActivity activity = fragment.getActivity();
        // The fragment's activity is null while the fragment is not attached, so a click at that
        // moment does nothing instead of throwing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
