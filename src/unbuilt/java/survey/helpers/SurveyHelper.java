/*
 * Collects static helpers for the survey module. They do plane geometry on PointF values and map
 * Survey objects to and from rows of surveys_table. They also queue announcement asset downloads
 * on an IO scheduler, post runnables to the main thread, and turn a Throwable into a JSONObject.
 * The update helpers build ContentValues keyed by the column names that surveyFromCursor reads
 * back, and each write targets the single row whose survey_id matches. updateSurvey wraps
 * updateSurveyRecord in a transaction, while updateSurveyFields, updateSurveyPaused and
 * updateSurveyTargeting write through updateSurveyValues without one.
 */
package survey.helpers;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import callbacks.AssetDownloadCallback;

import com.instabug.library.Feature;
import com.instabug.survey.common.models.f_2;
import com.instabug.survey.common.models.g_2;
import com.instabug.survey.models.Survey;

import database.DatabaseConnection;

import diagnostics.ErrorReporter;

import features.FeatureStates;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import logging.SdkLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import runnables.AfterShowingSurveyRunnable;

import rx.ObservableStream;

import schedulers.SchedulerProvider;

import sqlite.SqliteDatabase;

import survey.util.AssetDownloader;

import tasks.MainThreadTask;

/**
 * Helper class for survey module.
 */
public abstract class SurveyHelper {

    /**
     * Allocates a fresh point and delegates to setPolarPoint, so the result lies mstart units from
     * center at degree degrees; e.g. mstart 10, degree 90, center (0,0) gives about (0,10), since
     * y follows the sine.
     */
    public static PointF polarToPoint(float mstart, float degree, PointF center) {
        PointF point = new PointF();
        setPolarPoint(mstart, degree, center, point);
        return point;
    }

    /**
     * Returns the direction from the end point back to the start point, in degrees from -180 to
     * 180 as atan2 gives it with y first; e.g. start (0,1), end (0,0) gives atan2(1,0), which is
     * 90.
     */
    public static float angleDegrees(float startX, float startY, float endX, float endY) {
        double angleRad = Math.atan2(startY - endY, startX - endX);
        return (float) Math.toDegrees(angleRad);
    }


    /**
     * Perpendicular distance from p to the infinite line through p1 and p2: the 2D cross product
     * of (p2-p1) and (p-p1) is a parallelogram area, divided by the base length. Example: p1
     * (0,0), p2 (4,0), p (1,3) gives 4*3-0*1 = 12, then 12/4 = 3. When p1 equals p2 both parts are
     * zero and the result is NaN.
     */
    public static double pointToLineDistance(PointF p1, PointF p2, PointF p) {
        double[] p1_ = new double[]{p1.x, p1.y};
        double[] p2_ = new double[]{p2.x, p2.y};
        double[] p_ = new double[]{p.x, p.y};
        double[] a = new double[2];
        double[] b = new double[2];
        a[0] = p2_[0] - p1_[0];
        a[1] = p2_[1] - p1_[1];
        b[0] = p_[0] - p1_[0];
        b[1] = p_[1] - p1_[1];
        // The sign of the cross product tells which side of the line p lies on; the abs at the end
        // drops it.
        double d = a[0] * b[1] - a[1] * b[0];
        double a_ = p1_[0] - p2_[0];
        double b_ = p1_[1] - p2_[1];
        // a_ and b_ form p1-p2, which has the same length as vector a, so this divides by the
        // segment length.
        d = d / Math.sqrt(a_ * a_ + b_ * b_);
        return Math.abs(d);
    }

    /**
     * Averages the coordinates into a new point and leaves both inputs unchanged; e.g. (0,0) and
     * (4,2) give (2,1).
     */
    public static PointF midpoint(PointF p1, PointF p2) {
        PointF p = new PointF();
        float dx = p1.x + p2.x;
        float dy = p1.y + p2.y;
        p.x = dx/2;
        p.y = dy/2;
        return p;
    }

    /**
     * Rotates point in place about (centerX, centerY) and returns the same instance, so every
     * holder of that PointF sees the change. It shifts to the center, applies the rotation matrix
     * and shifts back; e.g. point (2,1) about (1,1) by 90 degrees has offset (1,0), which becomes
     * (0,1), giving about (1,2).
     */
    public static PointF rotatePoint(float centerX, float centerY, float degrees,
                                     PointF point) {
        double theta = degrees * Math.PI / 180.0;

        double costheta = Math.cos(theta);
        double sintheta = Math.sin(theta);

        float p1x = point.x;
        float p1y = point.y;
        float px = p1x - centerX;
        float py = p1y - centerY;
        float xnew = (float) (px * costheta - py * sintheta);
        float ynew = (float) (px * sintheta + py * costheta);

        point.x = (xnew + centerX);
        point.y = (ynew + centerY);
        return point;
    }


    /**
     * Writes into out instead of allocating, so a caller can reuse one PointF across many calls; x
     * takes the cosine and y the sine of the angle in radians, each scaled by mstart and offset by
     * center.
     */
    public static void setPolarPoint(float mstart, float degree, PointF center,
                                     PointF out) {
        double theta = (degree * Math.PI / 180.0);

        double costheta = Math.cos(theta);
        double sintheta = Math.sin(theta);

        out.x = (float) (mstart * costheta) + center.x;
        out.y = (float) (mstart * sintheta) + center.y;
    }

    /**
     * Builds one download observable for each feature of the first entry of group.x that has a
     * non-empty x URL, then subscribes to all of them together on the IO scheduler with an
     * AssetDownloadCallback for group. Only index 0 of group.x is read, and get(0) on an empty
     * list throws IndexOutOfBoundsException.
     */
    public static void downloadAnnouncementAssets(com.instabug.survey.announcements.models.a_2 group) {
        SdkLogger.d("IBG-Surveys", "downloading announcement assets for: " + group.c);
        ArrayList assets = null;
        if (group.x != null) {
            com.instabug.survey.announcements.models.c_2 announcement = group.x.get(0);
            if (announcement.y != null) {
                assets = new ArrayList<>(announcement.y.size());
                for (int i = 0; i < announcement.y.size(); i++) {
                    com.instabug.survey.announcements.models.e feature = announcement.y.get(i);
                    String featureIconUrl = feature.x;
                    if (featureIconUrl != null && !featureIconUrl.equals("")) {
                        // Each AssetDownloader gets the feature and announcement.x;
                        // RxJavaPlugins.onAssembly lets any installed RxJava assembly hook wrap
                        // the ObservableCreate.
                        assets.add(RxJavaPlugins.onAssembly(new ObservableCreate(new AssetDownloader(feature, announcement.x))));
                    }
                }
            }
        }

        // assets stays null only when group.x or the first entry's y is null, and then nothing is
        // subscribed; a list with no eligible features is empty, not null, and still goes on to
        // fromList.
        if (assets == null) {
            return;
        }

        ObservableStream.fromList(assets)
                .subscribeOn(SchedulerProvider.IO)
                .subscribe(new AssetDownloadCallback(group, 1));
    }

    /**
     * Rewrites only the questions, thanks_list and, when present, currentLocale columns of the row
     * matched by survey.c. It serializes with the same b_2.e and d_2.d calls as
     * updateSurveyRecord, so surveyFromCursor can hand the stored strings to new JSONArray.
     */
    public static void updateSurveyFields(SqliteDatabase db, final Survey survey) {
        ContentValues values = new ContentValues();
        values.put("questions", com.instabug.survey.models.b_2.e(survey.y).toString());
        values.put("thanks_list", com.instabug.survey.models.d_2.d(survey.F1).toString());
        // When G1 or its q is null, the stored currentLocale is kept rather than cleared.
        if (survey.G1 != null && survey.G1.q != null) {
            values.put("currentLocale", survey.G1.q);
        }
        updateSurveyValues(db, survey.c, values);
    }

    /**
     * Runs updateSurveyRecord inside a transaction on the shared connection and returns its
     * result: the number of rows updated, or -1 when that method caught a JSONException. Any other
     * exception propagates after endTransaction. Being static synchronized, it shares the class
     * lock with surveyFromCursor and updateSurveyValues.
     */
    public static synchronized long updateSurvey(final Survey survey) {
        long result = -1;
        SqliteDatabase db = DatabaseConnection.getInstance().getDatabase();
        try {
            db.beginTransaction();
            result = updateSurveyRecord(db, survey);
            // Marked successful only after updateSurveyRecord returns, so a thrown exception rolls
            // back in endTransaction; a caught JSONException still commits, with no row changed.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // briefly acquires the connection's lock
            synchronized (db) {
            }
        }

        return result;
    }


    /**
     * Writes every persisted survey field into the row whose survey_id equals survey.c. It returns
     * the number of rows updated, 0 when no row matches (no insert is made), or -1 when building
     * the values throws JSONException, which is reported as non-fatal rather than rethrown. Flags
     * are stored as 1 or 0, matching the == 1 checks in surveyFromCursor.
     */
    public static long updateSurveyRecord(SqliteDatabase db, final Survey survey) {

        final String selection = "survey_id=? ";
        final String[] selectionArgs = new String[]{String.valueOf(survey.c)};
        long id = -1;

        try {
            ContentValues values = new ContentValues();
            values.put("survey_id", survey.c);
            values.put("survey_title", survey.d);
            values.put("survey_type", survey.q);
            values.put("in_app_rating", survey.H1);
            // A null token is simply not put, so any stored survey_token stays as it was.
            if (survey.x != null) {
                values.put("survey_token", survey.x);
            }
            values.put("conditions_operator", survey.h());
            values.put("answered", survey.D1.y ? 1 : 0);
            values.put("dismissed_at", survey.D1.D1);
            values.put("shown_at", survey.D1.E1);
            values.put("isCancelled", survey.D1.F1 ? 1 : 0);
            values.put("attemptCount", survey.D1.G1);
            values.put("eventIndex", survey.D1.H1);
            values.put("shouldShowAgain", survey.D1.K1 ? 1 : 0);
            values.put("paused", survey.E1 ? 1 : 0);
            values.put("sessionCounter", survey.D1.J1);
            values.put("questions", com.instabug.survey.models.b_2.e(survey.y).toString());
            values.put("thanks_list", com.instabug.survey.models.d_2.d(survey.F1).toString());
            values.put("targetAudiences", com.instabug.survey.common.models.c_2.d(survey.n()).toString());
            values.put("customAttributes", com.instabug.survey.common.models.c_2.d(survey.i()).toString());
            values.put("userEvents", com.instabug.survey.common.models.c_2.d(survey.q()).toString());
            values.put("surveyState", survey.D1.L1.toString());
            values.put("surveyTargeting", survey.D1.q.c());
            values.put("surveyTriggerEvent", survey.D1.q.y.a());
            values.put("isLocalized", survey.G1.c);
            // Stored as the string form of a JSONArray, which surveyFromCursor parses back and
            // passes to G1.a.
            values.put("supportedLocales", new JSONArray(survey.G1.c()).toString());
            if (survey.G1 != null && survey.G1.q != null) {
                values.put("currentLocale", survey.G1.q);
            }

            id = db.update("surveys_table", values, selection, selectionArgs);
            // Logs only when at least one row changed.
            if (id > 0) {
                SdkLogger.d("IBG-Surveys", "survey with id: " + survey.c + " has been updated");
            }
        } catch (JSONException e) {
            ErrorReporter.reportNonFatal(e, "survey updating failed due to " + e.getMessage(), "IBG-Surveys");
        }
        return id;
    }

    /**
     * Queries all columns of the row whose survey_id equals id and maps it through
     * surveyFromCursor. The result is null when the cursor is null, when no row is read, or when
     * an exception is caught; JSONException and other exceptions are reported as non-fatal with
     * different messages. When several rows share the id, only the first is read.
     */
    public static Survey getSurveyById(long id) {
        Cursor cursor = null;
        Survey item = null;
        String selectionArgs = "survey_id=? ";
        String[] selectionArgsValues = new String[]{String.valueOf(id)};
        SqliteDatabase db = DatabaseConnection.getInstance().getDatabase();
        try {
            cursor = db.query("surveys_table", null, selectionArgs, selectionArgsValues);
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst() || cursor.isClosed()) {
                item = surveyFromCursor(cursor);
                SdkLogger.d("IBG-Surveys", "survey with id: " + item.c + " has been retrieved from DB");
            }

        } catch (JSONException e) {
            ErrorReporter.reportNonFatal(e, "survey conversion failed due to " + e.getMessage(), "IBG-Surveys");
        } catch (Exception e) {
            ErrorReporter.reportNonFatal(e, "retrieve survey by id failed: " + e.getMessage(), "IBG-Surveys");
        } finally {
            // The cursor is closed on every exit, the exception paths included.
            if (cursor != null) {
                cursor.close();
            }
            // briefly acquires the connection's lock
            synchronized (db) {
            }
        }
        return item;
    }

    /**
     * Rebuilds a Survey from the cursor's current row, so the caller must position the cursor
     * first, as getSurveyById does with moveToFirst. Columns are found by name, and an integer
     * flag becomes true only when it equals 1. It throws JSONException when a stored JSON column
     * fails to parse, and IllegalArgumentException from f_2.valueOf when surveyState names no
     * constant.
     */
    public static synchronized Survey surveyFromCursor(final Cursor cursor) throws JSONException {
        int idKey = cursor.getColumnIndex("survey_id");
        int typeKey = cursor.getColumnIndex("survey_type");
        int isInAppRatingKey = cursor.getColumnIndex("in_app_rating");
        int titleKey = cursor.getColumnIndex("survey_title");
        int tokenKey = cursor.getColumnIndex("survey_token");
        int conditionsOperatorKey = cursor.getColumnIndex("conditions_operator");
        int answeredKey = cursor.getColumnIndex("answered");
        int dismissedAtKey = cursor.getColumnIndex("dismissed_at");
        int shownAtKey = cursor.getColumnIndex("shown_at");
        int isCancelledKey = cursor.getColumnIndex("isCancelled");
        int attemptCountKey = cursor.getColumnIndex("attemptCount");
        int eventIndexKey = cursor.getColumnIndex("eventIndex");
        int shouldShowAgainKey = cursor.getColumnIndex("shouldShowAgain");
        int isPausedKey = cursor.getColumnIndex("paused");
        int sessionCounterKey = cursor.getColumnIndex("sessionCounter");
        int surveyQuestionsKey = cursor.getColumnIndex("questions");
        int surveyThanksListKey = cursor.getColumnIndex("thanks_list");
        int surveyTargetAudiencesKey = cursor.getColumnIndex("targetAudiences");
        int surveyCustomAttributesKey = cursor.getColumnIndex("customAttributes");
        int surveyUserEventsKey = cursor.getColumnIndex("userEvents");
        int surveyStateKey = cursor.getColumnIndex("surveyState");
        int surveyTargetingKey = cursor.getColumnIndex("surveyTargeting");
        int supportedLocalesKey = cursor.getColumnIndex("supportedLocales");
        int surveyIsLocalizedKey = cursor.getColumnIndex("isLocalized");
        int currentLocaleKey = cursor.getColumnIndex("currentLocale");


        Long id = cursor.getLong(idKey);

        int type = cursor.getInt(typeKey);
        int isInAppRating = cursor.getInt(isInAppRatingKey);
        String title = cursor.getString(titleKey);
        String token = cursor.getString(tokenKey);
        String conditionsOperator = cursor.getString(conditionsOperatorKey);
        int answered = cursor.getInt(answeredKey);
        int dismissedAt = cursor.getInt(dismissedAtKey);
        int shownAt = cursor.getInt(shownAtKey);
        int cancelled = cursor.getInt(isCancelledKey);
        int attemptCount = cursor.getInt(attemptCountKey);
        int eventIndex = cursor.getInt(eventIndexKey);
        int shouldShowAgain = cursor.getInt(shouldShowAgainKey);
        int isPaused = cursor.getInt(isPausedKey);
        int sessionCounter = cursor.getInt(sessionCounterKey);
        String surveyQuestionsJson = cursor.getString(surveyQuestionsKey);
        String surveyThanksListJson = cursor.getString(surveyThanksListKey);
        String surveyTargetAudiencesJson = cursor.getString(surveyTargetAudiencesKey);
        String surveyCustomAttributesJson = cursor.getString(surveyCustomAttributesKey);
        String surveyUserEventsJson = cursor.getString(surveyUserEventsKey);
        String surveyState = cursor.getString(surveyStateKey);
        String surveyTargeting = cursor.getString(surveyTargetingKey);
        int isLocalized = cursor.getInt(surveyIsLocalizedKey);
        String suppoertedLocales = cursor.getString(supportedLocalesKey);
        String currentLocale = cursor.getString(currentLocaleKey);

        Survey survey = new Survey();
        survey.c = id;
        survey.q = type;
        survey.H1 = isInAppRating == 1;
        survey.d = title;
        survey.x = token;
        survey.D1.q.E1 = conditionsOperator;
        survey.D1.y = answered == 1;
        survey.D1.D1 = dismissedAt;
        survey.D1.E1 = shownAt;
        survey.D1.F1 = cancelled == 1;
        survey.D1.G1 = attemptCount;
        survey.D1.H1 = eventIndex;
        survey.D1.K1 = shouldShowAgain == 1;
        survey.E1 = isPaused == 1;
        survey.D1.J1 = sessionCounter;
        survey.y = com.instabug.survey.models.b_2.a(new JSONArray(surveyQuestionsJson));
        survey.F1 = com.instabug.survey.models.d_2.a(new JSONArray(surveyThanksListJson));
        survey.D1.q.c = com.instabug.survey.common.models.c_2.a(new JSONArray(surveyTargetAudiencesJson));
        survey.D1.q.d = com.instabug.survey.common.models.c_2.a(new JSONArray(surveyCustomAttributesJson));
        survey.D1.q.q = com.instabug.survey.common.models.c_2.a(new JSONArray(surveyUserEventsJson));
        survey.D1.L1 = f_2.valueOf(surveyState);
        g_2 targeting = new g_2();
        // Parses the string that updateSurveyRecord and updateSurveyTargeting write from D1.q.c().
        targeting.b(surveyTargeting);
        survey.D1.q = targeting;
        survey.G1.a(new JSONArray(suppoertedLocales));
        survey.G1.q = currentLocale;
        survey.G1.c = isLocalized == 1;

        // isDismissible is looked up here, apart from the other indices; as with the other flags,
        // only a stored 1 means true.
        int isDismissible = cursor.getInt(cursor.getColumnIndex("isDismissible"));
        survey.I1 = isDismissible == 1;

        return survey;
    }

    /**
     * Changes only the paused column of the row matched by survey.c, using survey.E1, with no
     * transaction of its own.
     */
    public static void updateSurveyPaused(SqliteDatabase db, Survey survey) {
        ContentValues values = new ContentValues();
        values.put("paused", survey.E1);
        updateSurveyValues(db, survey.c, values);
    }

    /**
     * Changes only surveyTargeting, writing the same D1.q.c() string that updateSurveyRecord
     * stores and surveyFromCursor hands to g_2.b.
     */
    public static void updateSurveyTargeting(SqliteDatabase db, Survey survey) {
        ContentValues values = new ContentValues();
        values.put("surveyTargeting", survey.D1.q.c());
        updateSurveyValues(db, survey.c, values);
    }

    /**
     * Single-row writer shared by the partial updates: applies whatever columns values holds to
     * the row whose survey_id equals surveyId and returns the affected row count. It logs the
     * update even when that count is 0. Static synchronized means it locks the class object, the
     * same lock as updateSurvey.
     */
    public static synchronized long updateSurveyValues(SqliteDatabase db, long surveyId, ContentValues values) {
        long id;
        String selection = "survey_id=? ";
        String[] selectionArgs = new String[]{String.valueOf(surveyId)};
        id = db.update("surveys_table", values, selection, selectionArgs);
        SdkLogger.d("IBG-Surveys", "survey with id: " + surveyId + " has been updated");
        return id;
    }

    /**
     * Queues MainThreadTask(4) on a handler for the main looper and returns at once; the task runs
     * later on the main thread. Any exception from creating the handler or posting is logged, not
     * thrown.
     */
    public static void postAfterShowingSurvey() {
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainThreadTask(4));
        } catch (Exception e) {
            SdkLogger.e("IBG-Surveys", "AfterShowingSurveyRunnable has been failed to run.", e);
        }
    }

    /**
     * Draws the segment between the two points with paint and leaves both points unchanged.
     */
    public static void drawLine(Canvas canvas, PointF p1, PointF p2, Paint paint){
        canvas.drawLine(p1.x, p1.y, p2.x, p2.y, paint);
    }

    /**
     * Posts the after-showing-survey runnable to the main thread.
     */
    public static void postAfterShowingSurveyCallback() {
        // Same as postAfterShowingSurvey except that it posts an AfterShowingSurveyRunnable
        // instead of MainThreadTask(4); failures are logged the same way.
        try {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new AfterShowingSurveyRunnable());
        } catch (Exception e) {
            SdkLogger.e("IBG-Surveys", "AfterShowingSurveyRunnable has been failed to run.", e);
        }
    }

    /**
     * Subclasses read a float property from object here; setValue below is the matching writer.
     */
    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);

    /**
     * Copies src[0] to src[8] into dst starting at dstStartPos; e.g. dstStartPos 9 fills dst[9] to
     * dst[17]. src needs at least 9 elements and dst at least dstStartPos + 9; otherwise an
     * ArrayIndexOutOfBoundsException follows, with the earlier slots already written.
     */
    public static void copyNineLongs(long[] src, long[] dst, int dstStartPos) {
        dst[dstStartPos + 0] = src[0];
        dst[dstStartPos + 1] = src[1];
        dst[dstStartPos + 2] = src[2];
        dst[dstStartPos + 3] = src[3];
        dst[dstStartPos + 4] = src[4];
        dst[dstStartPos + 5] = src[5];
        dst[dstStartPos + 6] = src[6];
        dst[dstStartPos + 7] = src[7];
        dst[dstStartPos + 8] = src[8];
    }

    /**
     * Checks only the first 9 entries, the same block size copyNineLongs moves; later entries are
     * ignored, and an array shorter than 9 throws unless a non-zero value comes first.
     */
    public static boolean isAllZero(long[] array) {
        for (int i = 0; i < 9; i++) {
            if (array[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when FeatureStates reports ENABLED for SURVEYS; every other state gives false.
     */
    public static boolean isSurveysEnabled() {
        return FeatureStates.getState(Feature.SURVEYS) == Feature.State.ENABLED;
    }

    /**
     * Maps a nullable Boolean to a three-way int: null gives -1, true gives 1 and false gives 0.
     */
    public static final int booleanToInt(Boolean value) {
        if (value == null) {
            return -1;
        } else if (value.equals(Boolean.TRUE)) {
            return 1;
        } else if (value.equals(Boolean.FALSE)){
            return 0;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Builds a JSON description of exception. It holds the class name (suffixed with
     * -exceptionType when one is given), the file:line of the top frame, the toString text, the
     * message when present, a full stack-trace string and the cause formatted recursively with the
     * same type. A null exception yields an empty object, and a JSONException midway is logged
     * while the partly filled object is returned.
     */
    public static JSONObject formatException(Throwable exception, String exceptionType) {
        JSONObject formattedException = new JSONObject();

        if (exception == null)
            return formattedException;

        try {
            String exceptionName = exception.getClass().getName();

            formattedException.put(
                    "name",
                    exceptionType != null
                            ? exceptionName + "-" + exceptionType
                            : exceptionName
            );

            StackTraceElement lastStackTraceElement = null;

            // Frame 0 is the top of the stack, where the throwable was created.
            if (exception.getStackTrace() != null && exception.getStackTrace().length > 0) {
                lastStackTraceElement = exception.getStackTrace()[0];
            }

            // When the frame has no file name, location is left out and two warnings are logged
            // instead.
            if (lastStackTraceElement != null && lastStackTraceElement.getFileName() != null) {
                formattedException.put(
                        "location",
                        lastStackTraceElement.getFileName()
                                + ":"
                                + lastStackTraceElement.getLineNumber()
                );
            } else {
                SdkLogger.w("IBG-CR", "Incomplete crash stacktrace, if you're using Proguard, add the following line to your configuration file to have file name and line number in your crash report:");
                SdkLogger.w("IBG-CR", "-keepattributes SourceFile,LineNumberTable");
            }

            formattedException.put("exception", exception.toString());

            if (exception.getMessage() != null) {
                formattedException.put("message", exception.getMessage());
            }

            // The toString header comes first, then each frame on its own line, e.g.
            // "java.lang.IllegalStateException: x" then a newline, then a tab and "at
            // a.B.c(B.java:10)".
            StringBuilder stacktraceBuilder = new StringBuilder(exception.toString());
            stacktraceBuilder.append("\n");

            for (StackTraceElement stackTraceElement : exception.getStackTrace()) {
                stacktraceBuilder.append("\t at ").append(stackTraceElement.toString()).append("\n");
            }

            formattedException.put("stackTrace", stacktraceBuilder.toString());
            if (exception.getCause() != null) {
                // The recursion stops at the first throwable whose getCause returns null.
                formattedException.put("cause", formatException(exception.getCause(), exceptionType));
            }
        } catch (JSONException jsonEx) {
            SdkLogger.e("IBG-CR", jsonEx.getMessage() != null ? jsonEx.getMessage() : "Json exception while creating formatted exception", jsonEx);
        }

        return formattedException;
    }
}
