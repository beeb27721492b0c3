/*
 * Stores bug reports and session rows in local SQLite tables and runs a few schema migrations,
 * with the branch in clearAll, apply, deleteByKey and migrate chosen by the kind value fixed at
 * construction. Bug reports go through DbManager into bugs_table: insert writes attachments and
 * then the row, getAllRecords reads rows back with their state and attachments, and updateBug,
 * deleteByKey, clearAll and flush change or remove them. Session rows in session_table go through
 * DatabaseConnection, with sync_status moved from 0 to 1 by clearAll and set to 2 by
 * updateSyncStatus. Unrelated helpers derive launch timings from a nanosecond timestamp array,
 * reduce view collections to leaves, rewrite view flags through reflection and build a
 * single-thread executor.
 */
package app.reporting;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import org.json.JSONArray;

import app.database.DbManager;
import app.database.DecryptingCursor;
import app.database.ExecSqlTask;
import app.database.SelectionArg;
import app.database.ValuesBuilder;
import app.assets.AttachmentDao;
import app.events.InstabugErrorReporter;
import app.metrics.MusicAdStateTracker;
import app.report.ReportStore;
import id.NavigationUtils;
import text.StringBuilders;
import app.oblanex.UpdateListenerThreadFactory;
import concurrent.BackgroundExecutor;
import fragment.lifecycle.StepRecorder;
import sqlite.SqliteDatabase;
import provider.Provider2;
import synerex.ExceptionCallback;
import dbconnection.DatabaseConnection;
import observer.StateObserver;
import source.UriSource;
import callback.ResultCallback;
import logging.InstabugLog2;
import rx.Function;
import transform.Transformer;
import runtime.KotlinRuntime;

public class ActivityModule implements Provider2, Transformer, ReportStore, ResultCallback, ExceptionCallback, Function, StateObserver {
    /**
     * Cached reflective handle to View.mViewFlags; it stays null when the lookup failed, and
     * because it is static it is shared by every instance.
     */
    public static Field viewFlagsField;
    /**
     * Set after the first lookup attempt whether or not it succeeded, so a missing field is not
     * looked up again on later calls.
     */
    public static boolean viewFlagsFieldFetched;
    public static ActivityModule instance;
    /**
     * Selects the switch branch in clearAll, apply, deleteByKey and migrate; the other methods
     * ignore it.
     */
    public int kind;

    /**
     * Kind 23 matches none of the case labels used below (13, 17 to 20, 26, 27), so this instance
     * takes every default branch.
     */
    public ActivityModule() {
        this(23);
    }

    @Override
    public final void clearAll() {
        // Kind 13 empties bugs_table; every other kind marks unsynced sessions instead of deleting
        // anything.
        switch (this.kind) {
            case 13: {
                DbManager dbManager = DbManager.getInstance();
                if (dbManager != null) {
                    dbManager.beginTransaction();
                    try {
                        // A null where clause deletes every row in the table, and the transaction
                        // lets a failure roll back the delete as a whole.
                        dbManager.delete("bugs_table", null, null);
                        dbManager.setTransactionSuccessful();
                    } finally {
                        dbManager.endTransaction();
                    }
                }
                return;
            }
            default: {
                SqliteDatabase database = DatabaseConnection.getInstance().getDatabase();
                ContentValues contentValues = new ContentValues();
                // Only rows still at sync_status 0 are moved to 1; rows already at 1, or at 2 from
                // updateSyncStatus, are left as they are.
                contentValues.put("sync_status", 1);
                try {
                    database.beginTransaction();
                    database.update("session_table", contentValues, "sync_status = ? ", new String[]{String.valueOf(0)});
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    synchronized (database) {}
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 26 scales a number, kind 27 filters a map, and every other kind reduces a view
        // collection to its leaves.
        switch (this.kind) {
            case 26:
                // Grows linearly with the input: an input of 3 gives (3 + 1) * 500 = 2000, and an
                // input of 0 gives 500.
                return ((Long) obj + 1L) * 500L;
            case 27: {
                // A null map yields an empty map rather than null; entries whose key the
                // AppHelpers.C0 check returns 1 for are left out of the copy.
                HashMap<String, String> hashMap = (HashMap<String, String>) obj;
                HashMap<String, String> hashMap2 = new HashMap<>();
                if (hashMap != null) {
                    for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                        if (com.facebook.imageutils.AppHelpers.C0(entry.getKey()) != 1) {
                            hashMap2.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                return hashMap2;
            }
            default: {
                // Compares every pair, so the cost is quadratic, and only direct parents count:
                // for A, B inside A and C inside B, A and B are dropped and only C is kept. The
                // LinkedHashSet keeps the input order and drops duplicates.
                Collection<View> collection = (Collection<View>) obj;
                Collection<View> leaves = new LinkedHashSet<>();
                // Keep only the views that are not the parent of another view in the collection
                for (View view : collection) {
                    boolean isParent = false;
                    for (View other : collection) {
                        if (other.getParent() == view) {
                            isParent = true;
                            break;
                        }
                    }
                    if (!isParent) {
                        leaves.add(view);
                    }
                }
                return leaves;
            }
        }
    }

    @Override
    public final void flush() {
        // Without a DbManager the call returns without doing anything.
        DbManager dbManager = DbManager.getInstance();
        if (dbManager == null) {
            return;
        }
        dbManager.beginTransaction();
        try {
            // The DROP is handed to the background executor, so it runs on another thread, and the
            // table may still exist when flush returns.
            BackgroundExecutor.getExecutor().execute(new ExecSqlTask(dbManager, "DROP TABLE IF EXISTS bugs_table"));
            dbManager.setTransactionSuccessful();
        } finally {
            dbManager.endTransaction();
        }
    }

    @Override
    public final void deleteByKey(String str) {
        switch (this.kind) {
            // Deletes at most the rows whose id matches the key; nothing happens when DbManager is
            // unavailable.
            case 13: {
                DbManager dbManager = DbManager.getInstance();
                if (dbManager != null) {
                    ArrayList<SelectionArg> arrayList = new ArrayList<>();
                    arrayList.add(new SelectionArg(str, true));
                    dbManager.beginTransaction();
                    try {
                        dbManager.delete("bugs_table", "id=? ", arrayList);
                        dbManager.setTransactionSuccessful();
                    } finally {
                        dbManager.endTransaction();
                    }
                }
                return;
            }
            default: {
                SqliteDatabase database = DatabaseConnection.getInstance().getDatabase();
                String[] strArr = {str};
                try {
                    // Removes every session row with this session_id, with no enclosing
                    // transaction.
                    database.delete("session_table", "session_id = ? ", strArr);
                } finally {
                    synchronized (database) {}
                }
                return;
            }
        }
    }

    @Override
    public final List getAllRecords(Context context) {
        DbManager dbManager = DbManager.getInstance();
        if (dbManager == null) {
            return new ArrayList();
        }
        if (context == null) {
            InstabugLog2.warn("IBG-BR", "Context was null while retrieving bugs from DB.");
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        DecryptingCursor cursor = null;
        try {
            try {
                // Full table scan with no selection or ordering, so rows come back in whatever
                // order SQLite yields.
                cursor = dbManager.queryCursor("bugs_table", null, null, null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        com.instabug.bug.model.d_2 bug = new com.instabug.bug.model.d_2();
                        bug.d = cursor.getString(cursor.getColumnIndex("id"));
                        bug.y = cursor.getString(cursor.getColumnIndex("message"));
                        // bug_state must hold an enum constant name, as insert writes it via
                        // name(); an unknown value throws, and the outer catch then ends the scan.
                        bug.E1 = Enum.valueOf(com.instabug.bug.model.a_2.class, cursor.getString(cursor.getColumnIndex("bug_state")));
                        bug.q = cursor.getString(cursor.getColumnIndex("temporary_server_token"));
                        bug.x = cursor.getString(cursor.getColumnIndex("type"));
                        // categories_list must parse as a JSON array; a malformed value ends the
                        // scan in the same way.
                        bug.h(new JSONArray(cursor.getString(cursor.getColumnIndex("categories_list"))));
                        bug.F1 = cursor.getString(cursor.getColumnIndex("view_hierarchy"));
                        int columnIndex = cursor.getColumnIndex("state");
                        State state = new State();
                        Uri uri = state.j2 = Uri.parse(cursor.getString(columnIndex));
                        // Failures while reading the stored state bytes, including
                        // OutOfMemoryError, are reported and logged, but the bug is still added,
                        // only without its state.
                        try {
                            UriSource uriSource = new UriSource(uri);
                            state.b(new StepRecorder(uriSource, 8).readBytes());
                            bug.c = state;
                        } catch (OutOfMemoryError | Exception e) {
                            InstabugErrorReporter.report(e, "retrieving bug state throws error", 0);
                            InstabugLog2.error("IBG-BR", "Retrieving bug state throws an exception", e);
                        }
                        // Rows without an id are skipped; attachments are loaded by bug id through
                        // the separate DatabaseConnection handle.
                        if (bug.d != null) {
                            SqliteDatabase database = DatabaseConnection.getInstance().getDatabase();
                            bug.d(AttachmentDao.getAttachments(bug.d, database));
                            arrayList.add(bug);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e2) {
                InstabugLog2.error("IBG-BR", "retrieve bug reports failed: ", e2);
                InstabugErrorReporter.report(e2, "retrieve bug reports failed: " + e2.getMessage(), 0);
            }
        } catch (Throwable th) {
            // The cursor is closed on both paths; this catch only closes it before rethrowing
            // errors the inner catch did not handle.
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return arrayList;
    }

    /**
     * The table name is a parameter, so the same schema can create both session_table and
     * session_table_temp during migration.
     */
    public final void createSessionTable(SQLiteDatabase database, String str) {
        StringBuilder builder = StringBuilders.of("CREATE TABLE IF NOT EXISTS ", str, " ( ", "session_id", " TEXT, ");
        android.support.v4.media.a_2.y(builder, "started_at", " INTEGER, ", "duration", " INTEGER, ");
        android.support.v4.media.a_2.y(builder, "user_events", " TEXT, ", "user_attributes", " TEXT, ");
        android.support.v4.media.a_2.y(builder, "user_events_keys", " TEXT, ", "user_attributes_keys", " TEXT, ");
        android.support.v4.media.a_2.y(builder, "user_email", " TEXT, ", "uuid", " TEXT, ");
        android.support.v4.media.a_2.y(builder, "user_name", " TEXT, ", "os", " TEXT, ");
        android.support.v4.media.a_2.y(builder, "app_token", " TEXT, ", "device", " TEXT, ");
        android.support.v4.media.a_2.y(builder, "sdk_version", " TEXT, ", "app_version", " TEXT, ");
        android.support.v4.media.a_2.y(builder, "crash_reporting_enabled", " INTEGER, ", "users_page_enabled", " INTEGER, ");
        // production_usage is the column whose presence migrate kind 20 checks before rebuilding
        // the table.
        android.support.v4.media.a_2.y(builder, "sync_status", " INTEGER, ", "production_usage", " TEXT DEFAULT \"\", ");
        database.execSQL(builder.append("stitched_session_lead").append(" INTEGER )").toString());
    }

    @Override
    public final MusicAdStateTracker buildAppLaunchMetrics(long j, long[] jArr) {
        if (jArr.length == 11) {
            MusicAdStateTracker musicAdStateTracker = new MusicAdStateTracker();
            musicAdStateTracker.endedAt = j;
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            long end;
            // Index 10 becomes the end only when it is set and later than index 9; otherwise the
            // total stops at index 9.
            if (jArr[10] != 0L && jArr[10] > jArr[9]) {
                end = jArr[10];
            } else {
                end = jArr[9];
            }
            musicAdStateTracker.startedAt = timeUnit.toMicros(end - jArr[1]);
            musicAdStateTracker.putExtra("ac_on_c_mus", timeUnit.toMicros(jArr[4] - jArr[1]));
            musicAdStateTracker.putExtra("ac_on_st_mus", timeUnit.toMicros(jArr[7] - jArr[4]));
            musicAdStateTracker.putExtra("ac_on_r_mus", timeUnit.toMicros(jArr[9] - jArr[7]));
            // esl is added only when index 10 is set, and it records 0 when index 10 is not later
            // than index 9.
            if (jArr[10] != 0L) {
                musicAdStateTracker.putExtra("esl_mus", timeUnit.toMicros(jArr[10] > jArr[9] ? jArr[10] - jArr[9] : 0L));
            }
            return musicAdStateTracker;
        }
        return null;
    }

    @Override
    public final long insert(com.instabug.bug.model.d_2 bug) {
        DbManager dbManager = DbManager.getInstance();
        if (dbManager == null) {
            return -1L;
        }
        if (bug.d == null) {
            InstabugLog2.warn("IBG-BR", "Couldn't save the bug to DB because its ID is null");
            return -1L;
        }
        long insertRow;
        dbManager.beginTransaction();
        try {
            ValuesBuilder valuesBuilder = new ValuesBuilder();
            valuesBuilder.putString("id", bug.d, true);
            valuesBuilder.putString("message", bug.y, false);
            valuesBuilder.putString("bug_state", bug.E1.name(), false);
            // Null optional fields are left out of the values, so those columns keep their table
            // defaults.
            if (bug.q != null) {
                valuesBuilder.putString("temporary_server_token", bug.q, false);
            }
            valuesBuilder.putString("type", bug.x, false);
            valuesBuilder.putString("categories_list", bug.i().toString(), false);
            if (bug.F1 != null) {
                valuesBuilder.putString("view_hierarchy", bug.F1, false);
            }
            State state = bug.c;
            if (state != null) {
                Uri uri = state.j2;
                if (uri != null) {
                    valuesBuilder.putString("state", uri.toString(), false);
                }
            }
            // Attachments are written before the bug row; an id other than -1 is copied onto the
            // attachment object, and failed inserts leave the object unchanged.
            List<Attachment> attachments = bug.e();
            Iterator<Attachment> it = attachments.iterator();
            while (it.hasNext()) {
                Attachment next = it.next();
                long insertAttachment = AttachmentDao.insertAttachment(next, bug.d);
                if (insertAttachment != -1L) {
                    next.c = insertAttachment;
                }
            }
            insertRow = dbManager.insertRow("bugs_table", valuesBuilder);
            dbManager.setTransactionSuccessful();
        } catch (Exception e2) {
            // Returning here skips setTransactionSuccessful, so the endTransaction in finally
            // rolls back the bug row.
            InstabugLog2.error("IBG-BR", "Something went wrong while inserting bug", e2);
            return -1L;
        } finally {
            dbManager.endTransaction();
        }
        return insertRow;
    }

    /**
     * Each key goes through deleteByKey, so kind picks the table, and for kind 13 each key gets
     * its own transaction.
     */
    public final void deleteByKeys(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            deleteByKey((String) it.next());
        }
    }

    /**
     * Sets sync_status to 2 with one update per session id, with no surrounding transaction; it
     * returns this so calls can be chained.
     */
    public final ActivityModule updateSyncStatus(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            SqliteDatabase database = DatabaseConnection.getInstance().getDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("sync_status", 2);
            try {
                database.update("session_table", contentValues, "session_id = ? ", new String[]{str});
            } finally {
                synchronized (database) {}
            }
        }
        return this;
    }

    @Override
    public final void migrate(SQLiteDatabase db) {
        switch (this.kind) {
            case 17:
                // Kind 17 has no schema change to make.
                return;
            case 18:
                // IF NOT EXISTS leaves an existing anrs_table untouched, including its columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS anrs_table ( anr_id TEXT, anr_main_thread_data TEXT, anr_rest_of_threads_data TEXT, anr_upload_state INTEGER, temporary_server_token TEXT, state TEXT, long_message TEXT DEFAULT \"\")");
                return;
            case 19:
                try {
                    // Adding a column that already exists throws; the error is logged so the rest
                    // of the upgrade can go on.
                    db.execSQL("ALTER TABLE crashes_table ADD COLUMN threads_details TEXT");
                } catch (Exception e) {
                    InstabugLog2.error("IBG-Core", "Error in DB migration v 26 to 27", e);
                }
                return;
            case 20: {
                try {
                    boolean hasProductionUsage;
                    Cursor rawQuery = null;
                    try {
                        // LIMIT 0 fetches no rows, only the column names, which is all the
                        // presence check needs; a failed query counts as the column being absent.
                        rawQuery = db.rawQuery("SELECT * FROM session_table LIMIT 0", new String[0]);
                        hasProductionUsage = rawQuery.getColumnIndex("production_usage") != -1;
                    } catch (Exception e) {
                        hasProductionUsage = false;
                    } finally {
                        if (rawQuery != null) {
                            rawQuery.close();
                        }
                    }
                    if (!hasProductionUsage) {
                        // Rebuilds the table through a copy: create the temp table with the full
                        // schema, copy the listed columns, drop the old table, then rename.
                        // production_usage is not in the copy list, so copied rows take its
                        // default of "".
                        createSessionTable(db, "session_table_temp");
                        db.execSQL("INSERT INTO session_table_temp(session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status,stitched_session_lead) SELECT session_id,started_at,duration,user_events,user_attributes,user_events_keys,user_attributes_keys,user_email,uuid,user_name,os,app_token,device,sdk_version,app_version,crash_reporting_enabled,users_page_enabled,sync_status,stitched_session_lead FROM session_table");
                        db.execSQL("DROP TABLE IF EXISTS session_table");
                        db.execSQL("ALTER TABLE session_table_temp RENAME TO session_table");
                    }
                } catch (Exception e) {
                    // If the rebuild fails, session_table is dropped and recreated empty, so its
                    // existing rows are discarded.
                    db.execSQL("DROP TABLE IF EXISTS session_table");
                    createSessionTable(db, "session_table");
                }
                return;
            }
            default: {
                KotlinRuntime.checkNotNullParameter(db, "db");
                Object result;
                try {
                    String format = String.format("PRAGMA table_info('%s')", Arrays.copyOf(new Object[]{"crashes_table"}, 1));
                    KotlinRuntime.checkNotNullExpressionValue(format, "format(this, *args)");
                    Cursor cursor = db.rawQuery(format, null);
                    boolean hasLevelColumn = false;
                    if (cursor != null) {
                        try {
                            // With no result rows, getString throws; the outer catch turns that
                            // into a failure result, which the check below reads as the column
                            // being missing.
                            cursor.moveToFirst();
                            do {
                                if (KotlinRuntime.areEqual(cursor.getString(cursor.getColumnIndexOrThrow("name")), "level")) {
                                    hasLevelColumn = true;
                                    break;
                                }
                            } while (cursor.moveToNext());
                        } catch (Throwable th) {
                            NavigationUtils.closeWithSuppressed(cursor, th);
                            throw th;
                        }
                        NavigationUtils.closeWithSuppressed(cursor, null);
                    }
                    result = hasLevelColumn;
                } catch (Throwable th) {
                    result = KotlinRuntime.createFailure(th);
                }
                // A failure result counts as false, so the ALTER is attempted whenever the column
                // was not positively found.
                if (!(Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result)) {
                    Object updateResult;
                    try {
                        db.execSQL("ALTER TABLE crashes_table ADD COLUMN level INTEGER DEFAULT NULL");
                        ContentValues values = new ContentValues();
                        // Existing rows with handled = '1' get level 2, and all other rows keep
                        // NULL.
                        values.put("level", 2);
                        updateResult = db.update("crashes_table", values, "handled = ?", new String[]{"1"});
                    } catch (Throwable th3) {
                        updateResult = KotlinRuntime.createFailure(th3);
                    }
                    if (Result.a(updateResult) != null) {
                        // On the failure path of the alter and update, crashes_table is recreated
                        // empty with the current schema, discarding the stored crashes.
                        db.execSQL("DROP TABLE IF EXISTS crashes_table");
                        db.execSQL("CREATE TABLE IF NOT EXISTS crashes_table ( crash_id TEXT, temporary_server_token TEXT, crash_message TEXT, crash_state TEXT, state TEXT, handled INTEGER, retry_count INTEGER,threads_details TEXT,fingerprint TEXT DEFAULT NULL,level INTEGER DEFAULT NULL)");
                    }
                }
                return;
            }
        }
    }

    /**
     * The first call looks up mViewFlags and caches it; if the field does not exist, this and
     * every later call change nothing.
     */
    public void setViewFlags(View view, int i) {
        if (!viewFlagsFieldFetched) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            viewFlagsFieldFetched = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // Bits 2 and 3 are cleared, then i is ORed in, so i should carry only those bits.
                // For example, flags 0x15 and i 0x8 give (0x15 & ~0xC) = 0x11, then 0x11 | 0x8 =
                // 0x19.
                int flags = field.getInt(view);
                // Replace only the visibility bits (mask 0xC)
                viewFlagsField.setInt(view, i | (flags & ~12));
            } catch (IllegalAccessException unused) {
            }
        }
    }

    @Override
    public final Object createExecutor() {
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor(UpdateListenerThreadFactory.threadFactory);
        KotlinRuntime.checkNotNull(newSingleThreadExecutor);
        return newSingleThreadExecutor;
    }

    public ActivityModule(int i) {
        this.kind = i;
    }

    /**
     * The first argument is ignored; only the second argument sets kind.
     */
    public ActivityModule(Object obj, int version) {
        this.kind = version;
    }

    @Override
    public final void onException(Exception exc) {
        // The exception's simple class name is used as the log message, and the exception itself
        // goes along for the stack trace.
        String simpleName = exc.getClass().getSimpleName();
        InstabugLog2.error("IBG-Core", simpleName, exc);
    }

    public final void updateBug(String str, Object obj) {
        // obj must be a ValuesBuilder, or the cast throws; the update touches only rows whose id
        // matches, and nothing happens without a DbManager.
        ValuesBuilder valuesBuilder = (ValuesBuilder) obj;
        DbManager dbManager = DbManager.getInstance();
        if (dbManager != null) {
            ArrayList<SelectionArg> arrayList = new ArrayList<>();
            arrayList.add(new SelectionArg(str, true));
            dbManager.beginTransaction();
            try {
                dbManager.update("bugs_table", valuesBuilder, "id=? ", arrayList);
                dbManager.setTransactionSuccessful();
            } finally {
                dbManager.endTransaction();
            }
        }
    }
}
