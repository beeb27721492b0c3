/*
 * Instances act as one of several callbacks, chosen by the integer kind fixed at construction, and
 * every callback method casts target to the type that kind expects. Kind 0 records a successful
 * ANR log upload, and kind 3 turns raw feature-request detail responses into JSON for a wrapped
 * listener. Other kinds resolve a country code for a holder's listener and stamp the fetch time
 * into the survey and announcement caches. As an event consumer, accept treats target as a Context
 * and reacts to core events such as logout, session start, SDK version change and feature fetches.
 */
package app.events2;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.m_2;

import com.facebook.imagepipeline.producers.w_2;
import com.instabug.bug.configurations.a_2;
import com.instabug.bug.model.d_2;
import com.instabug.library.internal.storage.cache.dbv2.migration.MigrationInterruptedException;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.BitmapUtils;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.util.TimeUtils;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import migration.BugDbMigrator;
import storage.ChatStorage;
import logging.SdkLog;
import errors.ErrorLogger;
import coreevents.AnalyticsEvent;
import network.NetworkRequest.RequestListener;
import eventbus.EventConsumer;
import settings.ReportSettings;
import app.lanvalin.LanvaLinUsageStore;
import surveys.SurveyManager;
import surveys.SurveyCache;
import announcements.AnnouncementsCache;
import categories.ReportCategoriesCache;
import threading.BackgroundExecutor;
import resolve.ResolveListener;
import callbacks.ConsumerWrapper;
import anr.AnrLogEntry;
import location.CountryCode;
import bugstore.BugStore;
import connectivity.NetworkActivator;
import crypto.KeyParams;
import crypto.KeyUtils;
import images.BitmapReadyTask;

public final class CoreEventHandler implements RequestListener, EventConsumer, BitmapUtils.OnBitmapReady {
    public final Object target;
    public final int kind;

    /**
     * The caller must pass a target matching the kind: an AnrLogEntry for 0, a RequestListener for
     * 3, a Context when the object is used as an event consumer, and otherwise a holder whose d
     * field wraps a ResolveListener; a mismatch fails with ClassCastException in the callbacks.
     */
    public CoreEventHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for the feature-request callback, which is always kind 3.
     */
    public CoreEventHandler(RequestListener listener) {
        this.kind = 3;
        this.target = listener;
    }

    /**
     * Validates a public key against params before storing it as kind 5; for example keyCount 2
     * and elementSize 32 require exactly two non-null rows of 32 bytes each.
     */
    public CoreEventHandler(KeyParams params, byte[][] publicKey) {
        this.kind = 5;
        Objects.requireNonNull(params, "params == null");
        int i = 0;
        int j = 0;
        int hasNull;
        // Reject a key with any null part.
        while (true) {
            // The null scan runs before the size checks so a null row yields its own message
            // instead of failing when its length is read.
            if (j >= publicKey.length) {
                hasNull = 0;
                break;
            }
            if (publicKey[j] == null) {
                hasNull = 1;
                break;
            }
            j++;
        }
        if (hasNull != 0) {
            throw new NullPointerException("publicKey byte array == null");
        }
        if (publicKey.length != params.keyCount) {
            throw new IllegalArgumentException("wrong publicKey size");
        }
        for (; i < publicKey.length; i++) {
            if (publicKey[i].length != params.elementSize) {
                throw new IllegalArgumentException("wrong publicKey format");
            }
        }
        // target keeps the array returned by KeyUtils.cloneArray, not the caller's array.
        this.target = KeyUtils.cloneArray(publicKey);
    }

    /**
     * Kind 3 logs the error, hands it to the wrapped listener and reports it; every other kind
     * forwards it to the ResolveListener held in the holder's d field.
     */
    public final void handleFailure(Throwable error) {
        switch (this.kind) {
            case 3: {
                SdkLog.logErrorWithCause("IBG-FR", "getting feature-request details got error: " + error.getMessage(), error);
                ((RequestListener)this.target).onFailure(error);
                ErrorLogger.report(error, "getting feature-request details got error: " + error.getMessage(), 0);
                return;
            }
        }
        w_2 holder = (w_2)this.target;
        ((ResolveListener)((ConsumerWrapper)holder.d)).onError(error);
    }

    @Override
    public final void accept(Object object) {
        // Each branch acts only on one expected value for its type, and unknown types fall through
        // untouched; only the sdk_version and db_encryption_state branches use the Context.
        AnalyticsEvent analyticsEvent = (AnalyticsEvent)object;
        Context context = (Context)this.target;
        SdkLog.logVerbose("IBG-BR", "receive new core event: " + ((Object)analyticsEvent).toString());
        switch (analyticsEvent.type) {
            case "user": {
                if (!analyticsEvent.value.equals("logged_out")) break;
                // On logout the last bug time goes back to zero and the push token is cleared.
                ReportSettings.getInstance().setLastBugTime(0L);
                ReportSettings.getInstance().setPushNotificationToken(null);
                break;
            }
            case "session": {
                if (!analyticsEvent.value.equals("started")) break;
                TaskDebouncer debouncer = ReportCategoriesCache.debouncer;
                ReportCategoriesCache cache;
                // The cache singleton is created lazily under the class lock so concurrent session
                // starts share one instance before it is refreshed.
                synchronized (ReportCategoriesCache.class) {
                    if (ReportCategoriesCache.instance == null) {
                        ReportCategoriesCache.instance = new ReportCategoriesCache();
                    }
                    cache = ReportCategoriesCache.instance;
                }
                cache.refresh();
                break;
            }
            case "sdk_version": {
                if (!analyticsEvent.value.equals("sdk_version_changed")) break;
                BugDbMigrator migrator = ChatStorage.getBugMigrator();
                Objects.requireNonNull(migrator);
                // Bugs are moved one at a time from the plain store to the encrypted store, and
                // the plain store is closed in the finally block whether or not migration
                // succeeds.
                try {
                    if (migrator.needsMigration()) {
                        List<d_2> list = ((BugStore)migrator.plainStore).getBugs(context);
                        if (!list.isEmpty()) {
                            SdkLog.logDebug("IBG-BR", "Migrating " + list.size() + " bugs to encrypted table");
                            for (d_2 bug : list) {
                                String bugId = bug.d;
                                // Bugs without an id are skipped and stay in the plain store.
                                if (bugId == null) continue;
                                try {
                                    ((BugStore)migrator.encryptedStore).insert(bug);
                                }
                                catch (JSONException e) {
                                    // A bug that fails JSON conversion is reported and is still
                                    // deleted from the plain store on the next line, so it is
                                    // dropped rather than retried.
                                    ErrorLogger.report(e, String.format("Failed to migrate bug with id %s to encrypted DB, dropping it.", bugId), 0);
                                }
                                ((BugStore)migrator.plainStore).delete(bugId);
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Any other failure drops every bug in the database instead of leaving a
                    // partly migrated state.
                    ChatStorage.getBugDatabase().dropAll();
                    SdkLog.logErrorWithCause("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", exception);
                    ErrorLogger.report(new MigrationInterruptedException(exception.getMessage()), "Failed to migrate bugs to encrypted DB, dropping them.", 0);
                }
                finally {
                    ((BugStore)migrator.plainStore).close();
                }
                break;
            }
            case "network": {
                if (!analyticsEvent.value.equals("activated")) break;
                NetworkActivator.getInstance().onNetworkActivated();
                break;
            }
            case "invocation": {
                if (!analyticsEvent.value.equals("invoked")) break;
                break;
            }
            case "featuresFetched": {
                String features = analyticsEvent.value;
                a_2 configurations = a_2.a;
                if (features == null) break;
                try {
                    boolean usageExceeded = false;
                    // For example {"product_usage_exceeded":{"bug_reporting":true}} sets the flag
                    // to true, while a missing object or key stores false; unparsable text is
                    // reported and nothing is stored.
                    JSONObject jsonObject = new JSONObject(features).optJSONObject("product_usage_exceeded");
                    if (jsonObject != null) {
                        usageExceeded = jsonObject.optBoolean("bug_reporting", false);
                    }
                    ((LanvaLinUsageStore)a_2.b.getValue()).setUsageExceeded(usageExceeded);
                }
                catch (Exception exception) {
                    ErrorLogger.report((Throwable)exception, "couldn't parse bug reporting feature flags ", 0);
                }
                break;
            }
            case "db_encryption_state": {
                // The raw event value is passed on as the encryption state without checking it
                // here.
                ChatStorage.getBugMigrator().applyEncryptionState(context, analyticsEvent.value);
                break;
            }
        }
    }

    @Override
    public final void onBitmapFailedToLoad() {
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // Bitmap handling is moved onto the background executor as a task that carries this
        // handler, the bitmap and the tag 1.
        BackgroundExecutor.execute(new BitmapReadyTask(this, bitmap, 1));
    }

    @Override
    public final void onFailure(Object object) {
        // Kind 0 only logs the upload failure; every other kind goes to handleFailure, which
        // special-cases kind 3.
        switch (this.kind) {
            case 0: {
                AnrLogEntry entry = (AnrLogEntry)this.target;
                SdkLog.logError("IBG-CR", "Something went wrong while uploading ANR logs");
                break;
            }
            case 3: {
                this.handleFailure((Throwable)object);
                break;
            }
            default: {
                this.handleFailure((Throwable)object);
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        switch (this.kind) {
            case 0: {
                // The Boolean result is not consulted; reaching onSuccess is treated as success.
                Boolean uploaded = (Boolean)object;
                try {
                    SdkLog.logDebug("IBG-CR", "ANR logs uploaded successfully");
                    ((AnrLogEntry)this.target).state = 3;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("anr_upload_state", (Integer)3);
                    ChatStorage.updateAnrLog(((AnrLogEntry)this.target).id, contentValues);
                    ChannelState.markUploaded((AnrLogEntry)this.target);
                }
                catch (Exception exception) {
                    SdkLog.logError("IBG-CR", "Error happened while uploading ANR: " + ((AnrLogEntry)this.target).id + "attachments.");
                }
                return;
            }
            case 3: {
                RequestResponse requestResponse = (RequestResponse)object;
                SdkLog.logVerbose("IBG-FR", m_2.e(requestResponse, new StringBuilder("Getting feature-request details Succeeded, Response code: "), "IBG-FR", "Getting feature-request details Succeeded, Response body: ").append(requestResponse.getResponseBody()).toString());
                // Only code 200 counts as success; for example a 404 reaches the listener's
                // onFailure with the code in the message. A 200 with a null body is only logged,
                // and the listener hears nothing.
                if (requestResponse.getResponseCode() == 200) {
                    try {
                        if (requestResponse.getResponseBody() == null) {
                            SdkLog.logError("IBG-FR", "Request response is null");
                        } else {
                            ((RequestListener)this.target).onSuccess(new JSONObject((String)requestResponse.getResponseBody()));
                        }
                    }
                    catch (JSONException e) {
                        // A body that is not a JSON object ends here, where the error is logged,
                        // passed to the listener's onFailure and reported.
                        SdkLog.logErrorWithCause("IBG-FR", "getting feature-request details got JSONException: " + e.getMessage(), e);
                        ((RequestListener)this.target).onFailure(e);
                        ErrorLogger.report(e, "getting feature-request details got error: " + e.getMessage(), 0);
                    }
                } else {
                    ((RequestListener)this.target).onFailure(new Throwable("getting feature-request details request got error with response code:" + requestResponse.getResponseCode()));
                }
                return;
            }
            default: {
                // A null response is only logged, and the resolve listener is not called.
                JSONObject response = (JSONObject)object;
                if (response != null) {
                    SdkLog.logDebug("IBG-Surveys", "resolveCountryCode succeed");
                    CountryCode countryCode = new CountryCode();
                    try {
                        // If setJson throws, the catch below sends the error to onError and no
                        // fetch time is written.
                        countryCode.setJson(response.toString());
                        w_2 holder = (w_2)this.target;
                        ((ResolveListener)((ConsumerWrapper)holder.d)).onResolved(countryCode);
                        // After the listener has the country code, the same last-fetch key is
                        // written to the survey preferences and then to the announcement
                        // preferences, each only when its cache instance and editor exist.
                        long now = TimeUtils.currentTimeMillis();
                        int version = SurveyManager.version;
                        if (SurveyCache.getInstance() != null) {
                            SurveyCache surveyCache = SurveyCache.getInstance();
                            SharedPreferences.Editor editor = surveyCache.editor;
                            if (editor != null) {
                                editor.putLong("survey_resolve_country_code_last_fetch", now);
                                surveyCache.editor.apply();
                            }
                        }
                        // The clock is read again, so the two stored times can differ slightly.
                        long nowForAnnouncements = TimeUtils.currentTimeMillis();
                        if (AnnouncementsCache.getInstance() != null) {
                            AnnouncementsCache announcementsCache = AnnouncementsCache.getInstance();
                            SharedPreferences.Editor announcementsEditor = announcementsCache.editor;
                            if (announcementsEditor != null) {
                                announcementsEditor.putLong("survey_resolve_country_code_last_fetch", nowForAnnouncements);
                                announcementsCache.editor.apply();
                            }
                        }
                    }
                    catch (JSONException e) {
                        // The trace is printed locally and the listener then receives the error,
                        // so the caller is not left waiting.
                        e.printStackTrace();
                        w_2 holder = (w_2)this.target;
                        ((ResolveListener)((ConsumerWrapper)holder.d)).onError(e);
                    }
                } else {
                    SdkLog.logError("IBG-Surveys", "resolveCountryCode succeed: but response is null");
                }
                return;
            }
        }
    }
}
