/*
 * Runnable that runs one of four jobs, chosen by the integer task code, on the object passed to
 * the constructor. Each branch casts that object to the type it needs, so the object must match
 * the code or the cast throws ClassCastException. Code 0 dismisses a v_2 instance, but only while
 * it is resumed and added. Code 1 deletes rows older than each retention policy's maximum age.
 * Code 2 deletes step files from attachment storage and clears an encryptor first-run flag. Any
 * other code rechecks a survey against the database and, if it is still eligible, records a show
 * event and starts SurveyActivity.
 */
package survey;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

import app.accessibility.StepFileFilter;
import app.accessibility.ViewFinder;
import app.tracking.ActivityTracker;
import com.instabug.featuresrequest.ui.custom.v_2;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.SurveyActivity;
import database.Database;
import database.DatabaseManager;
import encryption.EncryptorProvider;
import executor.BackgroundExecutor;
import logging.CoreLog;
import migration.EncryptorMigration;
import prefs.PrefsHolder;
import presentation.SurveyPresenter;
import presentation.SurveyShowRequest;
import queries.SurveyByIdQuery;
import retention.ColumnValue;
import retention.RetentionGuard;
import retention.RetentionPolicies;
import retention.RetentionPolicy;
import retention.StoredRow;
import retention.TableSpec;
import storage.AttachmentStorage;
import surveys.SurveyManager;
import tables.TableMetadata;
import timing.SurveyTiming;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CoreTask implements Runnable {
    /**
     * Payload that run() casts to the type selected by task.
     */
    public final Object object;
    /**
     * Selects the branch in run(): 0, 1, 2, or any other value for the survey show path.
     */
    public final int    task;

    public CoreTask(final Object obj, final int i) {
        this.task = i;
        this.object = obj;
    }

    @Override
    public final void run() {
        switch (this.task) {
            case 0: {
                if (((v_2) this.object).isResumed()
                        && ((v_2) this.object).isAdded()) {
                    ((v_2) this.object).dismiss();
                }
                return;
            }
            case 1: {
                // Each policy is handled on its own: all key and time pairs are read first, then
                // expired rows are deleted one by one.
                for (final RetentionPolicy policy : ((RetentionPolicies) this.object).policies) {
                    final TableSpec table = policy.getTable();
                    // Max age is compared against differences from System.currentTimeMillis()
                    // below, so it is in milliseconds.
                    final long maxAge = policy.getLimit().getMaxAge();
                    // This list is empty, so no guard can be active and every row past maxAge is
                    // deleted.
                    final List<RetentionGuard> guards = Collections.emptyList();
                    final String tableName = table.tableName;
                    final TableMetadata metadata = table.metadata;
                    final String keyColumn = table.keyColumn;
                    final String timeColumn = table.timeColumn;
                    // Throws NullPointerException when the table has no metadata, before the
                    // database is opened.
                    Objects.requireNonNull(metadata);
                    final Database database = DatabaseManager.getInstance().openDatabase();
                    final String[] columns = {keyColumn, timeColumn};
                    final ArrayList<StoredRow> rows = new ArrayList<StoredRow>();
                    Cursor cursor = null;
                    try {
                        // Only the key and time columns are read, with no selection, so every row
                        // of the table is loaded into memory before any deletion.
                        cursor = database.query(tableName, columns, null, null);
                        // A null or empty cursor leaves rows empty, so nothing is deleted for this
                        // policy.
                        if (cursor != null && cursor.getCount() > 0) {
                            final int keyIndex = cursor.getColumnIndex(keyColumn);
                            final int timeIndex = cursor.getColumnIndex(timeColumn);
                            while (cursor.moveToNext()) {
                                final String key = cursor.getString(keyIndex);
                                final long time = cursor.getLong(timeIndex);
                                rows.add(new StoredRow(new ColumnValue(keyColumn, key), new ColumnValue(timeColumn, time)));
                            }
                        }
                    } catch (Exception ex) {
                        // Query errors are logged and swallowed, and any rows collected before the
                        // failure are still checked below.
                        CoreLog.logErrorWithCause("IBG-Core", "DB query failed: ", ex);
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        // acquires and releases the database lock
                        synchronized (database) {
                        }
                    }
                    // Deletion starts only after the cursor is closed, so the table is not
                    // modified while it is being read.
                    final Iterator<StoredRow> rowIterator = rows.iterator();
                    while (rowIterator.hasNext()) {
                        final StoredRow row = rowIterator.next();
                        boolean expired = false;
                        // A timestamp of 0 never counts as expired. Example: now 10,000, stored
                        // 4,000 and maxAge 5,000 give an age of 6,000, which is greater than
                        // 5,000, so the row is deleted. With maxAge 6,000 the row is kept, because
                        // the test is strictly greater.
                        if (((Long) row.timestamp.value).longValue() != 0L
                                && System.currentTimeMillis() - ((Long) row.timestamp.value).longValue() > maxAge) {
                            final Iterator<RetentionGuard> guardIterator = guards.iterator();
                            boolean guarded = false;
                            while (guardIterator.hasNext()) {
                                if (!guardIterator.next().isActive()) {
                                    continue;
                                }
                                guarded = true;
                                break;
                            }
                            expired = !guarded;
                        }
                        if (expired) {
                            final Database writableDatabase = DatabaseManager.getInstance().openDatabase();
                            // The clause has two placeholders, one for the key and one for the
                            // timestamp, filled in order by whereArgs. This limits the delete to
                            // rows with the exact key and timestamp read above.
                            final String whereClause = androidx.activity.n_2.d(new StringBuilder().append(row.key.column)
                                    .append(" = ? AND "), row.timestamp.column, " = ?");
                            // The casts assume the types the read loop stored: the key as a String
                            // and the time as a Long, passed here as its decimal text.
                            final String[] whereArgs = {(String) row.key.value, ((Long) row.timestamp.value).toString()};
                            try {
                                // Each row is deleted in its own transaction, and endTransaction
                                // in finally rolls back if delete throws before
                                // setTransactionSuccessful.
                                writableDatabase.beginTransaction();
                                writableDatabase.delete(tableName, whereClause, whereArgs);
                                writableDatabase.setTransactionSuccessful();
                            } finally {
                                writableDatabase.endTransaction();
                                // acquires and releases the database lock
                                synchronized (writableDatabase) {
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                final EncryptorMigration migration = (EncryptorMigration) this.object;
                Objects.requireNonNull(migration);
                // When c_2.c() returns null, nothing happens, including the flag update.
                if (com.instabug.library.c_2.c() != null) {
                    final Iterator<File> fileIterator = ViewFinder.listFiles(AttachmentStorage.getDirectory(com.instabug.library.c_2.c())).iterator();
                    File currentFile;
                    while (fileIterator.hasNext()) {
                        currentFile = fileIterator.next();
                        // Only files whose path satisfies StepFileFilter are removed, and the
                        // result of delete is ignored.
                        if (StepFileFilter.matches(currentFile.getPath())) {
                            currentFile.delete();
                        }
                    }
                    // The first-run flag is cleared only when an encryptor exists and the editor
                    // is non-null, and apply() writes it asynchronously.
                    if (EncryptorProvider.getEncryptor() != null) {
                        final PrefsHolder prefsHolder = PrefsHolder.getInstance();
                        final SharedPreferences.Editor editor = prefsHolder.editor;
                        if (editor != null) {
                            editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                            prefsHolder.editor.apply();
                        }
                    }
                }
                return;
            }
            default: {
                // Any task code other than 0, 1 or 2 lands here and expects a SurveyShowRequest.
                final SurveyShowRequest request = (SurveyShowRequest) this.object;
                final SurveyPresenter presenter = request.presenter;
                final long surveyId = request.survey.c;
                Objects.requireNonNull(presenter);
                // The survey is reloaded by id on the background executor, so eligibility uses the
                // stored record, and a missing record means the survey is not shown.
                final Survey survey = (Survey) BackgroundExecutor.getInstance().execute(new SurveyByIdQuery(surveyId));
                boolean shouldShow;
                if (survey != null) {
                    final com.instabug.survey.common.models.i state = survey.C1;
                    final com.instabug.survey.common.models.g_2 settings = state.q;
                    final int frequencyType = settings.C1.c;
                    final boolean repeating = frequencyType == 2;
                    final boolean notAnswered = !state.H1;
                    final boolean notOnce = frequencyType != 1;
                    final boolean intervalPassed = SurveyTiming.elapsedSince(state.D1) >= settings.C1.b();
                    // The survey is shown if any of these holds: frequency type 2, not yet
                    // answered, a type other than 1 with the interval elapsed, or survey.F().
                    // Example: type 1 and answered makes the first three false, so only F() can
                    // allow it. Type 0, answered, with elapsed time exactly equal to the interval
                    // passes, because the test is >=.
                    shouldShow = repeating || notAnswered || (notOnce && intervalPassed) || survey.F();
                } else {
                    shouldShow = false;
                }
                // Ineligible surveys are logged and dropped without touching the activity.
                if (!shouldShow) {
                    CoreLog.logWarning(SurveyPresenter.class.getSimpleName(),
                            new StringBuilder("this survey ").append(request.survey.c)
                                    .append(" is answered and outdated").toString());
                    return;
                }
                // Without a current activity or a SurveyManager, the task ends silently, after the
                // eligibility query but before any state change.
                final Activity activity = ActivityTracker.INSTANCE.getCurrentActivity();
                if (activity == null) {
                    return;
                }
                if (SurveyManager.getInstance() == null) {
                    return;
                }
                SurveyManager.getInstance().prepareToShow();
                SurveyTiming.update();
                if (request.survey.y() && request.survey.m() != null && request.survey.m().size() > 0) {
                    if (!request.survey.w()) {
                        request.survey.f();
                    }
                }
                Objects.requireNonNull(request.presenter);
                final Survey shownSurvey = request.survey;
                // Show bookkeeping is applied to the request's survey object, not the reloaded
                // one, and that same object is passed to SurveyActivity. This field is also the
                // one the interval check reads.
                shownSurvey.C1.D1 = TimeUtils.currentTimeSeconds();
                final com.instabug.survey.common.models.i shownState = shownSurvey.C1;
                shownState.F1++;
                // G1 is pre-incremented, so the event carries the updated count, and the event is
                // appended to shownState.q.x.
                final com.instabug.survey.common.models.a_2 showEvent = new com.instabug.survey.common.models.a_2(
                        com.instabug.survey.common.models.a_2.a_3.SHOW, shownState.D1, ++shownState.G1);
                shownState.q.x.add(showEvent);
                activity.startActivity(new Intent(activity, SurveyActivity.class).putExtra("survey", request.survey));
                // Passing zero for both animations suppresses the window transition when the
                // survey screen opens.
                activity.overridePendingTransition(0, 0);
                return;
            }
        }
    }
}
