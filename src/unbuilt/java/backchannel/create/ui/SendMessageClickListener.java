/*
 * Click handler that, on each tap, clears the fragment's text input and then passes a SelectUser
 * event for the wrapped user to the fragment's view model.
 */
package backchannel.create.ui;

import android.view.View;

import com.lanvitia.android.user.model.User;
import com.lanvitia.backchannel.create.BackchannelCreateChatFragment;

import common.ItemWrapper;

public final class SendMessageClickListener implements View.OnClickListener {

    public final BackchannelCreateChatFragment fragment;
    public final ItemWrapper userRef;

    public SendMessageClickListener(BackchannelCreateChatFragment fragment, ItemWrapper userRef) {
        this.fragment = fragment;
        this.userRef = userRef;
    }

    @Override
    public final void onClick(View view) {
        // Clear the typed text before handing the selected user to the view model
        fragment.getBinding().textInput.setText(null);
        // userRef.value is read when the click happens, not at construction, and cast to User; a
        // value of another type throws ClassCastException.
        fragment.getViewModel().handle(new SelectUser((User) userRef.value));
    }

}
