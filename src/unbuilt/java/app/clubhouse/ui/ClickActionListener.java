/*
 * Routes a view click to one of three targets chosen by kind: dismiss a Banner, send PrimaryClick
 * to a WaveBarViewModel, or invoke an Action.
 */
package app.clubhouse.ui;

import android.view.View;

import viewmodel.Action;

import banners.Banner;

import com.lanvitia.android.ui.EvneBexChatBottomMenu;
import com.lanvitia.wave.WaveBarViewModel;

import runtime.Checks;

import wavebar.PrimaryClick;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match kind (0 Banner, 1 WaveBarViewModel, anything else Action), or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                Banner this_showBanner = (Banner) this.target;
                Checks.checkParameter(this_showBanner, "$this_showBanner");
                this_showBanner.dismiss();
                return;
            }
            case 1:
                ((WaveBarViewModel) this.target).dispatch(PrimaryClick.INSTANCE);
                return;
            // Every kind other than 0 and 1 lands here, for example 2 or -1, so the target must
            // then be an Action.
            default: {
                Action onClick = (Action) this.target;
                int i = EvneBexChatBottomMenu.DEFAULT_VALUE;
                Checks.checkParameter(onClick, "$onClick");
                onClick.invoke();
                return;
            }
        }
    }

    public ClickActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
