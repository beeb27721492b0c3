/*
 * Reports Epoxy state changes for two kinds of wall rows, chosen by the tag given at construction.
 * Tag 0 logs that the guide was seen. Any other tag tells the view model whether the unread
 * divider is visible.
 */
package com.lanvitia.dralerex.ui;

import com.airbnb.epoxy.q0_2;

public final class WallModelCallback implements q0_2 {
    public final int type;
    public final EvneBexWallFragment fragment;

    public WallModelCallback(EvneBexWallFragment evneBexWallFragment, int i) {
        this.type = i;
        this.fragment = evneBexWallFragment;
    }

    @Override
    public final void a(com.airbnb.epoxy.t_2 model, Object obj, int i) {
        switch (this.type) {
            case 0:
                EvneBexWallFragment guideFragment = this.fragment;
                // The guide is logged only when state 4 arrives; other states are ignored.
                if (i == 4) {
                    guideFragment.getViewModel().dispatch(EvneBexWallViewModel.LogGuide.INSTANCE);
                }
                return;
            default:
                EvneBexWallFragment dividerFragment = this.fragment;
                // the divider counts as visible in every state except 1, 3 and 6
                boolean visible = false;
                if (!(i == 1 || i == 6 || i == 3)) {
                    visible = true;
                }
                // Unlike the guide branch, this dispatches on every call, so the view model
                // receives both true and false updates.
                dividerFragment.getViewModel().dispatch(new EvneBexWallViewModel.UnreadDividerVisible(visible));
                return;
        }
    }
}
