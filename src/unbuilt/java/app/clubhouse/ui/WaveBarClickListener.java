/*
 * Handles a click either by sending SecondaryClick to a WaveBarViewModel (kind 0) or by invoking
 * an Action (any other kind).
 */
package app.clubhouse.ui;

import android.view.View;

import viewmodel.Action;

import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.wave.WaveBarViewModel;

import runtime.Checks;

import wavebar.SecondaryClick;

public final class WaveBarClickListener implements View.OnClickListener {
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
                ((WaveBarViewModel) this.target).dispatch(SecondaryClick.INSTANCE);
                return;
            // The action is checked with Checks.checkParameter before use, unlike the kind 0 view
            // model path.
            default:
                Action onClick = (Action) this.target;
                int i = EvneBexChatBottomMenu.DEFAULT_VALUE;
                Checks.checkParameter(onClick, "$onClick");
                onClick.invoke();
                return;
        }
    }

    public WaveBarClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
