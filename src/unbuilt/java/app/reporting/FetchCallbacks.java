/*
 * One class serves as several unrelated callbacks, and an int chosen at construction picks which
 * error message it logs. As a request listener it handles the report-categories response: it
 * records the fetch time, then caches the JSON body, or null when the array is empty. As an event
 * consumer or on request failure it logs the error. It also writes the announcements fetch time
 * and, as a database migration, creates the NDK crashes table.
 */
package app.reporting;

import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.m_2;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.util.TaskDebouncer;

import announcements.AnnouncementsCache;
import categories.ReportCategoriesCache;
import bugs.store.DbMigration;
import app.logging2.Logger;
import manager.CoreManager;
import network.NetworkRequest.RequestListener;
import prefs.SdkPreferences;
import reactive.EventConsumer;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

public final class FetchCallbacks implements EventConsumer, RequestListener, DbMigration {
    public static FetchCallbacks instance;
    /**
     * 0 selects the visual-user-steps message and any other value selects the report-categories
     * message; the no-argument constructor gives 0 and getInstance gives 5.
     */
    public final int kind;

    public FetchCallbacks() {
        kind = 0;
    }

    /**
     * Created lazily on first call, so every later call returns the same kind-5 object.
     */
    public static FetchCallbacks getInstance() {
        if (instance == null) {
            instance = new FetchCallbacks(5);
        }
        return instance;
    }

    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 0:
                Logger.logErrorWithCause("IBG-BR", "something went wrong while getting Visual User Steps File Observable", error);
                return;
            default:
                Logger.logErrorWithCause("IBG-BR", "getReportCategories request got error", error);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        RequestResponse requestResponse = (RequestResponse) obj;
        Logger.logVerbose("IBG-BR", m_2.e(requestResponse, new StringBuilder("getReportCategories request Succeeded, Response code: "), "IBG-BR", "getReportCategories request Succeeded, Response body: ").append(requestResponse.getResponseBody()).toString());
        // The time is captured and saved before the body is read, so it is stored even when the
        // body is null or not valid JSON.
        long currentTimeMillis = System.currentTimeMillis();
        TaskDebouncer debouncer = ReportCategoriesCache.debouncer;
        // Throws NullPointerException when CoreManager has no instance, which aborts the callback
        // before anything is saved.
        Objects.requireNonNull(CoreManager.getInstance());
        SdkPreferences preferences = SdkPreferences.getInstance();
        if (!(preferences == null || preferences.editor == null)) {
            preferences.editor.putLong("report_categories_fetched_time", currentTimeMillis);
            preferences.editor.apply();
        }
        // Example: a body of "[]" parses to length 0 and clears the cache; "[{...}]" is saved as
        // the raw string.
        String responseBody = (String) requestResponse.getResponseBody();
        if (responseBody != null) {
            try {
                // An empty category list is stored as no categories
                if (new JSONArray(responseBody).length() == 0) {
                    ReportCategoriesCache.saveCategories(null);
                } else {
                    ReportCategoriesCache.saveCategories(responseBody);
                }
            } catch (JSONException e) {
                // On a parse error the cache keeps its previous contents; only the fetch time
                // changes.
                e.printStackTrace();
            }
        }
    }

    public FetchCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // A non-Throwable argument throws ClassCastException here, as in onFailure.
        handleError((Throwable) obj);
    }

    @Override
    public final void onFailure(Object obj) {
        handleError((Throwable) obj);
    }

    /**
     * Does nothing when the announcements cache or its editor is null.
     */
    public final void saveAnnouncementsFetchTime(long time) {
        if (AnnouncementsCache.getInstance() != null) {
            AnnouncementsCache cache = AnnouncementsCache.getInstance();
            if (cache.editor != null) {
                cache.editor.putLong("announcements_last_fetch_time", time);
                cache.editor.apply();
            }
        }
    }

    @Override
    public final void migrate(SQLiteDatabase database) {
        // IF NOT EXISTS lets this run again without error; sync_state starts at 0 for new rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS ndk_crashes_table ( session_id TEXT PRIMARY KEY,crash_stack_trace TEXT,temp_server_token TEXT,sync_state INTEGER default 0,state_file TEXT)");
    }
}
