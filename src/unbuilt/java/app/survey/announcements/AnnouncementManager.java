/*
 * Keeps a local table of announcements in step with the server and picks one of them to show. A
 * lazily created shared instance schedules a background sync when it is built. fetchAnnouncements
 * either asks AnnouncementsService for a fresh list, at most once per ten-second window, or goes
 * straight to showing stored announcements. onFetchSucceeded records the locale, drops stored rows
 * and user interactions the server no longer returns, and saves the new list through
 * saveAnnouncements. Success and failure both end in showIfAvailable, which calls
 * showFirstValidAnnouncement to evaluate stored conditions and hand the first match to a
 * background DispatchRunnable.
 */
package app.survey.announcements;

import app.callbacks.AnnouncementsService;
import app.defaults.CountryInfoParser;
import app.defaults.LocaleUtils2;
import app.dispatch.DispatchRunnable;
import app.dispatch2.TaskDispatcher;
import app.events.InstabugErrorReporter;
import app.worker.WorkerTask;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;

import assets.AnnouncementAssetsDownloader;

import com.instabug.library.Feature;
import com.instabug.library.c_2;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.models.a_2;
import com.instabug.survey.common.models.i_2;

import concurrent.BackgroundExecutor;

import conditions.ConditionsValidator;

import country.CountryInfo;

import database.DatabaseConnection;

import device.DeviceStateProvider;

import files.FeatureFlags2;

import hierarchy.ViewHierarchyZipper;

import listeners.TopicClickListener;

import logging.InstabugLog2;

import preferences.SurveysPreferences;

import providers.ActionClickHandler;

import settings.SessionSettings;

import sqlite.SqliteDatabase;

import survey.util.AnnouncementStateUpdater;
import survey.util.SurveyHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Handles announcements syncing, displaying and other related functions.
 */
public final class AnnouncementManager {
    /**
     * Set by getInstance on its first call and returned on every later call, so the Context passed
     * on later calls is ignored.
     */
    public static AnnouncementManager instance;
    /**
     * Built lazily inside showFirstValidAnnouncement from the app version name and version, then
     * reused, so later checks keep the versions read the first time.
     */
    public AnnouncementValidator conditionEvaluator;
    /**
     * May be null: the constructor then skips the sync, and fetchAnnouncements returns at once.
     */
    public final Context context;

    /**
     * Returns the already created instance even when called with a different Context.
     */
    public static AnnouncementManager getInstance(Context context) {
        if (instance == null) {
            instance = new AnnouncementManager(context);
        }
        return instance;
    }

    /**
     * Each new instance schedules WorkerTask.SYNC_ANNOUNCEMENTS on BackgroundExecutor; with a null
     * context only a warning is logged and no sync is queued.
     */
    public AnnouncementManager(Context context) {
        this.context = context;
        if (context != null) {
            BackgroundExecutor.execute(WorkerTask.SYNC_ANNOUNCEMENTS);
        } else {
            InstabugLog2.logWarning("IBG-Surveys", "Couldn't sync announcements due to null context");
        }
    }

    /**
     * Nothing runs without a context. Any JSONException is routed to onFetchFailed, so stored
     * announcements still get a chance to show.
     */
    public final void fetchAnnouncements(String token) {
        if (context == null) return;

        try {
            // Both the global flag check and the ANNOUNCEMENTS feature state must pass; otherwise
            // the call does nothing at all.
            if (FeatureFlags2.isEnabled() && FeatureFlags2.getFeatureState(Feature.ANNOUNCEMENTS) == Feature.State.ENABLED) {
                long currentTs = TimeUtils.currentTimeMillis();
                ActionClickHandler.getInstance();
                long lastFetchedTs;
                // A missing SurveysPreferences gives -1, and missing backing preferences or no
                // stored value give 0. For any real current time, either makes the difference
                // below exceed the window, so a network fetch is made.
                if (SurveysPreferences.getInstance() == null) {
                    lastFetchedTs = -1L;
                } else {
                    SharedPreferences preferences = (SharedPreferences) SurveysPreferences.getInstance().preferences;
                    lastFetchedTs = preferences == null ? 0L : preferences.getLong("announcements_last_fetch_time", 0L);
                }
                // Throttle example: last fetch at 1,000,000 ms and now 1,008,000 ms gives 8,000,
                // not over 10,000, so only stored announcements are shown. At 1,012,000 ms the
                // difference of 12,000 triggers a fetch.
                if (currentTs - lastFetchedTs > 10 * 1000L) { // 10 seconds
                    // The service is created on first need and kept in a static field, so every
                    // manager shares it.
                    if (AnnouncementsService.instance == null) {
                        AnnouncementsService.instance = new AnnouncementsService(1);
                    }
                    // The response is handed to a TaskDispatcher built with this manager and the
                    // code 22.
                    AnnouncementsService.instance.fetchAnnouncements(token, new TaskDispatcher(this, 22));
                } else {
                    // fetched recently, so only show from the stored announcements
                    showFirstValidAnnouncement();
                }
            }
        } catch (JSONException jsonException) {
            // A JSON failure is treated like any failed fetch: it logs a warning and then tries to
            // show what is already stored.
            onFetchFailed(jsonException);
            InstabugLog2.logError("IBG-Surveys", "Something went wrong while fetching announcements", jsonException);
        }
    }

    /**
     * Static, and takes the manager explicitly. The whole body runs only when c_2.h() returns
     * true; otherwise the server list is neither saved nor shown.
     */
    public static void onFetchSucceeded(AnnouncementManager manager, List<a_2> announcements) {
        InstabugLog2.logDebug("IBG-Surveys", "Announcement Fetching Succeeded");
        if (c_2.h()) {
            Context context = manager.context;
            if (context != null) {
                // The locale at the time of this successful fetch is stored under
                // announcement_last_retrieved_locale and applied asynchronously.
                String currentLocale = LocaleUtils2.getLocale(context);
                if (SurveysPreferences.getInstance() != null) {
                    SurveysPreferences surveysPreferences = SurveysPreferences.getInstance();
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) surveysPreferences.editor;
                    if (editor != null) {
                        editor.putString("announcement_last_retrieved_locale", currentLocale);
                        ((SharedPreferences.Editor) surveysPreferences.editor).apply();
                    }
                }
            }

            for (a_2 announcement : announcements) {
                if (announcement.q == 101 || announcement.q == 100) {
                    ActionClickHandler actionClickHandler = ActionClickHandler.getInstance();
                    int audienceValue = announcement.F1.q.y.x;
                }
            }

            // Every stored announcement counts as dropped when contains finds no equal entry in
            // the server list; contains uses a_2.equals, so that method decides what counts as the
            // same announcement.
            List<a_2> localAnnouncements = SurveyHelper.getAllAnnouncements();

            String uuid = TopicClickListener.getUuid();
            List<i_2> userInteractions = new ArrayList<>();
            for (a_2 localAnnouncement : localAnnouncements) {
                if (!announcements.contains(localAnnouncement)) {
                    // The interaction is looked up by the stored announcement's c value, the
                    // current uuid and 1. Lookups that return null are skipped.
                    i_2 userInteraction = ViewHierarchyZipper.retrieveUserInteraction(localAnnouncement.c, uuid, 1);
                    if (userInteraction != null) {
                        userInteractions.add(userInteraction);
                    }
                }
            }
            // All interactions found are deleted in one call, and only when at least one was
            // found.
            if (!userInteractions.isEmpty()) {
                ViewHierarchyZipper.deleteUserInteractions(userInteractions);
            }

            // remove the stored announcements that the server no longer returns
            for (a_2 storedAnnouncement : SurveyHelper.getAllAnnouncements()) {
                if (!announcements.contains(storedAnnouncement)) {
                    String announcementId = String.valueOf(storedAnnouncement.c);
                    synchronized (SurveyHelper.class) {
                        SqliteDatabase database = DatabaseConnection.getInstance().openDatabase();
                        String[] whereArgs = {announcementId};
                        // endTransaction sits in finally, so the transaction is always closed,
                        // even if delete throws before it is marked successful.
                        database.beginTransaction();
                        try {
                            database.delete("announcement_table", "announcement_id=? ", whereArgs);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                            synchronized (database) {
                            }
                        }
                    }
                }
            }
            // Saving comes after the deletions and before showing, so the selection step sees only
            // rows the server still returns, plus any new ones.
            manager.saveAnnouncements(announcements);

            manager.showIfAvailable();
        }
    }

    /**
     * A failed fetch still falls back to showing whatever valid announcements are already stored.
     */
    public final void onFetchFailed(Throwable e) {
        InstabugLog2.logWarning("IBG-Surveys", "Announcement Fetching Failed due to " + e.getMessage());
        showIfAvailable();
    }

    /**
     * Null entries are skipped. Each entry already stored by its c value is compared with its
     * stored copy: assets are downloaded again when D1 is 0, and an AnnouncementStateUpdater is
     * queued if y or the locale changed. An entry not yet stored is inserted only when y is false;
     * with y true it is neither downloaded nor stored.
     */
    public final void saveAnnouncements(List<a_2> announcements) {
        for (a_2 announcement : announcements) {
            if (announcement == null) continue;

            boolean exists;
            SqliteDatabase database = DatabaseConnection.getInstance().openDatabase();
            try {
                // The cursor is closed by try-with-resources. The row counts as stored when the
                // query returns at least one row.
                try (Cursor cursor = database.query("announcement_table", null, "announcement_id=? ",
                        new String[]{String.valueOf(announcement.c)})) {
                    exists = cursor != null && cursor.moveToFirst();
                }
            } catch (Exception | OutOfMemoryError e) {
                InstabugErrorReporter.reportError(e, "check announcement Existing failed due to " + e.getMessage(), 0);
                exists = false;
            } finally {
                synchronized (database) {
                }
            }

            if (exists) {
                a_2 oldAnnouncement = null;
                // A second query loads the full stored row, so the old values of y and the locale
                // can be compared with the incoming ones.
                SqliteDatabase readDatabase = DatabaseConnection.getInstance().openDatabase();
                Cursor cursor = readDatabase.query("announcement_table", null, "announcement_id=? ",
                        new String[]{String.valueOf(announcement.c)});
                if (cursor != null) {
                    // Column indexes are resolved once, before moving to the first row. A missing
                    // column gives -1 and makes the read fail, which the catch below reports.
                    int idIndex = cursor.getColumnIndex("announcement_id");
                    int typeIndex = cursor.getColumnIndex("announcement_type");
                    int titleIndex = cursor.getColumnIndex("announcement_title");
                    int conditionsOperatorIndex = cursor.getColumnIndex("conditions_operator");
                    int answeredIndex = cursor.getColumnIndex("answered");
                    int dismissedAtIndex = cursor.getColumnIndex("dismissed_at");
                    int shownAtIndex = cursor.getColumnIndex("shown_at");
                    int isCancelledIndex = cursor.getColumnIndex("isCancelled");
                    int eventIndexIndex = cursor.getColumnIndex("eventIndex");
                    int isAlreadyShownIndex = cursor.getColumnIndex("isAlreadyShown");
                    int pausedIndex = cursor.getColumnIndex("paused");
                    int targetAudiencesIndex = cursor.getColumnIndex("targetAudiences");
                    int announcementIndex = cursor.getColumnIndex("announcement");
                    int assetsStatusIndex = cursor.getColumnIndex("announceAssetsStatus");
                    int supportedLocalesIndex = cursor.getColumnIndex("supportedLocales");
                    int isLocalizedIndex = cursor.getColumnIndex("isLocalized");
                    int currentLocaleIndex = cursor.getColumnIndex("currentLocale");
                    // Any error while rebuilding the row is reported and leaves oldAnnouncement
                    // null, which makes both change flags below false. The cursor is always closed
                    // in finally.
                    try {
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(idIndex);
                            String title = cursor.getString(titleIndex);
                            int type = cursor.getInt(typeIndex);
                            String conditionsOperator = cursor.getString(conditionsOperatorIndex);
                            int answered = cursor.getInt(answeredIndex);
                            int dismissedAt = cursor.getInt(dismissedAtIndex);
                            int shownAt = cursor.getInt(shownAtIndex);
                            int isCancelled = cursor.getInt(isCancelledIndex);
                            int eventIndex = cursor.getInt(eventIndexIndex);
                            int isAlreadyShown = cursor.getInt(isAlreadyShownIndex);
                            int paused = cursor.getInt(pausedIndex);
                            String targetAudiences = cursor.getString(targetAudiencesIndex);
                            String announcementItems = cursor.getString(announcementIndex);
                            int assetsStatus = cursor.getInt(assetsStatusIndex);
                            String supportedLocales = cursor.getString(supportedLocalesIndex);
                            int isLocalized = cursor.getInt(isLocalizedIndex);
                            String currentLocale = cursor.getString(currentLocaleIndex);

                            a_2 loadedAnnouncement = new a_2();
                            loadedAnnouncement.c = id;
                            loadedAnnouncement.q = type;
                            loadedAnnouncement.d = title;
                            loadedAnnouncement.e(conditionsOperator);
                            i_2 state = loadedAnnouncement.F1;
                            // Integer flag columns are stored as 1 for true, so any other value
                            // reads as false.
                            state.y = answered == 1;
                            state.D1 = dismissedAt;
                            state.E1 = shownAt;
                            state.F1 = isCancelled == 1;
                            state.H1 = eventIndex;
                            state.I1 = isAlreadyShown == 1;
                            loadedAnnouncement.y = paused == 1;
                            // The announcement and supportedLocales columns hold JSON array text.
                            // A malformed value throws JSONException, which is caught and reported
                            // below.
                            loadedAnnouncement.x = com.instabug.survey.announcements.models.c_2.a(new JSONArray(announcementItems));
                            loadedAnnouncement.D1 = assetsStatus;
                            loadedAnnouncement.E1.a(new JSONArray(supportedLocales));
                            loadedAnnouncement.E1.q = currentLocale;
                            loadedAnnouncement.E1.c = isLocalized == 1;
                            com.instabug.survey.common.models.g_2 targetAudience = new com.instabug.survey.common.models.g_2();
                            targetAudience.b(targetAudiences);
                            loadedAnnouncement.F1.q = targetAudience;
                            oldAnnouncement = loadedAnnouncement;
                        }
                    } catch (Exception | OutOfMemoryError e) {
                        InstabugErrorReporter.reportError(e, "announcement conversion failed due to " + e.getMessage(), 0);
                    } finally {
                        cursor.close();
                        synchronized (readDatabase) {
                        }
                    }
                }

                // Both flags need a rebuilt stored copy. localeHasChanged compares E1.q, which is
                // loaded from the currentLocale column. For example, stored "en" and incoming "fr"
                // give true, while an incoming null counts as unchanged.
                boolean statusHasChanged = oldAnnouncement != null && (oldAnnouncement.y != announcement.y);
                boolean localeHasChanged = oldAnnouncement != null && announcement.E1.q != null && !announcement.E1.q.equals(oldAnnouncement.E1.q);

                // D1 is loaded from the announceAssetsStatus column. Whenever the incoming value
                // is 0, assets are downloaded again, whatever the stored row holds.
                if (announcement.D1 == 0) {
                    AnnouncementAssetsDownloader.downloadAssets(announcement);
                }

                // The updater receives the announcement, both flags and 0, and runs on
                // BackgroundExecutor so the caller is not blocked.
                if (statusHasChanged || localeHasChanged) {
                    BackgroundExecutor.execute(new AnnouncementStateUpdater(announcement, statusHasChanged, localeHasChanged, 0));
                }
            } else if (!announcement.y) {
                AnnouncementAssetsDownloader.downloadAssets(announcement);
                // Takes the same lock as the deletion step in onFetchSucceeded, so inserts and
                // deletes of announcement rows do not interleave.
                synchronized (SurveyHelper.class) {
                    SqliteDatabase insertDatabase = DatabaseConnection.getInstance().openDatabase();
                    try {
                        try {
                            insertDatabase.beginTransaction();
                            // When insert returns -1, the row is written through
                            // SurveyHelper.updateAnnouncement instead.
                            if (insertDatabase.insert("announcement_table", SurveyHelper.toContentValues(announcement)) == -1L) {
                                SurveyHelper.updateAnnouncement(announcement);
                            }
                            // Skipped when an exception is thrown above. The error is reported and
                            // swallowed, endTransaction still runs in finally, and the loop moves
                            // on to the next announcement.
                            insertDatabase.setTransactionSuccessful();
                            InstabugLog2.logDebug("IBG-Surveys", "announcement id: " + announcement.c + " has been added to DB");
                        } catch (Exception | OutOfMemoryError e) {
                            InstabugErrorReporter.reportError(e, "announcement insertion failed due to " + e.getMessage(), 0);
                        }
                    } finally {
                        insertDatabase.endTransaction();
                        synchronized (insertDatabase) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only when ANNOUNCEMENTS is available and ENABLED. It first checks stored announcements
     * whose q is 101 against all their conditions, and falls back to those whose q is 100 only
     * when none qualify. It then schedules the first qualifying one, in list order, and does
     * nothing when none qualify.
     */
    public final void showFirstValidAnnouncement() {
        Feature feature = Feature.ANNOUNCEMENTS;
        if (FeatureFlags2.isFeatureAvailable(feature) && FeatureFlags2.getFeatureState(feature) == Feature.State.ENABLED) {
            // The validator is built on the first call and reused on later ones.
            if (conditionEvaluator == null) {
                conditionEvaluator = new AnnouncementValidator(DeviceStateProvider.getAppVersionName(context), DeviceStateProvider.getAppVersion(context));
            }
            AnnouncementValidator validator = conditionEvaluator;

            List<a_2> primaryAnnouncements = SurveyHelper.getAnnouncementsByType(101);
            List<a_2> validAnnouncements = new ArrayList<>();
            if (primaryAnnouncements.size() > 0) {
                for (a_2 announcement : primaryAnnouncements) {
                    AnnouncementValidator.log("checkStringCondition(announcement: " + announcement + ")");
                    // The primitive conditions come from F1.q.d(), and the operator that joins
                    // them comes from h().
                    List primitiveConditions = announcement.F1.q.d();
                    String conditionsOperator = announcement.h();
                    int size = primitiveConditions.size();
                    AnnouncementValidator.log("checkPrimitiveTypes(primitiveTypesConditions: " + size + ", conditionsOperator: " + conditionsOperator + ")");
                    // The seed is true for "and" and false otherwise. It is overwritten by the
                    // first condition's result, so it only decides the outcome when the list is
                    // empty: an empty list gives true under "and" and false under "or".
                    boolean primitiveTypesValid = conditionsOperator.equals("and");
                    for (int i = 0; i < size; i++) {
                        com.instabug.survey.common.models.c_2 condition = (com.instabug.survey.common.models.c_2) primitiveConditions.get(i);
                        AnnouncementValidator.log("checkPrimitiveType(primitiveTypeCondition: " + condition + ")");
                        // Each condition starts false, so a null key, an unknown key, a null value
                        // or an unrecognised operator all count as not met.
                        boolean valid = false;
                        String key = condition.c;
                        if (key != null) {
                            switch (key) {
                                case "app_version": {
                                    AnnouncementValidator.log("validateAppVersion(condition: " + condition + ")");
                                    // Both versions are normalized first. If the condition value
                                    // normalizes to null, the check falls back to a string
                                    // comparison against appVersion; if the app version normalizes
                                    // to null, the condition fails.
                                    String conditionVersion = validator.normalizeVersion(condition.d);
                                    String appVersion = validator.normalizeVersion(validator.appVersionName);
                                    if (conditionVersion == null) {
                                        valid = ConditionsValidator.checkStringCondition(condition, validator.appVersion);
                                        break;
                                    }
                                    if (appVersion == null) {
                                        break;
                                    }
                                    int comparison;
                                    try {
                                        // The comparison result is matched exactly: greater_than
                                        // needs 1, less_than needs -1, equal needs 0, and
                                        // not_equal accepts anything but 0. A
                                        // NumberFormatException makes the condition fail.
                                        comparison = com.facebook.imageutils.AppHelpers.T(appVersion, conditionVersion);
                                    } catch (NumberFormatException e) {
                                        break;
                                    }
                                    String operator = condition.q;
                                    if (operator == null) {
                                        break;
                                    }
                                    switch (operator) {
                                        case "greater_than":
                                            valid = comparison == 1;
                                            break;
                                        case "equal":
                                            valid = comparison == 0;
                                            break;
                                        case "less_than":
                                            valid = comparison == -1;
                                            break;
                                        case "not_equal":
                                            valid = comparison != 0;
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                }
                                case "android_version": {
                                    AnnouncementValidator.log("validateOSApiLevel(condition: " + condition + ")");
                                    // The value is compared with the device API level. For
                                    // example, SDK_INT 33 with less_than "34" passes, and equal
                                    // "34" fails.
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    AnnouncementValidator.log("Build.VERSION.SDK_INT: " + sdkInt);
                                    String value = condition.d;
                                    if (value != null && condition.q != null) {
                                        int expected = Integer.parseInt(value);
                                        switch (condition.q) {
                                            case "greater_than":
                                                valid = sdkInt > expected;
                                                break;
                                            case "equal":
                                                valid = sdkInt == expected;
                                                break;
                                            case "less_than":
                                                valid = sdkInt < expected;
                                                break;
                                            case "not_equal":
                                                valid = sdkInt != expected;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                }
                                case "email": {
                                    // The user email may be null; the string comparison is left
                                    // entirely to ConditionsValidator.checkStringCondition.
                                    String userEmail = TopicClickListener.getUserEmail();
                                    AnnouncementValidator.log("validateUserEmail(condition: " + condition + "). userEmail: " + userEmail);
                                    valid = ConditionsValidator.checkStringCondition(condition, userEmail);
                                    break;
                                }
                                case "country": {
                                    SharedPreferences preferences;
                                    String countryJson;
                                    // The country is read as JSON stored under
                                    // survey_resolve_country_code. Missing preferences or no
                                    // stored value give null, which is parsed like any other
                                    // input.
                                    if (SurveysPreferences.getInstance() != null
                                            && (preferences = (SharedPreferences) SurveysPreferences.getInstance().preferences) != null) {
                                        countryJson = preferences.getString("survey_resolve_country_code", null);
                                    } else {
                                        countryJson = null;
                                    }
                                    CountryInfo countryInfo = (CountryInfo) CountryInfoParser.fromJson(countryJson);
                                    if (countryInfo != null) {
                                        String countryCode = countryInfo.countryCode;
                                        // Only the "equal" operator is handled, and it compares
                                        // without regard to case, so "US" matches "us". Every
                                        // other operator, or a missing country, fails.
                                        if ("equal".equals(condition.q)) {
                                            String value = condition.d;
                                            if (value != null) {
                                                valid = value.equalsIgnoreCase(countryCode);
                                            }
                                        }
                                    }
                                    break;
                                }
                                case "app_version_v2":
                                    // Delegates entirely to the validator; the same check picks
                                    // secondary announcements below.
                                    valid = validator.checkAppVersionV2(condition);
                                    break;
                                case "sessions_count": {
                                    // Example: 5 recorded sessions with greater_than "3" passes,
                                    // and equal "3" fails.
                                    int sessionsCount = SessionSettings.getInstance().getSessionsCount();
                                    AnnouncementValidator.log("checkSessionCountCondition(condition: " + condition
                                            + "). actualSessionCount: " + sessionsCount);
                                    String value = condition.d;
                                    if (value != null && condition.q != null) {
                                        int expected = Integer.parseInt(value);
                                        switch (condition.q) {
                                            case "greater_than":
                                                valid = sessionsCount > expected;
                                                break;
                                            case "equal":
                                                valid = sessionsCount == expected;
                                                break;
                                            case "less_than":
                                                valid = sessionsCount < expected;
                                                break;
                                            case "not_equal":
                                                valid = sessionsCount != expected;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                }
                                case "last_seen": {
                                    if (condition.q != null) {
                                        String value = condition.d;
                                        if (value == null) {
                                            break;
                                        }
                                        // The days are whole days, truncated by TimeUnit.convert.
                                        // For example, 36 hours since last seen gives 1 day, so
                                        // equal "1" passes and greater_than "1" fails. A null
                                        // operator or value fails the condition.
                                        long expectedDays = Long.parseLong(value);
                                        long lastSeen = FeatureFlags2.getLastSeenTimestamp();
                                        long currentTimeMillis = TimeUtils.currentTimeMillis();
                                        long daysSinceLastSeen = (int) TimeUnit.DAYS.convert(currentTimeMillis - lastSeen,
                                                TimeUnit.MILLISECONDS);
                                        AnnouncementValidator.log("checkLastSeenTimestamp(condition: " + condition
                                                + "). daysSinceLastSeen: " + daysSinceLastSeen);
                                        switch (condition.q) {
                                            case "greater_than":
                                                valid = daysSinceLastSeen > expectedDays;
                                                break;
                                            case "equal":
                                                valid = daysSinceLastSeen == expectedDays;
                                                break;
                                            case "less_than":
                                                valid = daysSinceLastSeen < expectedDays;
                                                break;
                                            case "not_equal":
                                                valid = daysSinceLastSeen != expectedDays;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // combine with the result of the previous conditions
                        if (i != 0) {
                            if ("or".equals(conditionsOperator)) {
                                valid |= primitiveTypesValid;
                            } else {
                                valid &= primitiveTypesValid;
                            }
                        }
                        primitiveTypesValid = valid;
                    }
                    AnnouncementValidator.log("primitiveTypesValidity: " + primitiveTypesValid);
                    // Custom attributes and user events are each checked with the same operator
                    // from h(), giving one result per group.
                    boolean customAttributesValid = ConditionsValidator.checkCustomAttributes(announcement.F1.q.d, announcement.h());
                    AnnouncementValidator.log("customAttributesValidity: " + customAttributesValid);
                    boolean userEventsValid = ConditionsValidator.checkUserEvents(announcement.F1.q.q, announcement.h());
                    AnnouncementValidator.log("userEventsValidity: " + userEventsValid);
                    // True only when all three condition lists used above are empty; such an
                    // announcement passes the condition check outright.
                    boolean hasNoConditions = announcement.F1.q.q.size() <= 0 && announcement.F1.q.d.size() <= 0
                            && announcement.F1.q.d().size() <= 0;
                    // Under "or", any one of the three group results is enough; otherwise all
                    // three must hold. In both cases checkUserInteraction must also pass, so an
                    // announcement with no conditions still depends on that check.
                    if ((hasNoConditions
                            || ("or".equals(announcement.h())
                            ? primitiveTypesValid || customAttributesValid || userEventsValid
                            : primitiveTypesValid && customAttributesValid && userEventsValid))
                            && validator.checkUserInteraction(announcement)) {
                        validAnnouncements.add(announcement);
                    }
                }
            }

            a_2 firstValidAnnouncement = null;
            // Secondary announcements, those whose q is 100, are considered only when no primary
            // one qualified.
            if (validAnnouncements.size() == 0) {
                List<a_2> secondaryAnnouncements = SurveyHelper.getAnnouncementsByType(100);
                validAnnouncements = new ArrayList<>();
                if (secondaryAnnouncements.size() > 0) {
                    for (a_2 announcement : secondaryAnnouncements) {
                        boolean versionMatches = false;
                        // When c_2.c() returns null, versionMatches stays false, so no secondary
                        // announcement can qualify.
                        if (c_2.c() != null) {
                            Context appContext = c_2.c();
                            boolean isFreshInstall;
                            try {
                                // The app counts as freshly installed when the first install time
                                // equals the last update time. A failed package lookup is also
                                // treated as a fresh install, so only an app that has been updated
                                // can pass.
                                isFreshInstall = appContext.getPackageManager().getPackageInfo(DeviceStateProvider.getPackageName(appContext), 0).firstInstallTime
                                        == appContext.getPackageManager().getPackageInfo(DeviceStateProvider.getPackageName(appContext), 0).lastUpdateTime;
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                                isFreshInstall = true;
                            }
                            // only an updated app is checked against the target version condition
                            if (!isFreshInstall) {
                                com.instabug.survey.common.models.c_2 versionCondition = null;
                                if (announcement != null) {
                                    AnnouncementValidator.log("getTargetVersionCondition(announcementId: " + announcement.c + ")");
                                    // Only the first app_version_v2 condition counts. An
                                    // announcement without one never matches.
                                    Iterator iterator = announcement.F1.q.d().iterator();
                                    while (iterator.hasNext()) {
                                        com.instabug.survey.common.models.c_2 candidate = (com.instabug.survey.common.models.c_2) iterator.next();
                                        String key = candidate.c;
                                        if (key != null && key.equals("app_version_v2")) {
                                            AnnouncementValidator.log("condition: " + candidate);
                                            versionCondition = candidate;
                                            break;
                                        }
                                    }
                                } else {
                                    AnnouncementValidator.log("getTargetVersionCondition(announcement: null)");
                                }
                                if (versionCondition != null) {
                                    versionMatches = validator.checkAppVersionV2(versionCondition);
                                }
                            }
                        }
                        // A secondary announcement also needs a passing user interaction check and
                        // D1 equal to 1, the value loaded from the announceAssetsStatus column.
                        if (versionMatches && validator.checkUserInteraction(announcement)) {
                            if (announcement.D1 == 1) {
                                validAnnouncements.add(announcement);
                            }
                        }
                    }
                }
            }

            String message;
            if (validAnnouncements.size() > 0) {
                // The first qualifying entry is taken in the order SurveyHelper returned them; no
                // other ordering is applied.
                firstValidAnnouncement = validAnnouncements.get(0);
                AnnouncementValidator.log("getFirstValidAnnouncement:" + validAnnouncements.size() + " available announcements");
                message = "getFirstValidAnnouncement: " + firstValidAnnouncement;
            } else {
                message = "getFirstValidAnnouncement: no valid announcements. Returning null...";
            }
            AnnouncementValidator.log(message);
            if (firstValidAnnouncement != null) {
                // The chosen announcement goes to a DispatchRunnable, together with this manager
                // and the code 18, run on BackgroundExecutor.
                BackgroundExecutor.execute(new DispatchRunnable(this, firstValidAnnouncement, 18));
            }
        }
    }

    /**
     * Shows the first valid announcement when a primary announcement passes its check or secondary announcements are stored.
     */
    public final void showIfAvailable() {
        // Both lists are loaded here only to decide whether to go on; showFirstValidAnnouncement
        // queries and evaluates them again itself.
        List<a_2> primaryAnnouncements = SurveyHelper.getAnnouncementsByType(101);
        List<a_2> secondaryAnnouncements = SurveyHelper.getAnnouncementsByType(100);

        if (primaryAnnouncements.size() > 0) {
            for (a_2 announcement : primaryAnnouncements) {
                // The first primary announcement whose k() returns true triggers one selection and
                // returns at once, so the selection runs at most once per call.
                if (announcement.k()) {
                    showFirstValidAnnouncement();
                    return;
                }
            }
        }

        // Reached only when no primary announcement's k() returned true. Any stored secondary
        // announcement is enough to run the full selection, which then applies the version,
        // interaction and asset checks.
        if (secondaryAnnouncements.size() > 0) {
            showFirstValidAnnouncement();
        }
    }
}
