/*
 * Ties fatal hang detection to the plugin lifecycle. start subscribes to SDK events on the
 * service-locator executor, wake launches a detector thread, sleep interrupts it, and stop
 * disposes the subscription. Feature events start or stop detection, and disabling the feature
 * also clears cached hangs; network activation triggers a sync. startGeneration, guarded by the
 * plugin's monitor, lets a stop or a newer start cancel a subscription that is still queued.
 */
package com.instabug.fatalhangs

import android.content.Context
import com.instabug.library.AppContextProvider
import com.instabug.library.Feature
import core.InstabugCore
import app.draft.ReportDraft
import events.SettingsManager
import logging.InstabugLog
import plugin.Plugin
import servicelocator.FatalHangsServiceLocator
import subscriptions.Disposable

class FatalHangsPlugin : Plugin() {
    /**
     * Non-null while a detector is set; startFatalHangsDetectionIfPossible will not start another
     * one while it is set.
     */
    private var fatalHangDetectorThread: Thread? = null
    /**
     * Inserts each detected hang into the cache first, then calls syncFatalHangs, which syncs only
     * if the feature is still enabled.
     */
    private val onFatalHangDetectedCallback: (ReportDraft) -> Unit = { fatalHang ->
        FatalHangsServiceLocator.cacheManager.insert(fatalHang, AppContextProvider.getAppContext())
        syncFatalHangs()
    }

    /**
     * Subscription created by subscribeOnSDKEvents; it is set and cleared only while the plugin's
     * lock is held.
     */
    private var disposable: Disposable? = null

    // Guarded by this; a queued subscription only runs if no later start or stop came first.
    private var startGeneration = 0

    override fun getLastActivityTime(): Long {
        // Always -1; this plugin reports no last activity time.
        return -1
    }

    override fun isFeatureEnabled(): Boolean {
        return InstabugCore.isFeatureEnabled(Feature.CRASH_REPORTING) &&
            InstabugCore.isFeatureAvailable(Feature.FATAL_HANGS)
    }

    override fun sleep() {
        stopFatalHangsDetection()
    }

    override fun start(context: Context) {
        // Bumping the generation makes any subscription queued earlier stale. For example, start
        // takes 1 and stop raises it to 2, so the queued task compares 1 with 2 and skips
        // subscribing.
        val generation = synchronized(this) { ++startGeneration }
        // When the executor is null, nothing is queued and this start never subscribes.
        FatalHangsServiceLocator.executor?.execute {
            synchronized(this@FatalHangsPlugin) {
                // The check and the subscribe run under the same lock as stop, so no stop can fall
                // between them.
                if (generation == startGeneration) subscribeOnSDKEvents()
            }
        }
    }

    override fun stop() {
        synchronized(this) {
            startGeneration++
            disposable?.dispose()
            disposable = null
        }
    }

    override fun wake() {
        startFatalHangsDetectionIfPossible()
    }

    private fun startFatalHangsDetectionIfPossible() {
        // Needs the feature enabled, no detector already set and at least one started activity; if
        // any check fails, a later wake or feature event has to try again.
        if (isFeatureEnabled() &&
            fatalHangDetectorThread == null &&
            hasStartedActivities()
        ) {
            fatalHangDetectorThread =
                FatalHangHandler(onFatalHangDetectedCallback).apply { start() }
        }
    }

    private fun stopFatalHangsDetection() {
        // interrupt only signals the detector. The field is cleared at once, so a new detector may
        // start before the old one has exited.
        fatalHangDetectorThread?.interrupt()
        fatalHangDetectorThread = null
    }

    private fun syncFatalHangs() {
        // Locks on the TAG string constant, so syncs started from the hang callback and from
        // network events run one at a time.
        synchronized(TAG) {
            if (isFeatureEnabled()) FatalHangsServiceLocator.syncManager.sync()
        }
    }

    private fun clearCachedFatalHangs() {
        // Deletion runs on the executor, and is skipped when the executor is null.
        FatalHangsServiceLocator.executor?.execute {
            FatalHangsServiceLocator.cacheManager.deleteAll(AppContextProvider.getAppContext())
        }
    }

    private fun hasStartedActivities(): Boolean {
        return InstabugCore.getStartedActivitiesCount() > 0
    }

    private fun subscribeOnSDKEvents() {
        // Runs only inside start's queued task, while the plugin's lock is held.
        disposable = SettingsManager.subscribe {
            if (it.type == "features") {
                InstabugLog.logVerbose(
                    TAG,
                    "FEATURE event with value ${it.value} received"
                )
                // Only "fetched" and "updated" lead to action; other feature values are only
                // logged.
                if (it.value == "fetched" || it.value == "updated") {
                    if (isFeatureEnabled()) {
                        startFatalHangsDetectionIfPossible()
                    } else {
                        stopFatalHangsDetection()
                        // Runs only after detection has stopped, so the cache is emptied once the
                        // feature is off.
                        clearCachedFatalHangs()
                    }
                }
            } else if (it.type == "network" && it.value == "activated") {
                // The sync is handed to the executor instead of running inside the subscriber
                // callback.
                FatalHangsServiceLocator.executor?.execute { syncFatalHangs() }
            }
        }
    }

    companion object {
        private const val TAG = "FatalHangsPlugin"
    }
}
