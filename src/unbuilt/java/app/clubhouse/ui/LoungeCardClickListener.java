/*
 * Runs a captured Action on click; kind decides whether a missing action is checked or silently
 * ignored.
 */
package app.clubhouse.ui;

import android.view.View;

import viewmodel.Action;

import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.dralerex.ui.lounges.view.EvneBexLoungeCardView;

import runtime.Checks;

public final class LoungeCardClickListener implements View.OnClickListener {
    /**
     * With 0, the action goes through Checks.checkParameter. With any other value, a null action
     * is accepted and the click is ignored.
     */
    public final int kind;
    public final Action action;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                Action onClick = this.action;
                int i = EvneBexChatBottomMenu.DEFAULT_VALUE;
                Checks.checkParameter(onClick, "$onClick");
                onClick.invoke();
                return;
            default:
                Action onClick2 = this.action;
                int i2 = EvneBexLoungeCardView.INIT_MARKER;
                // Example: kind 1 built with a null action returns here on every click without
                // invoking anything.
                if (onClick2 != null) {
                    onClick2.invoke();
                    return;
                }
                return;
        }
    }

    public LoungeCardClickListener(Action action, int i) {
        this.kind = i;
        this.action = action;
    }
}
