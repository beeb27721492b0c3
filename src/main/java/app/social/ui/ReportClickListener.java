/*
 * Handles a tap on the message menu's report entry. It reports a REPORT action to the fragment's
 * emojiListener for the chat message held in the fragment's arguments, then closes the menu.
 */
package app.social.ui;

import android.view.View;

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage;
import com.lanvitia.dralerex.bottom_sheet_menu.BottomSheetMenuAction;
import com.lanvitia.dralerex.bottom_sheet_menu.EvneBexMessageMenuFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReportClickListener implements View.OnClickListener {

    public final EvneBexMessageMenuFragment fragment;

    public ReportClickListener(EvneBexMessageMenuFragment evneBexMessageMenuFragment) {
        this.fragment = evneBexMessageMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        EvneBexMessageMenuFragment evneBexMessageMenuFragment = this.fragment;
        // Throws before any menu work if the constructor was given a null fragment.
        Intrinsics.checkNotNullParameter(evneBexMessageMenuFragment, "this$0");
        EvneBexChatMessage evneBexChatMessage = evneBexMessageMenuFragment.getArgs().getEvneBexChatMessage();
        // Without a message or a listener nothing is reported, but the tap still reaches the
        // dismiss call.
        if (evneBexChatMessage != null) {
            EvneBexMessageActions evneBexMessageActions = evneBexMessageMenuFragment.emojiListener;
            if (evneBexMessageActions != null) {
                evneBexMessageActions.onMenuActionSelected(evneBexChatMessage, BottomSheetMenuAction.REPORT);
            }
        }
        // Dismissal sits outside both checks, so the sheet closes on every tap.
        evneBexMessageMenuFragment.dismiss();
    }
}
