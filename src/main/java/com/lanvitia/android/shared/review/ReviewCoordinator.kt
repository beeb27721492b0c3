/*
 * Watches the DisableInAppReview feature flag and, on each emission saying the flag is off, asks
 * Google Play for a review once the stored connected time passes fifteen minutes and no earlier
 * prompt is recorded. The prompted marker is written when the request completes, whether or not it
 * succeeded, so a failed request is not tried again.
 */
package com.lanvitia.android.shared.review

import android.app.Activity
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.preferences.SystemKey
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import prefs.UserSharedPreferences
import session.SessionComponent
import session.SessionComponentHandler
import java.util.concurrent.TimeUnit

/**
 * Coordinates requesting a review from the Google Play when it's sane to do so and storing that information.
 */
class ReviewCoordinator(
    private val activity: Activity,
    private val userSharedPreferences: UserSharedPreferences,
    sessionComponentHandler: SessionComponentHandler,
    private val coroutineScope: CoroutineScope,
) {
    private val reviewManager = ReviewManagerFactory.create(activity)

    init {
        // The session component is read once, at construction, so the flag is observed from the
        // component that is current at that moment.
        val featureFlagComponent =
            EntryPoints.get(sessionComponentHandler.component, SessionComponent::class.java)

        featureFlagComponent.featureFlags().observeEnabled(Flag.DisableInAppReview)
            .onEach { isDisabled ->
                if (!isDisabled) {
                    // only do this if the flag is off
                    val havePrompted = userSharedPreferences.getBoolean(
                        SystemKey.HAVE_PROMPTED_FOR_REVIEW,
                        false,
                    )

                    // Fifteen minutes is 900,000 ms: a stored total of exactly 900,000 does not
                    // qualify, but 900,001 does. A missing total reads as 0 and never qualifies.
                    if (!havePrompted &&
                        userSharedPreferences.getLong(
                            SystemKey.TOTAL_CONNECTED_MILLIS,
                            0L,
                        ) > TimeUnit.MINUTES.toMillis(15)
                    ) {
                        // The marker is set before success is checked, so after the first
                        // completed request no later emission asks again.
                        reviewManager.requestReviewFlow()
                            .addOnCompleteListener { request ->
                                userSharedPreferences.putBoolean(SystemKey.HAVE_PROMPTED_FOR_REVIEW, true)

                                // launchReviewFlow needs the ReviewInfo from a successful request;
                                // when the request fails, nothing is shown.
                                if (request.isSuccessful) {
                                    // We got the ReviewInfo object
                                    reviewManager.launchReviewFlow(activity, request.result)
                                }
                            }
                    }
                }
            }
            .launchIn(coroutineScope)
    }
}
