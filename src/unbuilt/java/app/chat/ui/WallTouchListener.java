/*
 * Routes touch events, by the type fixed at construction, either to a gesture detector or to
 * hiding a wall fragment's bottom menu through EvneBexWallEpoxyExtensionsKt.hideBottomMenu.
 */
package app.chat.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.lanvitia.dralerex.ui.EvneBexWallEpoxyExtensionsKt;
import com.lanvitia.dralerex.ui.EvneBexWallFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 means fragment holds a GestureDetectorCompat despite its name. Any other type means
 * fragment holds a EvneBexWallFragment.
 */
public final class WallTouchListener implements View.OnTouchListener {
    public final int type;
    public final Object fragment;

    public WallTouchListener(Object fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                GestureDetectorCompat gestureDetector = (GestureDetectorCompat) this.fragment;
                Intrinsics.checkNotNullParameter(gestureDetector, "$simpleGestureListener");
                // The detector decides whether the event is consumed, and its result goes back to
                // the view.
                return gestureDetector.onTouchEvent(motionEvent);
            }
            default: {
                EvneBexWallFragment wallFragment = (EvneBexWallFragment) this.fragment;
                EvneBexWallFragment.Factory factory = EvneBexWallFragment.Companion;
                // checkNotNullParameter throws if the stored fragment is null, before
                // hideBottomMenu is called.
                Intrinsics.checkNotNullParameter(wallFragment, "this$0");
                EvneBexWallEpoxyExtensionsKt.hideBottomMenu(wallFragment);
                // Returning false leaves the touch unconsumed, so the view still handles it after
                // the menu is hidden.
                return false;
            }
        }
    }
}
