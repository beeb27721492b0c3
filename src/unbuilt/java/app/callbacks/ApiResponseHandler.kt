/*
 * Bundles several unrelated roles in one object, with the integer type fixed at construction
 * deciding which role applies and what primary and secondary hold. As a request callback,
 * onSuccess and onError route into onResponse and handleError, whose branches cover a bug-report
 * request (4), a chat-log upload (5), crash attachments (6) and a termination report (every other
 * type). Other constructors make it a ViewStub holder that inflates lazily, or a Provider wrapper
 * that enables two extraction components. Every branch casts primary and secondary without checks,
 * so the constructor and type must match the methods later called. The companion caches the
 * features response, and buildFeaturesRequest sends the cached eTag back.
 */
package app.callbacks

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.ColorSpace
import android.util.Pair
import android.view.View
import android.view.ViewStub
import app.events.InstabugErrorReporter
import broadcast.LocalBroadcasts
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.instabug.library.networkv2.NetworkManager
import com.instabug.library.networkv2.RateLimitedException
import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.networkv2.request.RequestParameter
import com.instabug.library.util.TaskDebouncer
import config.FeatureConfig
import core.ActivityRetainedComponent
import crashdb.CrashDbHelper
import crashsync.CrashReportSender
import events.TypedValue
import logging.InstabugLog
import network.NetworkRequest
import org.json.JSONException
import org.json.JSONObject
import playcore.FeatureFlags2
import playcore.Provider
import ratelimit.SyncRateLimiter
import sessions2.FeatureConfigManager
import app.session2.StorageUtils
import app.oblanex.AssetPackStateController
import app.oblanex.ContextProvider
import terminations.TerminationReport
import util.Checks
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Request callback, view stub holder and asset pack provider in one class; [type] selects which
 * behaviour applies and what [primary] and [secondary] hold.
 */
class ApiResponseHandler : NetworkRequest.RequestCallback, Provider {

    companion object {
        /**
         * Volatile, so a reference written by one thread is seen by every other thread that reads
         * it.
         */
        @Volatile
        @JvmField
        var INSTANCE: ApiResponseHandler? = null

        /**
         * Returns the raw body only for code 200; on 304 or any other code it returns null, and
         * only a 200 writes a new features config.
         */
        @JvmStatic
        fun cacheFeaturesResponse(handler: ApiResponseHandler, response: RequestResponse): String? {
            var responseString: String? = null

            when (response.responseCode) {
                200 -> {
                    // A null body skips parsing and leaves ttl at 0, but a config is still cached
                    // with the header eTag.
                    responseString = response.responseBody as String?
                    var ttl: Long = 0

                    try {
                        if (responseString != null) {
                            val responseObj = JSONObject(responseString)
                            // A missing "ttl" key gives 0. For example, a body of {"ttl":3600}
                            // caches a ttl of 3600.
                            ttl = responseObj.optLong("ttl", 0L)
                        }

                        // The eTag is read from the response's "If-Match" header and stored;
                        // buildFeaturesRequest later sends it back under the same header name.
                        val eTag = response.headers["If-Match"] as String?
                        val featuresConfig = FeatureConfig(ttl, eTag)
                        FeatureConfigManager.getInstance()
                            .cacheFeaturesConfig(featuresConfig)
                    } catch (e: JSONException) {
                        // When the body is not valid JSON, nothing is cached, but the unparsed
                        // body is still returned to the caller.
                        InstabugLog.w(
                            "IBG-Core",
                            "Failed to cache features settings due to: " + e.message
                        )
                    }
                }
                // On 304 the cached config is left unchanged and only the fetched marker is
                // posted.
                304 -> {
                    InstabugLog.d("IBG-Core", "Features list did not get modified. Moving on...")
                    markFeaturesAsFetched()
                }
                else -> InstabugLog.d(
                    "IBG-Core",
                    "Caught unhandled case with code (" + response.responseCode + ")"
                )
            }

            return responseString
        }

        private fun markFeaturesAsFetched() {
            StorageUtils.post(
                TypedValue(
                    "features",
                    "fetched"
                )
            )
        }
    }

    /**
     * Set once per instance; every dispatch method branches on it.
     */
    @JvmField
    val type: Int
    @JvmField
    var secondary: Any? = null
    @JvmField
    var primary: Any? = null

    /**
     * Generic constructor. The caller must supply primary and secondary of the types that the
     * chosen type's branches cast them to.
     */
    constructor(primary: Any?, secondary: Any?, type: Int) {
        this.type = type
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Type 0 has no branch of its own, so its callbacks fall into the termination-report else
     * branches. The debouncer interval is 2 seconds, which is 2000 ms.
     */
    constructor() {
        this.type = 0
        this.secondary = NetworkManager()
        this.primary = TaskDebouncer(TimeUnit.SECONDS.toMillis(2L))
    }

    /**
     * Used for types 4 and 5, where primary is the outer callback that results are forwarded to.
     */
    constructor(requestCallback: NetworkRequest.RequestCallback?, secondary: Any?, type: Int) {
        this.type = type
        primary = requestCallback
        this.secondary = secondary
    }

    /**
     * Type 1 leaves secondary null until getInflatedView fills it with the inflated view.
     */
    constructor(viewStub: ViewStub?) {
        this.type = 1
        primary = viewStub
    }

    constructor(width: Int, height: Int, colorSpace: ColorSpace?) {
        this.type = 2
        // A value of -1 in either dimension means no size. For example, (1080, -1) stores null,
        // while (1080, 1920) stores a Pair.
        val dimensions = if (width != -1 && height != -1) Pair(width, height) else null
        primary = dimensions
        secondary = colorSpace
    }

    /**
     * Type 8 records the owner and the thread that built this instance.
     */
    constructor(owner: Any?) {
        this.type = 8
        primary = owner
        secondary = Thread.currentThread()
    }

    /**
     * Builds a GET to /features. An If-Match header is added only when a cached config with a
     * non-null eTag exists, so the first fetch is unconditional.
     */
    fun buildFeaturesRequest(): NetworkRequest {
        val requestBuilder = NetworkRequest.RequestBuilder()
        requestBuilder.endpoint = "/features"
        requestBuilder.requestMethod = "GET"

        val featuresConfig = FeatureConfigManager.getInstance().getFeaturesConfig()
        if (featuresConfig != null) {
            val eTag = featuresConfig.eTag
            if (eTag != null) {
                requestBuilder.addHeader(RequestParameter("If-Match", eTag))
            }
        }

        return NetworkRequest(requestBuilder)
    }

    override fun onSuccess(value: Any?) {
        when (this.type) {
            4 -> onResponse(value as RequestResponse?)
            5 -> onResponse(value as RequestResponse?)
            6 -> {
                value as Boolean?
                val crash = primary as com.instabug.crash.models.a_2
                // The in-memory state and the stored crash_state column are set to the same state
                // name before sending, so the database matches the object.
                crash.D1 = com.instabug.crash.models.a_2.a_3.ATTACHMENTS_READY_TO_BE_UPLOADED
                val contentValues = ContentValues()
                contentValues.put("crash_state", "ATTACHMENTS_READY_TO_BE_UPLOADED")
                val crashId = crash.c
                // Without a crash id, the database update is skipped but the crash is still sent.
                if (crashId != null) {
                    CrashDbHelper.update(crashId, contentValues)
                }
                // A JSONException while sending ends this callback with no further action.
                try {
                    CrashReportSender.send(crash)
                } catch (jsonEx: JSONException) {
                }
            }
            else -> onResponse(value as RequestResponse?)
        }
    }

    override fun onError(error: Any?) {
        when (this.type) {
            4 -> handleError(error as Throwable?)
            5 -> handleError(error as Throwable?)
            6 -> {
                error as com.instabug.crash.models.a_2?
            }
            else -> handleError(error as Throwable?)
        }
    }

    fun onResponse(response: RequestResponse?) {
        when (this.type) {
            // The server-assigned "id" is forwarded to the outer callback. A null body forwards
            // nothing. Malformed JSON or a missing id goes to the outer onError instead.
            4 -> {
                InstabugLog.v(
                    "IBG-BR",
                    "ReportingBugRequest succeeded, Response code: ${response!!.responseCode}"
                )
                InstabugLog.v(
                    "IBG-BR",
                    "Response body: ${response.responseBody}"
                )
                try {
                    if (response.responseBody != null) {
                        (primary as NetworkRequest.RequestCallback).onSuccess(
                            JSONObject(response.responseBody as String).getString("id")
                        )
                    }
                } catch (e: JSONException) {
                    InstabugErrorReporter.report(
                        e,
                        "Reporting bug got an error: ${e.message}",
                        0
                    )
                    InstabugLog.e("IBG-BR", "reportingBugRequest got error: " + e.message, e)
                    (primary as NetworkRequest.RequestCallback).onError(e)
                }
                // This check runs after the id handling, so a 200 with an unparsable body still
                // updates the time. The same epoch-millisecond value goes to both stores and the
                // broadcast.
                if (response.responseCode == 200) {
                    val calendar = Calendar.getInstance(Locale.ENGLISH)
                    InstabugLog.v("IBG-BR", "Updating last_contacted_at to " + calendar.time)
                    ActivityRetainedComponent.getInstance()
                        .setLastContactedAt(calendar.time.time)
                    FeatureConfigManager.getInstance()
                        .setLastContactedAt(calendar.time.time)
                    val intent = Intent()
                    intent.action = "User last contact at changed"
                    intent.putExtra("last_contacted_at", calendar.time.time)
                    // For type 4, secondary must be a Context.
                    LocalBroadcasts.getInstance(secondary as Context?)
                        .sendBroadcast(intent)
                }
            }
            // On success, type 5 only logs; the outer callback is not called.
            5 -> {
                InstabugLog.v(
                    "IBG-BR",
                    "uploading chat logs onNext, Response code: " + response!!.responseCode
                )
                InstabugLog.v(
                    "IBG-BR",
                    "uploading chat logs onNext, Response body: " + response.responseBody
                )
            }
            else -> {
                val rateLimiter =
                    (primary as com.instabug.terminations.sync.a_2).b.value as SyncRateLimiter
                // A successful sync clears the rate limit, with limitedUntil 0 and period 0, so
                // the next sync is not held back.
                rateLimiter.settings.setLimitedUntil(0L)
                rateLimiter.settings.setLimitPeriod(0)

                var crashId: String? = null
                // When extracting the id fails, the error is logged and reported, and crashId
                // stays null.
                if (response?.responseBody != null) {
                    crashId = runCatching {
                        JSONObject(response.responseBody as String)
                            .getString("id")
                    }.getOrElse {
                        InstabugLog.e("IBG-CR", "Failed to extract crash id", it)
                        InstabugErrorReporter.report(
                            it,
                            "Failed to extract crash id",
                            0
                        )
                        null
                    }
                }

                // Only with an id is the report given the id, marked reported and passed on to the
                // two follow-up calls.
                if (crashId != null) {
                    (secondary as TerminationReport).id = crashId
                    (secondary as TerminationReport).markReported()
                    com.instabug.terminations.di.b_2.a.b()
                        .b(secondary as TerminationReport?)

                    (primary as com.instabug.terminations.sync.a_2).d(secondary as TerminationReport)
                }
            }
        }
    }

    fun handleError(throwable: Throwable?) {
        when (this.type) {
            4 -> {
                // A RateLimitedException is neither reported nor logged, but it is still forwarded
                // to the outer callback like any other error.
                if (throwable !is RateLimitedException) {
                    InstabugErrorReporter.report(
                        throwable,
                        "Reporting bug got an error: " + throwable!!.message,
                        0
                    )
                    InstabugLog.e(
                        "IBG-BR",
                        "reportingBugRequest got error: " + throwable.message,
                        throwable
                    )
                }
                (primary as NetworkRequest.RequestCallback).onError(
                    throwable
                )
            }
            // On error, type 5 forwards secondary (the chat object) to the outer onError, not the
            // throwable.
            5 -> {
                InstabugLog.d(
                    "IBG-BR",
                    "uploading chat logs got error: " + throwable!!.message
                )
                (primary as NetworkRequest.RequestCallback).onError(
                    secondary as com.instabug.chat.model.d_2?
                )
            }
            else -> if (throwable != null) {
                // A null throwable is ignored. Otherwise the failure is logged only when
                // handleRateLimit returns false for this throwable and report.
                if (!((primary as com.instabug.terminations.sync.a_2).b.value as SyncRateLimiter)
                        .handleRateLimit(
                            throwable,
                            secondary as TerminationReport?
                        )
                ) {
                    InstabugLog.e("IBG-CR", "Failed to report termination", throwable)
                }
            }
        }
    }

    /**
     * Delegates to the wrapped Provider, then enables both extraction service components in this
     * app's package. The controller is checked for non-null only after both are enabled.
     */
    override fun runAssetPackExtraction(): Any? {
        val value = (primary as Provider).runAssetPackExtraction()
        val context: Context = (secondary as ContextProvider).getContext()
        val controller = value as AssetPackStateController?

        val assetPackExtractionService = ComponentName(
            context.packageName,
            "com.google.android.play.core.oblanex.AssetPackExtractionService"
        )
        FeatureFlags2.enableComponent(
            context.getPackageManager(),
            assetPackExtractionService
        )

        val extractionForegroundService = ComponentName(
            context.packageName,
            "com.google.android.play.core.oblanex.ExtractionForegroundService"
        )
        FeatureFlags2.enableComponent(
            context.getPackageManager(),
            extractionForegroundService
        )

        Checks.checkNotNull(controller)
        return controller
    }

    /**
     * Inflates the stub on the first call and keeps the view in secondary, so later calls reuse it
     * and the stub is inflated only once.
     */
    fun getInflatedView(): View {
        if (secondary as View? == null) {
            secondary = (primary as ViewStub).inflate() as View
        }
        return checkNotNull(secondary as View?)
    }

    /**
     * Showing inflates on demand. Hiding never inflates, so hiding before the first show does
     * nothing.
     */
    fun setViewVisible(isVisible: Boolean) {
        if (isVisible) getInflatedView().show()
        else (secondary as View?)?.hide()
    }
}
