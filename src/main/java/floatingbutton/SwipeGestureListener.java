/*
 * Recognises a mostly vertical, downward fling between the first and last touch events.
 */
package floatingbutton;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // Example: dx 30 and dy 120 return true; dx 100 or dy 80 return false.
        return Math.abs(dx) < 90.0f && dy > 90.0f;
    }
}
