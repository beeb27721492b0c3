/*
 * Connects an activity to session events through three flows that the constructor starts on the
 * given scope. The first fetches a single feed each time the onboarding-hold flag emits true. The
 * second reacts to each new non-null user id. It waits for a session-user-update Deferred, turns
 * its outcome into an optional banner, then calls navigateOnLogout on the main dispatcher. The
 * third loads profile data and user config in parallel once a named user appears, and shows a
 * negative banner for failures that reach its catch.
 */
package com.lanvitia.android.shared.auth

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.banner.BannerListener
import app.ui.banner.BannerBuilder
import com.lanvitia.android.core.ui.Banner
import com.lanvitia.android.util.executeWithLinearBackoffRetry
import com.lanvitia.app.R
import com.lanvitia.data_core.models.remote.response.error.SuspendedErrorResponse
import com.lanvitia.data_core.network.exception.ErrorResponseException
import com.lanvitia.data_core.network.exception.NetworkException
import session.SessionComponent
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import errorutils.isRetryableFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.logging2.Logger
import nav.navigateOnLogout
import java.util.concurrent.TimeUnit
import session.SessionComponentHandler
import sessions.SessionComponentLocatorTarget

/**
 * Loads session data after login and after full onboarding, and navigates away once the session ends.
 */
class SessionCoordinator(
    private val activity: FragmentActivity,
    private val bannerHandler: BannerListener,
    userManager: UserManager,
    private val errorMessageFactory: ErrorMessageFactory,
    private val sessionComponentHandler: SessionComponentHandler,
    private val coroutineScope: CoroutineScope
) {
    init {
        // The hold flag flow is looked up once at construction. False values are ignored, and
        // fetch errors are swallowed inside fetchFeedAfterFullOnboarding, so this collector keeps
        // running.
        val holdOnboardingUpdatesFlow = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
            .holdOnboardingUpdatesHandler()
            .holdOnboardingUpdates
        holdOnboardingUpdatesFlow
            .onEach { holdUpdates ->
                if (holdUpdates) {
                    fetchFeedAfterFullOnboarding()
                }
            }.launchIn(coroutineScope)

        // distinctUntilChangedBy runs before filterNotNull, so ids A, null, A yield A twice and
        // the handler runs again after a logout, while repeated emissions of one user are skipped.
        userManager
            .userFlow
            .distinctUntilChangedBy { it?.id }
            .filterNotNull()
            .onEach {
                // The lookup happens again for every user, and impl is used as a Deferred, which
                // invokeOnCompletion and getCompleted below rely on.
                val logoutResult =
                    EntryPoints.get(sessionComponentHandler, SessionComponentLocatorTarget::class.java)
                        .sessionUserUpdate()
                        .impl

                // The completion handler can run on whichever thread completes the Deferred, so
                // every branch relaunches on Dispatchers.Main before touching banners or
                // navigation.
                val disposable = logoutResult.invokeOnCompletion { throwable ->
                    if (throwable != null) {
                        val banner = createErrorBanner(throwable)
                        coroutineScope.launch(Dispatchers.Main) { showMessageIfNeededAndNavigate(banner = banner) }
                    } else {
                        try {
                            // If this or the banner setup throws, the catch below still navigates,
                            // just without a banner.
                            val warningMessage = logoutResult.getCompleted()
                            val banner = if (warningMessage != null) {
                                bannerHandler.create().apply {
                                    // A non-null result is used as a string resource id and shown
                                    // as a positive banner before navigating.
                                    setMessageRes(warningMessage)
                                    setStyle(Banner.Style.Positive)
                                }
                            } else {
                                null
                            }
                            coroutineScope.launch(Dispatchers.Main) { showMessageIfNeededAndNavigate(banner = banner) }
                        } catch (error: Exception) {
                            coroutineScope.launch(Dispatchers.Main) { showMessageIfNeededAndNavigate() }
                        }
                    }
                }

                // On ON_DESTROY the completion handler is disposed, so it cannot navigate after
                // the activity is destroyed.
                val lifecycleObserver: LifecycleObserver = object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        disposable.dispose()
                    }
                }

                activity.lifecycle.addObserver(lifecycleObserver)
            }
            .launchIn(coroutineScope)

        // Keying on id plus the no-name flag lets a user through once they gain a name. For
        // example, (7, no name) is dropped by filterNot, and then (7, named) is a new key and
        // loads data.
        userManager
            .userFlow
            .filterNotNull()
            .distinctUntilChangedBy { "${it.id}_${it.hasNoName()}" }
            .filterNot { it.hasNoName() }
            .onEach { userFlowSelf ->
                val userRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).userRepo()
                // The three loads run concurrently. retryAsync and runCatching each catch their
                // own failures, so awaitAll usually completes. After catch handles an error, this
                // flow completes and later users are not processed.
                awaitAll(
                    retryAsync { userRepo.getMe() },
                    retryAsync { userRepo.getUserProfile(userFlowSelf.id) },
                    coroutineScope.async {
                        // Config refresh is not retried, and its Result is discarded.
                        runCatching {
                            userRepo.refreshUserConfig()
                        }
                    }
                )
            }
            .catch { throwable ->
                if (throwable.isRetryableFailure) {
                    // Only retryable failures are logged, but every caught error still gets a
                    // banner.
                    Logger.e(throwable, "Error fetching data after login")
                }
                createErrorBanner(throwable).show()
            }
            .launchIn(coroutineScope)
    }

    /**
     * Uses the log-in error string as both title arguments to errorMessageFactory. A
     * suspended-account error response adds a support action that opens the support URL and makes
     * the banner persistent. Callers decide when to show it.
     */
    private fun createErrorBanner(throwable: Throwable): BannerBuilder {
        return bannerHandler.create().apply {
            setStyle(Banner.Style.Negative)

            val title = activity.getString(R.string.log_in_error)
            setMessage(errorMessageFactory.create(throwable, title, title))

            if (throwable is ErrorResponseException && throwable.errorResponse is SuspendedErrorResponse) {
                setAction(
                    activity.getString(R.string.contact_support),
                    View.OnClickListener { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.support_url)))) }
                )
                persistent = true
            }
        }
    }

    private suspend fun fetchFeedAfterFullOnboarding() {
        try {
            EntryPoints.get(sessionComponentHandler, SessionComponent::class.java)
                .channelRepo()
                .getSingleFeed()
        } catch (error: Throwable) {
            if (error.isRetryableFailure) {
                // Failures end here, so the hold-flag flow that calls this keeps collecting.
                Logger.e(error, "Error fetching feed after onboarding")
            }
        }
    }

    /**
     * Runs block in coroutineScope and catches the last failure, so the returned Deferred does not
     * fail awaitAll for errors thrown by block.
     */
    private fun retryAsync(block: suspend () -> Unit): Deferred<Unit> = coroutineScope.async {
        try {
            // Tries up to 5 times, waiting 1000 ms longer before each retry, and only while the
            // predicate allows it.
            executeWithLinearBackoffRetry(
                maxAttempts = 5,
                initialDelayMillis = TimeUnit.SECONDS.toMillis(1),
                shouldRetry = { throwable ->
                    // Client errors (4xx) are not retried
                    when (throwable) {
                        is ErrorResponseException -> {
                            // For example, a 404 stops after the first attempt, while a 503 or any
                            // exception of another type is retried.
                            when (throwable.networkResponseCode) {
                                in 400..499 -> false
                                else -> true
                            }
                        }
                        is NetworkException -> {
                            when (throwable.responseCode) {
                                in 400..499 -> false
                                else -> true
                            }
                        }
                        else -> true
                    }
                },
                block = block
            )
        } catch (error: Throwable) {
            if (error.isRetryableFailure) {
                Logger.e(error, "Error initializing session data")
            }
        }
    }

    /**
     * Shows the banner, if any, before navigating. This needs the main thread and a nav controller
     * for main_nav_host; findNavController throws if that view has none.
     */
    private fun showMessageIfNeededAndNavigate(
        banner: BannerBuilder? = null
    ) {
        banner?.show()

        navigateOnLogout(activity.findNavController(R.id.main_nav_host))
    }
}
