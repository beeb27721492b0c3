/*
 * Stores crash-request timing in the dispatcher's SharedPreferences and reports whether a
 * rate-limit window is open, migrates the SQLite schema by the version chosen at construction,
 * filters survey conditions, handles trailing zero-byte padding and assembles request and display
 * details. setDuration records a start time, setIndex derives a limit from that stored start, and
 * isActive compares the clock against both values. These three methods share one instance lock and
 * two preference keys. getInstance lazily builds one shared instance with version 0, which sends
 * migrateDatabase to its default branch.
 */
package app.session2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.display.DisplayManager;
import android.view.Display;

import app.dispatch2.TaskDispatcher;

import com.instabug.library.Feature;
import com.instabug.library.c_2;

import files.FeatureFlags2;

import request.RequestInfo;

import events.EventConsumer;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.CoreLog;

import config.ConfigSource;

import rtc.RtcHelpers;

import survey.util.SurveyHelper;

import device.DeviceInfo;

import state.StateObserver;

import results.ResultCallback;

import media.MediaController;

import padding.PaddingScheme;

public final class SessionStore implements MediaController, ResultCallback, EventConsumer, StateObserver, PaddingScheme {

    /**
     * Shared instance created on the first getInstance call; public and static, so any code can
     * read it directly.
     */
    public static SessionStore instance;
    public SessionStore() {
        // Delegates to the int constructor, so dbVersion ends at 6 and migrateDatabase takes its
        // default branch.
        this(6);
        this.dbVersion = 6;
    }
	/**
	 * Synchronized on the class so concurrent first calls create only one instance; later calls
	 * return that same object.
	 */
	public static synchronized SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore(0);
        }
        return instance;
    }

    @Override
    public final void migrateDatabase(SQLiteDatabase sqLiteDatabase) {
        // Only version 4 rebuilds session_table; every other value, including the 0, 6 and 8 set
        // by the constructors, falls to the bugs_table cleanup.
        switch (this.dbVersion) {
            case 4: {
                SQLiteDatabase db = sqLiteDatabase;
                // Copies the listed columns into a new table, drops the old one and renames the
                // copy; the copy must come before the drop or the rows would be lost.
                RtcHelpers.executeStatements(db, new String[]{
                        "CREATE TABLE IF NOT EXISTS session_table_temp ( " +
                                "session_id TEXT," +
                                "started_at INTEGER," +
                                "duration INTEGER," +
                                "user_events TEXT," +
                                "user_attributes TEXT," +
                                "user_events_keys TEXT," +
                                "user_attributes_keys TEXT," +
                                "user_email TEXT," +
                                "uuid TEXT," +
                                "user_name TEXT," +
                                "os TEXT," +
                                "app_token TEXT," +
                                "device TEXT," +
                                "sdk_version TEXT," +
                                "app_version TEXT," +
                                "crash_reporting_enabled INTEGER," +
                                "users_page_enabled INTEGER," +
                                "sync_status INTEGER" +
                                " )",
                        "INSERT INTO session_table_temp SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status FROM session_table",
                        "DROP TABLE IF EXISTS session_table",
                        "ALTER TABLE session_table_temp RENAME TO session_table"
                });
                return;
            }
            default:
            {
                // drop the bugs table unless it still holds rows
                if(sqLiteDatabase != null) {
                    // Querying first separates an empty table from a filled one, so a bugs_table
                    // that still has rows is kept.
                    try {
                        String sql = "DROP TABLE IF EXISTS bugs_table";
                        try (Cursor cursor =
                        sqLiteDatabase.query("bugs_table", null, null, null, null,
                                null, null)) {
                            // A null cursor counts as empty, so the table is dropped.
                            if((cursor == null) || (cursor.getCount() <= 0)) {
                                sqLiteDatabase.execSQL(sql);
                            }
                        }
                    } catch (Exception e) {
                        // If the query throws, for example because bugs_table does not exist, the
                        // table is dropped without the row check; IF EXISTS keeps that drop from
                        // failing on a missing table.
                        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS bugs_table");
                    }
                }
            }
        }
    }
    /**
     * Selects the migrateDatabase branch; the constructors set it, and being public it can be
     * changed afterwards.
     */
    public int dbVersion;

    public SessionStore(int value) {
        this.dbVersion = value;
    }

    public SessionStore(ConfigSource configSource) {
        // Version 8 whatever ConfigSource is passed in.
        this.dbVersion = 8;
    }

    @Override
    public final synchronized void setDuration(long startTimeSeconds) {
        // Without a dispatcher instance nothing is stored, so later isActive calls stay false.
        if(TaskDispatcher.getContextInstance() == null) return;
        SharedPreferences preferences = (SharedPreferences) TaskDispatcher.getContextInstance().preferences;
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        if(preferences != null)
            preferences.edit()
                    .putLong("last_crash_request_started_at", startTimeSeconds).apply();
    }

    @Override
    public final void accept(Object object) {
        // Null or empty lists log nothing; an argument that is not a List fails with
        // ClassCastException on the cast.
        if(object != null && (!((List<?>) object).isEmpty())) {
            CoreLog.log("IBG-Core", "Can't clean visual user steps directory");
        }
    }
    @Override
    public final synchronized boolean isActive() {
        long playWhenDownloadedPref = 0;
        long crashStartedAt = 0;
        if(TaskDispatcher.getContextInstance() == null) return false;
        SharedPreferences preferences = ((SharedPreferences) TaskDispatcher.getContextInstance().preferences);
        if(preferences != null)
            playWhenDownloadedPref = preferences.getLong("last_crash_request_started_at", 0);
        preferences = ((SharedPreferences) TaskDispatcher.getContextInstance().preferences);
        if(preferences != null)
            crashStartedAt = preferences.getLong("crashes_rate_limited_until", 0);
        long currentTimeMillis = System.currentTimeMillis();
        // True only inside the window: with a stored start of 1,000,000 and a limit of 1,030,000,
        // a clock of 1,015,000 gives true, while exactly 1,000,000 or 1,030,000 give false because
        // both bounds are strict; either key unset (0) gives false.
        return (playWhenDownloadedPref != 0) && (crashStartedAt != 0) &&
                (currentTimeMillis > playWhenDownloadedPref) && (currentTimeMillis < crashStartedAt);
    }
    @Override
    public final synchronized void setIndex(int retryAfterSeconds) {
        if(TaskDispatcher.getContextInstance() == null) return;
        TaskDispatcher dispatcher = TaskDispatcher.getContextInstance();
        if((SharedPreferences) dispatcher.preferences != null)
        {
            SharedPreferences preferences = ((SharedPreferences) dispatcher.preferences);
            // The limit is the stored start plus retryAfterSeconds in milliseconds; 1000L makes
            // the product a long so it cannot overflow int. Example: start 1,000,000 and 30
            // seconds give 1,030,000; with no stored start the base is 0.
            long l = ((preferences != null) ?
                    preferences.getLong("last_crash_request_started_at", 0) : 0) + (retryAfterSeconds * 1000L);
            ((SharedPreferences) dispatcher.preferences)
                    .edit().putLong("crashes_rate_limited_until", l).apply();
        }
    }
    /**
     * Returns only the conditions whose key is one of the supported condition types.
     */
    public final Object filterSupportedConditions(Object object) {
        // The argument must be an ArrayList of these conditions; null throws NullPointerException
        // once iteration starts.
        ArrayList<com.instabug.survey.common.models.c_2> conditions =
                (ArrayList<com.instabug.survey.common.models.c_2>) object;
        ArrayList<com.instabug.survey.common.models.c_2> supportedConditions = new ArrayList<>();
        Iterator iterator = conditions.iterator();
        // Runs until the iterator is exhausted; kept conditions stay in input order, duplicates
        // included, and an empty input yields a new empty list.
        while (true) {
            boolean result = false;
            if (iterator.hasNext()) {
                Object nextObject = iterator.next();
                com.instabug.survey.common.models.c_2 condition =
                        (com.instabug.survey.common.models.c_2) nextObject;
                {
                    String operator = condition.c;
                    // Conditions whose c value is null are dropped, since result stays false.
                    if (operator != null) {
                        result = false;
                        // Only the ten listed strings set result to true; matching is exact and
                        // case-sensitive, so any other string drops the condition.
                        switch (operator) {
                            case "days_since_signup":
                            case "app_version":
                            case "android_version":
                            case "date":
                            case "email":
                            case "country":
                            case "days_since_dismiss":
                            case "app_version_v2":
                            case "sessions_count":
                            case "last_seen":
                                result = true;
                                break;
                        }
                    }
                    if (result)
                        supportedConditions.add((com.instabug.survey.common.models.c_2) condition);
                }
            }
            else
                break;
        }
        return supportedConditions;
    }

    // number of trailing zero bytes
    @Override
    public final int countZeroPadding(byte[] bytes) {
        // Walks back from the end while bytes are zero. Example: {7, 3, 0, 0} stops at i = 2 and
        // returns 2; an empty array returns 0.
        int i = bytes.length;
        while (i > 0 && bytes[i - 1] == 0)
            i--;
        return bytes.length - i;
    }

    // zero-fills from offset to the end and returns the number of bytes filled
    @Override
    public final int addZeroPadding(byte[] bytes, int offset) {
        // The count is taken before the loop advances offset. Example: length 8 and offset 5 zero
        // indexes 5 to 7 and return 3; offset equal to length writes nothing and returns 0.
        int i = bytes.length - offset;
        for (; offset < bytes.length; offset++)
            bytes[offset] = 0;
        return i;
    }

    @Override
    public final void seedRandom(SecureRandom random) {}

    public final RequestInfo buildRequestInfo(DeviceInfo deviceInfo) {
        final String DEFAULT_PLATFORM = "other";
        String platform;
        Context context = c_2.c();
        // When no Context is available or no installer package name is found, the platform falls
        // back to "other".
        if (context != null) {
            platform = SurveyHelper.getInstallerPackageName2(context);
            if (platform == null)
                platform = DEFAULT_PLATFORM;
        } else
            platform = DEFAULT_PLATFORM;
        // Each flag is read on every call, so the result follows the current feature state.
        boolean withBugReports =
                FeatureFlags2.isEnabled(Feature.BUG_REPORTING);
        boolean withSurveys = FeatureFlags2.
                isEnabled(Feature.SURVEYS);
        boolean withAttachments = FeatureFlags2.isAttachmentsEnabled();
        boolean withCrashReports =
                FeatureFlags2.isEnabled(Feature.CRASH_REPORTING);
        boolean withDeliveryViaNotification =
                FeatureFlags2.isEnabled(Feature.FEATURE_REQUESTS);
        // Constructor order is platform, bug reports, surveys, the FEATURE_REQUESTS flag,
        // attachments, crash reports, which differs from the order the flags are read above.
        return new RequestInfo(platform, withBugReports, withSurveys,
                withDeliveryViaNotification, withAttachments, withCrashReports);
    }

    public final int getRefreshRate(Context context) {
        // Asks the context for the system DisplayManager and takes the default display from it.
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        if (display != null) {
            double refreshRates = display.getRefreshRate();
            // The float rate is truncated toward zero, so 59.94 gives 59 and 90.0 gives 90.
            return (int) refreshRates;
        }
        // 60 is returned when the default display is not available.
        return 60;
    }
}
