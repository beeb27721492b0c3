/*
 * Draggable recording button for a VideoRecordingFab that keeps its position in the controller's
 * fabX and fabY, not in its own fields. Drags move it through moveTo and re-lay out the
 * controller's controls. Release or a downward fling snaps it to a corner chosen by the half it is
 * in and, when the keyboard is open, by the space above the keyboard. SnapAnimator runs the snap
 * one step per main-looper post.
 */
package floatingbutton;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.instabug.library.R;

import recordingbutton.RecordingButton;

public final class FloatingButtonView extends RecordingButton {
    public final VideoRecordingFab controller;
    public GestureDetector gestureDetector;
    /**
     * Raw pointer position from the previous event, not only from touch down; each move uses the
     * difference as its delta.
     */
    public float downX;
    public float downY;
    public long touchDownTime;
    public boolean dragging = false;
    public SnapAnimator snapAnimator;

    public FloatingButtonView(VideoRecordingFab owner, Activity context) {
        super(context);
        controller = owner;
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        snapAnimator = new SnapAnimator(this);
        setId(R.id.instabug_floating_button);
    }
    
    /**
     * Writes fabX and fabY first, then the margins; rightMargin is fabUnused minus x. Orientation
     * 2 (landscape) with screenWidth above fabUnused adds 48 dp more, e.g. 132 pixels at density
     * 2.75.
     */
    public final void moveTo(int x, int y) {
        VideoRecordingFab videoRecordingFab = controller;
        videoRecordingFab.fabX = x;
        videoRecordingFab.fabY = y;
        FrameLayout.LayoutParams lp = controller.layoutParams;
        if (lp != null) {
            lp.leftMargin = x;
            lp.rightMargin = controller.fabUnused - x;
            if (controller.orientation == 2) {
                if (controller.screenWidth > controller.fabUnused) {
                    lp.rightMargin = (int) ((float) lp.rightMargin + 48.0f * controller.density);
                }
            }
            lp.topMargin = y;
            lp.bottomMargin = controller.screenHeight - y;
            setLayoutParams(lp);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Keeps the controller's params the same object as the view's; any other params type
        // throws ClassCastException.
        controller.layoutParams = (FrameLayout.LayoutParams) layoutParams;
        super.setLayoutParams(layoutParams);
    }

    public final void snapToEdge() {
        int newX;
        int visibility = 0;
        // The right half goes to minX, the left half to 0.
        if (controller.fabX >= controller.fabUnused / 2) newX = controller.minX;
        else newX = visibility;
        // With the keyboard open, y is windowTop if fabY is above the middle of screenHeight minus
        // the keyboard height, otherwise the keyboard height value. For example, height 2000 and
        // keyboard 800 give a midpoint of 600, so fabY 500 snaps to windowTop.
        if (controller.keyboardOpen && controller.activityRef != null && controller.activityRef.get() != null) {
            int kbHeight = controller.getKeyboardHeight((Activity) controller.activityRef.get());
            VideoRecordingFab videoController = controller;
            int newY;
            if (videoController.fabY < (videoController.screenHeight - kbHeight) / 2) {
                newY = controller.windowTop;
            } else {
                newY = kbHeight;
            }
            visibility = newY;
        } else {
            VideoRecordingFab videoController = controller;
            int hgt = videoController.fabY;
            // Without the keyboard, the lower half of the screen goes to maxY and the upper half
            // to windowTop; visibility ends up holding that y.
            if (hgt >= videoController.screenHeight / 2) {
                visibility = controller.maxY;
            } else {
                visibility = controller.windowTop;
            }
        }
        if (snapAnimator != null) {
            snapAnimator.targetX = (float) newX;
            snapAnimator.targetY = (float) visibility;
            // Resetting the start time restarts the 400 ms animation from the current position.
            snapAnimator.startTime = System.currentTimeMillis();
            snapAnimator.handler.post(snapAnimator);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean gestureResult = false;
        if (gestureDetector != null) {
            // Every event goes through the gesture detector first; a downward fling snaps at once.
            gestureResult = gestureDetector.onTouchEvent(event);
        }
        if (gestureResult) {
            snapToEdge();
        } else {
            float x = event.getRawX();
            float y = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownTime = System.currentTimeMillis();
                    if (snapAnimator != null) {
                        // Stops any running snap so it does not move the button under the finger.
                        snapAnimator.handler.removeCallbacks(snapAnimator);
                    }
                    dragging = true;
                    break;
                case MotionEvent.ACTION_UP:
                    // A release shorter than 200 ms from touch down is a click.
                    if (System.currentTimeMillis() - touchDownTime < 200) {
                        performClick();
                    }
                    dragging = false;
                    snapToEdge();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (dragging) {
                        float dx = x - downX;
                        float dmin = y - downY;
                        // Moves that would put fabY at 50 or less are dropped.
                        if (controller.fabY + dmin > 50) {
                            moveTo((int) ((float) controller.fabX + dx), (int) ((float) controller.fabY + dmin));
                            controller.layoutControls();
                            // Open controls are hidden once the product of the deltas exceeds 1 in
                            // size: dx 2 and dy 1 give 2 and hide them, while a purely horizontal
                            // move gives 0 and keeps them.
                            if (controller.controlsVisible && (dx != 0.0f && dmin != 0.0f && dx * dmin > 1.0f || dx * dmin < -1.0f)) {
                                controller.hideControls();
                            }
                            controller.hideHint();
                        }
                        if (!dragging) {
                            FrameLayout.LayoutParams layoutParams = controller.layoutParams;
                            if (layoutParams != null) {
                                if (Math.abs(layoutParams.rightMargin) < 50 && Math.abs(controller.layoutParams.topMargin - getContext().getResources().getDisplayMetrics().heightPixels / 2) < 250) {
                                    snapToEdge();
                                }
                            }
                        }
                    }
                    break;
            }
            // Stored after every non-fling event, including down, so the first move is measured
            // from the press point.
            downX = x;
            downY = y;
        }
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }
}
