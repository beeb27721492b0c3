/*
 * Shows and removes a view on a container's overlay during a transition. showOverlay adds the view
 * unless it already has a parent, in which case it cancels the animator instead. onTransitionEnd
 * clears the saved-overlay tag, removes the view and then notifies the listener.
 */
package app.reporting;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.lanvitia.app.R;

import fragment.lifecycle.StepRecorder;

public final class OverlayTransition extends ReplayInfoClickHandler {
    public final TransitionAnimator animator;
    public final ViewGroup container;
    public final View overlayView;
    public final View tagView;

    public OverlayTransition(TransitionAnimator transitionAnimator, ViewGroup viewGroup, View view, View view2) {
        this.animator = transitionAnimator;
        this.container = viewGroup;
        this.overlayView = view;
        this.tagView = view2;
    }

    @Override
    public final void hideOverlay() {
        new StepRecorder(this.container).removeOverlayView(this.overlayView);
    }

    @Override
    public final void onTransitionEnd(TransitionListener transitionListener) {
        // The tag is cleared and the view removed before the listener is notified, so the listener
        // sees the overlay already gone.
        this.tagView.setTag(R.id.save_overlay_view, null);
        new StepRecorder(this.container).removeOverlayView(this.overlayView);
        transitionListener.notifyEnd(this);
    }

    @Override
    public final void showOverlay() {
        // A view that already has a parent is not added again; the running animation is cancelled
        // instead.
        if (this.overlayView.getParent() == null) {
            ((ViewGroupOverlay) new StepRecorder(this.container).payload).add(this.overlayView);
        } else {
            this.animator.cancel();
        }
    }
}
