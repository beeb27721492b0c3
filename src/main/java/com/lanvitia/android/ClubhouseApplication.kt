/*
 * Starts the app process: it sets up crash reporting and the deep-link and outside SDKs, restores
 * the saved user, ties user changes to the session component, registers notification channels and
 * watches for the app going to the background. onCreate runs these steps in order and reads fields
 * filled by injection along the way. Two flows collected on the main thread keep session state in
 * step with UserManager: one completes the session initializer's result, the other swaps the
 * session when the user id changes. WorkManager reads its configuration from this class, which
 * runs jobs on a small pool of named threads.
 */
package com.lanvitia.android

import android.app.NotificationChannel
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import app.di.BaseClubhouseApplication
import app.SentryConfigurator
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.DefaultViewModelDelegateFactory
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.lanvitia.app.R
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.shared.auth.UserManager
import com.lanvitia.android.shared.preferences.DeviceSharedPreferences
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.notifications.model.ClubhouseDeprecatedNotifications
import app.experiments.Environment
import dagger.hilt.EntryPoints
import app.features2.FeatureGate
import app.notifications.NotificationGroups
import io.branch.referral.Branch
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import mk.OutsideSdk
import session.SessionComponentHandler
import session.SessionEntryPoint
import timber.log.Timber
import usersession.SignedOutSession
import usersession.UserSession

class ClubhouseApplication : BaseClubhouseApplication(), Configuration.Provider, ReactApplication {

    /**
     * Built on first access, so the React Native host is only created once reactNativeHost is
     * first read.
     */
    val pelvatiaReactNativeHost by lazy { ClubhouseReactNativeHost(this) }

    override val reactNativeHost: ReactNativeHost get() = pelvatiaReactNativeHost

    @Inject lateinit var workerFactory: HiltWorkerFactory
    @Inject lateinit var sessionComponentHandler: SessionComponentHandler
    @Inject lateinit var userManager: UserManager
    @Inject lateinit var actionTrailRecorder: ActionTrailRecorder
    @Inject lateinit var environment: Environment
    @Inject lateinit var pelvatiaReactPackage: ReactPackage

    @Inject lateinit var devicePreferences: DeviceSharedPreferences

    /**
     * Evaluated on every read, each time building a fresh pool with one fewer thread than the
     * processor count, held between 2 and 4: 8 cores give 7, capped to 4, while 2 cores give 1,
     * raised to 2.
     */
    override val workManagerConfiguration: Configuration get() =
        Configuration.Builder()
        .setWorkerFactory(workerFactory)
        .setExecutor(
            Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors().minus(1).coerceIn(
                minimumValue = 2,
                maximumValue = 4
            ),
            WorkManagerThreadFactory()
        ))
        .build()

    class WorkManagerThreadFactory : ThreadFactory {
        private val threadCounter = AtomicInteger(0)

        // Names threads WM.task-1, WM.task-2 and so on from a shared counter, returns each thread
        // unstarted for the executor to start, and catches and logs any exception from the job so
        // it does not escape the thread.
        override fun newThread(runnable: Runnable?): Thread {
            val threadName = "WM.task-${threadCounter.incrementAndGet()}"
            return thread(start = false, name = threadName) {
                runCatching { runnable?.run() }
                    .onFailure {
                        Timber.e("Error running work manager job")
                    }
            }
        }
    }

    override fun onCreate() {
        // The injected fields used below are read only after this call.
        super.onCreate()
        SentryAndroid.init(this, AndroidLogger(), SentryConfigurator(this))
        // Must follow the Sentry init above; a null crashed-last-run answer is stored as false.
        devicePreferences.putBoolean(SystemKey.CRASHED_LAST_LAUNCH, Sentry.isCrashedLastRun() ?: false)

        if ("production".equals("production", ignoreCase = false)) {
            Branch.disableTestMode()
        } else {
            Branch.enableTestMode()
        }
        val applicationContext: Context = this.applicationContext
        Branch.getAutoInstance(applicationContext, environment.branchKey)
        OutsideSdk.start(this, environment.apiKey)
        Mavericks.viewModelDelegateFactory = DefaultViewModelDelegateFactory()
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        // Restore the logged-in user cached in preferences.
        val userStore = userManager.userStore
        // Locked on the store so the prefs lookup fills currentUser only while it is still empty,
        // never replacing a user already held in memory.
        val loggedInUser = synchronized(userStore) {
            if (userStore.currentUser == null) {
                userStore.currentUser = userStore.prefs.getUser(SystemKey.LOGGED_IN_USER)
            }
            userStore.currentUser
        }
        if (loggedInUser != null) {
            userManager.setCurrentUser(loggedInUser)
        }
        val appScope = CoroutineScope(Dispatchers.Main.immediate)
        // Each success or failure from eventFlow completes the deferred result of the session
        // initializer looked up at that moment, so it reaches whichever session component is
        // current when the event arrives.
        userManager.eventFlow
            .onEach { result ->
                val deferred = EntryPoints.get(sessionComponentHandler, SessionEntryPoint::class.java)
                    .sessionInitializer().result
                result.fold(
                    onSuccess = { deferred.complete(it) },
                    onFailure = { deferred.completeExceptionally(it) }
                )
            }
            .launchIn(appScope)
        // Keyed on id: a new copy of the same user leaves the session as it is, while id 5
        // changing to 7 builds a new UserSession, and a change to null switches to
        // SignedOutSession.
        userManager.userFlow
            .distinctUntilChangedBy { it?.id }
            .onEach { user ->
                if (user != null) {
                    sessionComponentHandler.setSession(UserSession(user))
                } else {
                    sessionComponentHandler.setSession(SignedOutSession)
                }
            }
            .launchIn(appScope)

        EmojiCompat.init(FontRequestEmojiCompatConfig(applicationContext, FontRequest(EMOJI_FONT_PROVIDER, EMOJI_FONT_PACKAGE, EMOJI_FONT_QUERY, emptyList())))

        EpoxyController.setGlobalDuplicateFilteringDefault(true)

        val channels = FeatureGate.allowedItems
        val notificationManager = NotificationManagerCompat.from(this)
        // Deprecated channel ids are deleted before the allowed ones are created, so the retired
        // ids do not stay registered.
        for (groupInfo in ClubhouseDeprecatedNotifications.values()) {
            val channel = groupInfo.channelId
            notificationManager.deleteNotificationChannel(channel)
        }

        // Android keeps the sound, vibration and lights of a channel that already exists, so
        // changes to these settings here only take effect for channel ids being created for the
        // first time.
        for (channel in channels) {
            val newChannel = NotificationChannel(
                channel.channelId,
                getString(channel.title),
                channel.importance
            )
            if (channel == NotificationGroups.trillPrimary || channel == NotificationGroups.trillSecondary) {
                val soundAttrs = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                // The sound URI points at the bundled raw resource through this package's name and
                // the resource id.
                newChannel.setSound(
                    Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.notification_trill),
                    soundAttrs
                )
                newChannel.enableVibration(true)
            } else if (channel == NotificationGroups.ringing) {
                newChannel.enableVibration(true)
                newChannel.enableLights(true)
                // The ringing channel uses the device's default ringtone with ringtone
                // usage.
                newChannel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .build()
                )
            }
            notificationManager.createNotificationChannel(newChannel)
        }

        val observer = object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onMoveToForeground() {
            }

            // ProcessLifecycleOwner sends ON_STOP once the whole app leaves the foreground, not
            // for each activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onMoveToBackground() {
                // Launched outside any screen's scope so the upload is not cancelled along with
                // it; runCatching drops any failure from the upload.
                GlobalScope.launch {
                    runCatching {
                        actionTrailRecorder.trailWriter.uploadAppClosedTrail(emptyMap())
                    }
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    private companion object {
        // The emoji font comes from the device's downloadable-font provider; where none is
        // installed (as under Robolectric), EmojiCompat's load fails and text shows system emoji.
        const val EMOJI_FONT_PROVIDER = "com.google.android.gms.fonts"
        const val EMOJI_FONT_PACKAGE = "com.google.android.gms"
        const val EMOJI_FONT_QUERY = "Noto Color Emoji Compat"
    }
}
