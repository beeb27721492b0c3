/*
 * Failure callback for the in-app review flow. It logs the cause under the IBG-Surveys tag,
 * wrapped in a new exception that keeps the original as its cause.
 */
package survey.interaction;

import logging.InstabugLog2;

import com.google.android.play.core.review.ReviewManager;

import tasks.OnFailureListener;

public final class ReviewFlowFailureListener implements OnFailureListener {
    public final ReviewManager reviewManager;

    public ReviewFlowFailureListener(ReviewManager reviewManager) {
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Calling getClass on a null field throws NullPointerException before anything is logged.
        this.reviewManager.getClass();
        InstabugLog2.logException("IBG-Surveys", "Showing Google Play In-app review failed", new Exception("GooglePlay in-app review flow request failed", exc));
    }
}
