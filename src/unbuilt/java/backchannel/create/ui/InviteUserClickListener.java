/*
 * Click handler that wraps the stored user in a SelectUser event and hands it to the fragment's
 * view model on every tap. Fragment and user are fixed at construction.
 */
package backchannel.create.ui;

import android.view.View;

import com.lanvitia.android.user.model.User;
import com.lanvitia.backchannel.create.BackchannelCreateChatFragment;

public final class InviteUserClickListener implements View.OnClickListener {

    public final BackchannelCreateChatFragment fragment;
    public final User user;

    public InviteUserClickListener(BackchannelCreateChatFragment fragment, User user) {
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        fragment.getViewModel().handle(new SelectUser(user));
    }

}
