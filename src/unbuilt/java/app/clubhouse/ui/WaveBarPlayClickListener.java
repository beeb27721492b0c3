/*
 * Handles a click either by sending PrimaryClick to a WaveBarViewModel (kind 0) or by invoking an
 * Action (any other kind).
 */
package app.clubhouse.ui;

import android.view.View;

import viewmodel.Action;

import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.wave.WaveBarViewModel;

import runtime.Checks;

import wavebar.PrimaryClick;

public final class WaveBarPlayClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast in onClick according to kind, so a target whose type does not match throws
     * ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                ((WaveBarViewModel) this.target).dispatch(PrimaryClick.INSTANCE);
                return;
            // Every kind other than 0 lands here, for example 1, so the target must then be an
            // Action.
            default:
                Action onClick = (Action) this.target;
                int i = EvneBexChatBottomMenu.DEFAULT_VALUE;
                Checks.checkParameter(onClick, "$onClick");
                onClick.invoke();
                return;
        }
    }

    public WaveBarPlayClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
