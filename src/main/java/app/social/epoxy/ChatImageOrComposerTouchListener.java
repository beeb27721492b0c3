/*
 * Sends a view's touch events down one of two paths, chosen by the integer kind given at
 * construction. Kind 0 treats the target as a gesture detector and passes each event to it. Any
 * other kind treats the target as a topics composer fragment, shows its keyboard when a touch ends
 * and consumes every event. The object and kind must match, or the cast in onTouch throws.
 */
package app.social.epoxy;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.lanvitia.android.extensions.FragmentExtensionsKt;
import com.lanvitia.topics.ui.TopicsComposerFragment;

import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ChatImageOrComposerTouchListener implements View.OnTouchListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ChatImageOrComposerTouchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                GestureDetectorCompat gestureDetectorCompat = (GestureDetectorCompat) this.target;
                Intrinsics.checkNotNullParameter(gestureDetectorCompat, "$chatImageGestureListener");
                // Returns the detector's result, so events it does not handle still reach the
                // view's own touch handling.
                return gestureDetectorCompat.onTouchEvent(motionEvent);
            default:
                TopicsComposerFragment topicsComposerFragment = (TopicsComposerFragment) this.target;
                TopicsComposerFragment.Companion companion = TopicsComposerFragment.Companion;
                Intrinsics.checkNotNullParameter(topicsComposerFragment, "this$0");
                // Only ACTION_UP opens the keyboard, so it opens once per tap rather than on each
                // move.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    FragmentExtensionsKt.showKeyboard(topicsComposerFragment);
                }
                // Returns true for every event, including the ones that do nothing, so the view's
                // own touch handling never runs on this path.
                return true;
        }
    }
}
