/*
 * Handles a tap on the message menu's pin entry. It reports a PIN action to the fragment's
 * emojiListener for the chat message held in the fragment's arguments, then closes the menu.
 */
package app.social.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage;
import com.lanvitia.dralerex.bottom_sheet_menu.BottomSheetMenuAction;
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PinClickListener implements View.OnClickListener {

    public final EvneBexMessageMenuFragment fragment;

    public PinClickListener(EvneBexMessageMenuFragment evneBexMessageMenuFragment) {
        this.fragment = evneBexMessageMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        EvneBexMessageMenuFragment evneBexMessageMenuFragment = this.fragment;
        // Throws before any menu work if the constructor was given a null fragment.
        Intrinsics.checkNotNullParameter(evneBexMessageMenuFragment, "this$0");
        EvneBexChatMessage message = evneBexMessageMenuFragment.getArgs().getEvneBexChatMessage();
        // The action is sent only when both the message and the listener are non-null.
        if (message != null) {
            EvneBexMessageActions evneBexMessageActions = evneBexMessageMenuFragment.emojiListener;
            if (evneBexMessageActions != null) {
                evneBexMessageActions.onMenuActionSelected(message, BottomSheetMenuAction.PIN);
            }
        }
        // Dismissal sits outside both checks, so the sheet closes after every tap.
        evneBexMessageMenuFragment.dismiss();
    }
}
