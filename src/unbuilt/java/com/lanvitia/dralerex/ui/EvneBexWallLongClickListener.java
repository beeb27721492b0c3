/*
 * Long-click handler on the wall that calls re.f_2.y with the view model and a callback object
 * built from the fragment.
 */
package com.lanvitia.dralerex.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexWallLongClickListener implements View.OnLongClickListener {

    public final EvneBexWallFragment fragment;

    public EvneBexWallLongClickListener(EvneBexWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        EvneBexWallFragment this_ = this.fragment;
        EvneBexWallFragment.FragmentFactory companion = EvneBexWallFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        re.f_2.y(this_.getViewModel(), new EvneBexWallFragment$onViewCreated$9$1(this_));
        // Returning true consumes the long press, so the view's ordinary click does not also fire
        // for it.
        return true;
    }
}
