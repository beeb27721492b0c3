package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import app.ui.handlers.GestureConsumer;

/**
 * Adapter that consumes nothing by default; subclasses override only the non-final callbacks they
 * need. Show-press, single tap up, long press and double tap are final, so those gestures can
 * never be claimed by a subclass.
 */
public class GestureAdapter implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

	/**
	 * Notified when a tap occurs with the down {@link MotionEvent} that triggered
	 * it. This will be triggered immediately for every down event. All other
	 * events should be preceded by this.
	 *
	 * @param e The down motion event.
	 */
	@Override
	public boolean onDown(final MotionEvent e) {
		// Returning false from onDown makes GestureDetector drop the rest of the gesture, so only
		// subclasses that also implement GestureConsumer receive scroll, fling or tap callbacks.
		return this instanceof GestureConsumer;
	}

	/**
	 * The user has performed a down {@link MotionEvent} and not performed a move or
	 * up yet. This event is commonly used to provide visual feedback to the user
	 * to let them know that their action has been recognized i.e. highlight an
	 * element.
	 *
	 * @param e The down motion event
	 */
	@Override
	public final void onShowPress(final MotionEvent e) {
	}

	/**
	 * Notified when a tap occurs with the up {@link MotionEvent} that triggered it.
	 *
	 * @param e The up motion event that completed the first tap
	 * @return true if the event is consumed, else false
	 */
	@Override
	public final boolean onSingleTapUp(final MotionEvent e) {
		// Final and false, so a plain tap-up is never consumed here; tap handling belongs in
		// onSingleTapConfirmed instead.
		return false;
	}

	/**
	 * Notified when a scroll occurs with the initial on down {@link MotionEvent}
	 * and the current move {@link MotionEvent}. The distance in x and y is also
	 * supplied for convenience.
	 *
	 * @param e1        The first down motion event that started the scrolling.
	 * @param e2        The move motion event that triggered the current onScroll.
	 * @param distanceX The distance along the X axis that has been scrolled since
	 *                  the last call to onScroll. This is NOT the distance between
	 *                  {@code e1} and {@code e2}.
	 * @param distanceY The distance along the Y axis that has been scrolled since
	 *                  the last call to onScroll. This is NOT the distance between
	 *                  {@code e1} and {@code e2}.
	 * @return true if the event is consumed, else false
	 */
	@Override
	public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
		// Scroll distances are deltas since the previous call; subclasses that need the total must
		// add them up themselves.
		return false;
	}

	/**
	 * Notified when a long press occurs with the initial on down
	 * {@link MotionEvent} that triggered it.
	 *
	 * @param e The initial on down motion event that started the longpress.
	 */
	@Override
	public final void onLongPress(final MotionEvent e) {
	}

	/**
	 * Notified of a fling event when it occurs with the initial on down
	 * {@link MotionEvent} and the matching up {@link MotionEvent}. The calculated
	 * velocity is supplied along the x and y axis in pixels per second.
	 *
	 * @param e1        The first down motion event that started the fling.
	 * @param e2        The move motion event that triggered the current onFling.
	 * @param velocityX The velocity of this fling measured in pixels per second
	 *                  along the x axis.
	 * @param velocityY The velocity of this fling measured in pixels per second
	 *                  along the y axis.
	 * @return true if the event is consumed, else false
	 */
	@Override
	public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
		return false;
	}

	/**
	 * Final, so a double tap is never consumed through this callback; subclasses see its events
	 * through onDoubleTapEvent.
	 */
	@Override
	public final boolean onDoubleTap(final MotionEvent e) {
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(final MotionEvent e) {
		return false;
	}

	@Override
	public boolean onSingleTapConfirmed(final MotionEvent e) {
		// Called only once the detector is sure no second tap follows, so it arrives later than
		// onSingleTapUp.
		return false;
	}

}
