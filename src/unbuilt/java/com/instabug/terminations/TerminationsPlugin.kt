/*
 * Plugin that runs the terminations detector and ties it to the SDK lifecycle. start tries to
 * launch the detector and queues a subscription to activity-lifecycle and SDK events on the
 * executor. stop bumps a generation counter, drops those subscriptions and stops the detector.
 * sleep schedules a delayed terminator task for the detector, and wake tries to start the detector
 * again. Activity STARTED events queue a sync; SDK events apply configuration, stop and clear when
 * the feature turns off, or sync when the network comes up.
 */
package com.instabug.terminations

import activitycount.ActivityCounter
import android.content.Context
import com.instabug.library.tracking.ActivityLifeCycleEvent
import com.instabug.terminations.di.TerminationsDependencies
import disposables.EventSubscription
import eventbus.EventBuses
import logging.InstabugLog
import plugin.Plugin
import sdkcore.SdkEventBus
import sdkevents.SdkEvent
import terminationtasks.ClearTask
import terminationtasks.DetectorTerminatorTask
import terminationtasks.SyncTask
import java.util.Timer

class TerminationsPlugin : Plugin() {
    /**
     * Both subscriptions are set together in subscribeToEvents and cleared in
     * unsubscribeFromEvents, always under the plugin's monitor.
     */
    private var lifecycleDisposable: EventSubscription? = null
    private var sdkEventsDisposable: EventSubscription? = null
    /**
     * Incremented by every start and stop; a queued subscription compares its captured value
     * against this to tell whether it is stale.
     */
    private var startGeneration = 0

    /**
     * The handler is fetched from or created in the dependency registry on first access, so the
     * plugin shares the instance other callers of the provider get.
     */
    private val detectorHandler: TerminationsDetectorService.TerminationsDetectorHandler by lazy(
        DetectorHandlerProvider
    )

    override val lastActivityTime: Long
        get() = -1

    /**
     * Locks the plugin instance, the same monitor start and stop use, so a detector start cannot
     * interleave with a subscription change.
     */
    @Synchronized
    private fun startDetectorIfPossible(
        context: Context? = null,
        immediate: Boolean = false,
    ) {
        // With no counted activities and immediate false, for example a wake while the app shows
        // nothing, the detector is not started.
        val shouldStart = ActivityCounter.getCount() > 0 || immediate

        if (shouldStart && isFeatureEnabled) {
            detectorHandler.startDetector(context)
        }
    }

    /**
     * Re-read from the configuration provider on each access, so a config change takes effect on
     * the next check.
     */
    override val isFeatureEnabled: Boolean
        get() = TerminationsDependencies.configurationProvider().isEnabled()

    private fun subscribeToEvents() {
        lifecycleDisposable = EventBuses.getLifecycleEventBus()
            .subscribe(onActivityEvent)

        sdkEventsDisposable =
            SdkEventBus.subscribe(onSdkEvent)
    }

    private fun unsubscribeFromEvents() {
        // When there was no lifecycle subscription, the safe call yields null and the function
        // returns here, before the SDK subscription is touched.
        lifecycleDisposable?.dispose()
            .also {
                lifecycleDisposable = null
            } ?: return
        sdkEventsDisposable?.dispose()
            .also {
                sdkEventsDisposable = null
            }
    }

    /**
     * Cancels any pending terminator first, so repeated sleeps restart the delay: sleeping at 0 s
     * and again at 30 s makes the terminator run at 105 s, not 75 s.
     */
    override fun sleep() {
        detectorHandler
            .timer
            ?.cancel()

        detectorHandler.timer = Timer().also { timer ->
            timer.schedule(DetectorTerminatorTask(detectorHandler), TERMINATOR_START_DELAY_MILLIS)
        }
        InstabugLog.log(TAG, "Scheduled terminations detector terminator.")
    }

    override fun wake() {
        startDetectorIfPossible()
    }

    /**
     * The detector may start here with the context even though event subscriptions are only made
     * later on the executor.
     */
    override fun start(context: Context) {
        startDetectorIfPossible(context = context)

        // Subscriptions are made on the executor, so events arriving before it runs are not
        // observed. A queued subscription runs only if no later start or stop came first.
        val generation = synchronized(this) { ++startGeneration }
        TerminationsDependencies.executor().execute {
            synchronized(this) { if (generation == startGeneration) subscribeToEvents() }
        }
    }

    override fun stop() {
        synchronized(this) {
            // Bumping the generation invalidates any subscription a previous start still has
            // queued.
            startGeneration++
            unsubscribeFromEvents()
        }
        // Runs outside the plugin lock; the detector is stopped whether or not subscriptions
        // existed.
        TerminationsDetectorService.TerminationsDetectorHandler.stopDetector(detectorHandler)
    }

    /**
     * Only STARTED is acted on. immediate = true skips the activity-count check, so only the
     * feature flag decides whether the detector starts.
     */
    private val onActivityEvent: (ActivityLifeCycleEvent) -> Unit = { event ->
        when (event) {
            ActivityLifeCycleEvent.STARTED -> {
                val sync = TerminationsDependencies.executor()
                val syncTask = SyncTask()
                sync.execute(syncTask)
                startDetectorIfPossible(immediate = true)
            }

            else -> {
                // no-op
            }
        }
    }

    /**
     * Event types are matched as plain strings; any other type falls through the when and is
     * ignored.
     */
    private val onSdkEvent: (SdkEvent) -> Unit = { sdkEvent ->
        when (sdkEvent.type) {
            FEATURES_CHANGED -> {
                InstabugLog.log(TAG, "Terminations received config change")
                if (isFeatureEnabled) {
                    // immediate = false means an enabled feature still waits for at least one
                    // counted activity before the detector starts.
                    startDetectorIfPossible(immediate = false)
                } else {
                    InstabugLog.log(TAG, "Terminations is disabled, clearing..")
                    // The detector is stopped on the calling thread before ClearTask is queued on
                    // the executor.
                    TerminationsDetectorService.TerminationsDetectorHandler.stopDetector(detectorHandler)
                    TerminationsDependencies.executor().execute(
                        ClearTask()
                    )
                }
            }

            FEATURES_FETCHED -> {
                InstabugLog.log(TAG, "Terminations received config")
                // The raw event value is passed straight through; parsing and storage are left to
                // the configuration provider.
                TerminationsDependencies.configurationProvider()
                    .handleConfiguration(sdkEvent.value)
            }

            NETWORK_ACTIVATED -> {
                // Network events with any other value are ignored, and sync runs only while the
                // feature is enabled.
                if (sdkEvent.value == "activated") {
                    InstabugLog.log(TAG, "Terminations received network activated")
                    if (isFeatureEnabled) {
                        TerminationsDependencies.syncManager().sync()
                    }
                }
            }
        }
    }

    private companion object {
        private const val TAG = "IBG-CR"
        private const val FEATURES_CHANGED = "features"
        private const val FEATURES_FETCHED = "featuresFetched"
        private const val NETWORK_ACTIVATED = "network"
        /**
         * 75,000 ms, so the terminator runs 75 seconds after sleep unless another sleep
         * reschedules it.
         */
        private const val TERMINATOR_START_DELAY_MILLIS = 75_000L
    }
}
