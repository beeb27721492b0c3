/*
 * Failure callback for requesting an in-app review. It logs under the IBG-Surveys tag, with the
 * original exception kept as the cause of a new one.
 */
package survey.interaction;

import logging.InstabugLog2;

import rating.ReviewRequester;

import tasks.OnFailureListener;

public final class ReviewRequestFailureListener implements OnFailureListener {
    public final ReviewRequester survey;

    public ReviewRequestFailureListener(ReviewRequester reviewRequester) {
        this.survey = reviewRequester;
    }

    @Override
    public final void onFailure(Exception exc) {
        // A null survey makes this throw NullPointerException before logging.
        this.survey.getClass();
        InstabugLog2.logException("IBG-Surveys", "Requesting Google Play In-app review failed", new Exception("GooglePlay in-app review request failed", exc));
    }
}
