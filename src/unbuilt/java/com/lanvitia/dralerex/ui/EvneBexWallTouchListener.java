/*
 * Touch listener on the wall that dismisses the keyboard on each touch event it receives.
 */
package com.lanvitia.dralerex.ui;

import android.view.MotionEvent;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class EvneBexWallTouchListener implements View.OnTouchListener {

    public final EvneBexWallFragment fragment;

    public EvneBexWallTouchListener(EvneBexWallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        EvneBexWallFragment this_ = this.fragment;
        EvneBexWallFragment.FragmentFactory companion = EvneBexWallFragment.Companion;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        EvneBexWallEpoxyExtensionsKt.dismissKeyboard(this_);
        // Returning false leaves the touch unconsumed, so the view's own handling still runs after
        // the keyboard is dismissed.
        return false;
    }
}
