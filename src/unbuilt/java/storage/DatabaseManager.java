/*
 * Acts as a multi-purpose store and helper. It writes, reads and deletes bug reports in bugs_table
 * through the shared SqliteDatabase from DatabaseProvider, reads surveys, clears user attributes,
 * keeps a sort preference, probes class availability for Sentry, creates an experiments table, and
 * serves as an RxJava ObservableOnSubscribe, a view filter and an SLF4J logger factory. Each write
 * runs between beginTransaction and endTransaction, so only a call that reaches
 * setTransactionSuccessful commits; reads close their cursor in finally. An int mode, read only by
 * clearAll, selects what gets cleared, and instances come from constructors, a feature bit mask or
 * two lazily created singletons.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;

import com.instabug.bug.model.d_2;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import app.callback2.ValueTask;
import app.report.ReportStore;

import attachments.AttachmentsStore;

import db.SqliteDatabase;

import diagnostics.Diagnostics;

import disk.DiskOperation;

import features.FeatureOption;

import fileops.RecordHandler;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;

import listeners.UuidProvider;

import logging.SdkLogger;

import persistence.DatabaseProvider;

import preferences.SettingsManager;
import preferences.SettingsStore;

import prefs.SettingsPreferences;

import results.ResultCallback;

import rx.TopicClickListener;

import surveys.SurveyCursorParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

import views.ReplayInfoClickHandler;

public class DatabaseManager implements ReportStore, ResultCallback, ObservableOnSubscribe, TopicClickListener, ValueTask, ILoggerFactory {
    /**
     * Only clearAll reads this: 3 deletes every bug row, and any other value deletes the current
     * user's type-1 attributes.
     */
    public int mode;
    /**
     * Created on first use by getInstance with mode 0.
     */
    public static DatabaseManager instance;
    /**
     * Created on first use by getAltInstance with mode 4.
     */
    public static DatabaseManager altInstance;

    public DatabaseManager(int i) {
        mode = i;
    }

    /**
     * Builds the mode as a bit mask of the enabled options. A null array throws
     * NullPointerException at length; an empty array gives mask 0.
     */
    public static DatabaseManager fromFeatures(FeatureOption[] featureSet)
    {
        // First, basic checks
        final int len = featureSet.length;
        // More than 31 entries are rejected up front; the message names the class of the first
        // entry.
        if (len > 31) {
            final String type = featureSet[0].getClass().getName();
            throw new IllegalArgumentException(String.format("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)",
                    type, featureSet.length));
        }
        // each enabled option sets its bit in the mask
        int mask = 0;
        for (FeatureOption en : featureSet) {
            if (en.isEnabled()) {
                // OR-ing makes duplicates harmless: enabled options with bits 1 and 4 give mode 5,
                // and bit 4 listed twice still adds 4 once.
                mask |= (en.getBit());
            }
        }
        return new DatabaseManager(mask);
    }


    /**
     * Mode 7, used by LastContactedMigration.createTask, falls into clearAll's default branch.
     */
    public DatabaseManager() {
        mode = 7;
    }

    @Override
    public void clearAll() {
        switch (mode) {
            case 3: {
                // Passing null as the where clause deletes every row but keeps the table.
                SqliteDatabase database = DatabaseProvider.getInstance().openDatabase();
                database.beginTransaction();
                try {
                    database.delete("bugs_table", null, null);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    // An empty synchronized block only acquires and releases the database monitor,
                    // so it waits for any thread holding that lock.
                    synchronized (database) {}
                }
                return;
            }
            default: {
                String uuid = UuidProvider.getUuid();
                // Runs under the SdkLogger.class lock, so it is serialized with any other code
                // locking that class.
                synchronized (SdkLogger.class) {
                    SqliteDatabase database = DatabaseProvider.getInstance().openDatabase();
                    // Deletes rows whose type is "1" and whose uuid matches the current
                    // UuidProvider value.
                    String[] whereArgs = {String.valueOf(1), uuid};
                    database.beginTransaction();
                    try {
                        database.delete("user_attributes_table", "type = ? AND uuid =?", whereArgs);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                        synchronized (database) {}
                    }
                }
                return;
            }
        }
    }

    @Override
    public void flush() {
        SqliteDatabase database = DatabaseProvider.getInstance().openDatabase();
        database.beginTransaction();
        try {
            // Unlike clearAll in mode 3, this removes the table itself, not just its rows.
            database.execSQL("DROP TABLE IF EXISTS bugs_table");
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            synchronized (database) {}
        }
    }

    @Override
    public void deleteByKey(String str) {
        SqliteDatabase database = DatabaseProvider.getInstance().openDatabase();
        String[] whereArgs = {str};
        database.beginTransaction();
        try {
            // Deletes only the bugs_table row whose id equals the argument; no match deletes
            // nothing.
            database.delete("bugs_table", "id=? ", whereArgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            synchronized (database) {}
        }
    }

    /**
     * Recursively turns a PluginPromptOption tree into an InstabugDialogItem tree, with each child
     * linked to its new parent through D1.
     */
    public InstabugDialogItem toDialogItem(PluginPromptOption option, InstabugDialogItem parent) {
        InstabugDialogItem item;
        // A value of -1 in c selects the a_2 item type, which keeps F1 at -1; any other value is
        // copied into F1.
        if (option.c == -1) {
            item = new com.instabug.library.invocation.invocationdialog.a_2();
            item.F1 = -1;
        } else {
            item = new InstabugDialogItem();
            item.F1 = option.c;
        }
        item.x = option.x;
        item.c = option.d;
        item.d = option.q;
        item.q = option.y;
        item.y = option.G1;
        if (parent != null) {
            item.D1 = parent;
        }
        ArrayList<PluginPromptOption> subOptions = option.F1;
        ArrayList<InstabugDialogItem> subItems = new ArrayList<>();
        // A null sub-option list gives zero iterations, and null entries are skipped: two
        // sub-options with one null give a single child.
        for (int i = 0; i < (subOptions != null ? subOptions.size() : 0); i++) {
            if (subOptions.get(i) != null) {
                subItems.add(toDialogItem(subOptions.get(i), item));
            }
        }
        item.E1 = subItems;
        item.G1 = option.E1;
        return item;
    }

    @Override
    public long insert(d_2 bug) {
        // A bug with a null id is rejected with -1 before the database is opened.
        if (bug.d == null) {
            SdkLogger.logError("IBG-BR", "Couldn't save the bug to DB because its ID is null");
            return -1L;
        }
        SqliteDatabase database = DatabaseProvider.getInstance().openDatabase();
        database.beginTransaction();
        long rowId;
        try {
            ContentValues values = new ContentValues();
            values.put("id", bug.d);
            values.put("message", bug.y);
            values.put("bug_state", bug.E1.name());
            String temporaryServerToken = bug.q;
            // Optional columns are written only when non-null, so absent values stay NULL in the
            // row.
            if (temporaryServerToken != null) {
                values.put("temporary_server_token", temporaryServerToken);
            }
            values.put("type", bug.x);
            values.put("categories_list", bug.i().toString());
            String viewHierarchy = bug.F1;
            if (viewHierarchy != null) {
                values.put("view_hierarchy", viewHierarchy);
            }
            State state = bug.c;
            if (state != null) {
                Uri stateUri = state.j2;
                if (stateUri != null) {
                    // Only the state's Uri is stored, not its contents; getAllRecords reads the
                    // state back from that uri.
                    values.put("state", stateUri.toString());
                }
            }
            // Iterating a CopyOnWriteArrayList walks a snapshot, so additions during the loop
            // don't throw.
            for (Attachment attachment : (CopyOnWriteArrayList<Attachment>) bug.e()) {
                long attachmentId = AttachmentsStore.insertAttachment(attachment, bug.d);
                // An attachment whose insert returns -1 keeps its previous id.
                if (attachmentId != -1L) {
                    attachment.c = attachmentId;
                }
            }
            rowId = database.insert("bugs_table", values);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            synchronized (database) {}
        }
        // If any step throws, endTransaction runs without success, nothing is committed and the
        // exception propagates instead of a row id.
        return rowId;
    }

    public static DatabaseManager getAltInstance() {
        if (altInstance == null) {
            altInstance = new DatabaseManager(4);
        }
        return altInstance;
    }

    /**
     * Synchronized, so concurrent first calls still create one mode 0 instance.
     */
    public static synchronized DatabaseManager getInstance() {
        if (instance == null) {
            instance = new DatabaseManager(0);
        }
        return instance;
    }

    @Override
    public List getAllRecords(Context context) {
        // A null context logs an error and returns an empty list without touching the database.
        if (context != null) {
            SqliteDatabase database = DatabaseProvider.getInstance().openDatabase();
            ArrayList list = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = database.query("bugs_table", null, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        d_2 bug = new d_2();
                        bug.d = cursor.getString(cursor.getColumnIndex("id"));
                        bug.y = cursor.getString(cursor.getColumnIndex("message"));
                        bug.E1 = Enum.valueOf(com.instabug.bug.model.a_2.class,
                                cursor.getString(cursor.getColumnIndex("bug_state")));
                        bug.q = cursor.getString(cursor.getColumnIndex("temporary_server_token"));
                        bug.x = cursor.getString(cursor.getColumnIndex("type"));
                        int categoriesIndex = cursor.getColumnIndex("categories_list");
                        // Categories must be stored as JSON array text; otherwise the JSONArray
                        // constructor throws and the outer catch ends the scan.
                        bug.h(new JSONArray(cursor.getString(categoriesIndex)));
                        bug.F1 = cursor.getString(cursor.getColumnIndex("view_hierarchy"));
                        int stateIndex = cursor.getColumnIndex("state");
                        String stateValue = cursor.getString(stateIndex);
                        // A null state column leaves the bug without a state.
                        if (stateValue != null) {
                            State state = new State();
                            Uri stateUri = state.j2 = Uri.parse(stateValue);
                            try {
                                RecordHandler stateFile = new RecordHandler(stateUri);
                                // The state is read from the file at the stored uri, and bug.c is
                                // set only if that read succeeds.
                                state.b(new DiskOperation(stateFile, 8).execute());
                                bug.c = state;
                            } catch (OutOfMemoryError | Exception e) {
                                Diagnostics.reportNonFatal(e, "retrieving bug state throws OOM", 0);
                                SdkLogger.logException("IBG-BR", "Retrieving bug state throws an exception", e);
                            }
                        }
                        String id = bug.d;
                        // Rows with a null id are skipped; the others get their attachments loaded
                        // from the same database and are added.
                        if (id != null) {
                            bug.d(AttachmentsStore.getAttachments(id, database));
                            list.add(bug);
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // An error in any row ends the loop, but bugs already collected are still
                // returned, unlike run, which discards partial results.
                SdkLogger.logException("IBG-BR", "retrieve bug reports failed: ", e);
                Diagnostics.reportNonFatal(e, "retrieve bug reports failed: " + e.getMessage(), 0);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                synchronized (database) {}
            }
            return list;
        }
        SdkLogger.logError("IBG-BR", "Context is null while retrieving bugs from DB.");
        return new ArrayList<>();
    }

    /**
     * Does nothing when SettingsManager has no instance or no editor; apply writes the value in
     * the background.
     */
    public static void setSortBy(int sortBy) {
        if (SettingsManager.getInstance() == null) {
            return;
        }
        SettingsManager settings = SettingsManager.getInstance();
        SharedPreferences.Editor editor = settings.editor;
        if (editor != null) {
            editor.putInt("last_sort_by_action", sortBy);
            settings.editor.apply();
        }
    }

    /**
     * Any non-View argument throws ClassCastException; INVISIBLE and GONE views both fail.
     */
    @Override
    public boolean test(Object view) {
        // Only visible views pass.
        return ((View) view).getVisibility() == View.VISIBLE;
    }

    /**
     * True when settings or preferences are missing or the stored value is 0, which is also the
     * value when nothing was stored: after setSortBy(2) this returns false, and after setSortBy(0)
     * true.
     */
    public static boolean isSortByDefault() {
        SettingsManager settings = SettingsManager.getInstance();
        if (settings == null) {
            return true;
        }
        SettingsPreferences preferences = SettingsManager.getInstance().preferences;
        return (preferences == null ? 0 : preferences.getInt("last_sort_by_action", 0)) == 0;
    }

    public void onScroll(ReplayInfoClickHandler topicsView, float f, float f2) {
        throw null;
    }

    @Override
    public Object run() {
        SdkLogger.logVerbose("IBG-Surveys", "Getting time triggered surveys");
        SqliteDatabase database = DatabaseProvider.getInstance().openDatabase();
        Cursor cursor = null;
        ArrayList list;
        try {
            cursor = database.querySelection("surveys_table", null, "surveyTriggerEvent=?", new String[]{""});
            // A null cursor and a cursor with no first row both yield an empty list.
            if (cursor == null) {
                list = new ArrayList<>();
            } else if (!cursor.moveToFirst() && !cursor.isClosed()) {
                cursor.close();
                list = new ArrayList<>();
            } else {
                list = new ArrayList<>();
                do {
                    // Each row is parsed by SurveyCursorParser.fromCursor; the do-while relies on
                    // moveToFirst having already placed the cursor on a row.
                    list.add(SurveyCursorParser.fromCursor(cursor));
                } while (cursor.moveToNext());
                SdkLogger.logVerbose("IBG-Surveys", "Retrieved " + list.size() + " unanswered surveys from DB");
            }
        } catch (Exception e) {
            // Any failure is reported, and an empty list replaces whatever was parsed so far.
            Diagnostics.reportNonFatalAndLog(e, " retrieve time triggered surveys failed: " + e.getMessage(), "IBG-Surveys");
            list = new ArrayList<>();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            synchronized (database) {}
        }
        return list;
    }

    public Class loadClass(String str, ILogger logger) {
        try {
            // Class.forName also initializes the class, so a failing static initializer lands in
            // the Throwable branch.
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            if (logger != null) {
                logger.log(SentryLevel.DEBUG, "Class not available:" + str, e);
            }
            // Every failure returns null; with a null logger nothing is logged.
            return null;
        } catch (UnsatisfiedLinkError e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) " + str, e);
            }
            return null;
        } catch (Throwable e) {
            if (logger != null) {
                logger.log(SentryLevel.ERROR, "Failed to initialize " + str, e);
            }
            return null;
        }
    }

    @Override
    public Logger getLogger(String str) {
        // The name is ignored and every caller gets the no-op logger, so anything logged through
        // this factory is dropped.
        return NOPLogger.NOP_LOGGER;
    }

    public boolean ensureStoreReady() {
        // Creates SettingsStore.instance on first call under the class lock and always returns
        // true.
        synchronized (SettingsStore.class) {
            if (SettingsStore.instance == null) {
                SettingsStore.instance = new SettingsStore();
            }
        }
        return true;
    }

    public boolean ensureStoreAvailable() {
        // Same lazy creation as ensureStoreReady, also always returning true.
        synchronized (SettingsStore.class) {
            if (SettingsStore.instance == null) {
                SettingsStore.instance = new SettingsStore();
            }
        }
        return true;
    }

    public boolean isClassAvailable(String str, SentryOptions sentryOptions) {
        ILogger logger = null;
        // Null options leave the logger null, so lookup failures go unlogged.
        if (sentryOptions != null) {
            logger = sentryOptions.getLogger();
        }
        return loadClass(str, logger) != null;
    }

    @Override
    public void createTables(SQLiteDatabase database) {
        // IF NOT EXISTS makes repeated calls harmless; only experiments_table is created here.
        database.execSQL("CREATE TABLE IF NOT EXISTS experiments_table ( experiment_id INTEGER PRIMARY KEY AUTOINCREMENT,experiment TEXT)");
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
    }
}
