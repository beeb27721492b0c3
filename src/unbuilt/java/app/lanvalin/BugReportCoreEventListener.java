/*
 * Dispatches SDK core events by their type string and acts on each: a version change moves stored
 * bugs from the plain store into the encrypted store, fetched features update the usage-exceeded
 * flag, logout clears session data, encryption-state changes go to the migration session, network
 * activation starts bug sync, and a session start uses a lazily created tracker. It also acts as a
 * prompt option callback that opens the invocation dialog and then the feature requests screen.
 */
package app.lanvalin;

import bugreport.UsageExceededListener;
import database.DatabaseManager;
import app.events.InstabugErrorReporter;
import app.encryption.SdkCoreEvent;
import logging.InstabugLog2;
import migration.MigrationSession;
import rx.EventConsumer;
import session.SessionTracker;
import settings.SessionSettings;
import steps.StepDescriptor;
import storage.BugDbHelper;
import sync.BugSyncManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.internal.storage.cache.dbv2.migration.MigrationInterruptedException;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class BugReportCoreEventListener implements EventConsumer, PluginPromptOption.b_2 {
    public final Context context;

    public BugReportCoreEventListener(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object obj) {
        // Any object other than an SdkCoreEvent fails here with a ClassCastException.
        SdkCoreEvent event = (SdkCoreEvent) obj;
        InstabugLog2.verbose("IBG-BR", "receive new core event: " + event.toString());
        String type = event.type;
        // A null type throws here, and every branch except featuresFetched calls equals on
        // event.value, so a null value throws in those branches.
        switch (type) {
            case "sdk_version":
                if (event.value.equals("sdk_version_changed")) {
                    MigrationSession session = DatabaseManager.getMigrationSession();
                    try {
                        // Migration runs only when the session asks for it, but the finally block
                        // closes the plain store on every path.
                        if (session.shouldMigrate()) {
                            List bugs = ((BugDbHelper) session.plainStore).getAll(this.context);
                            if (!bugs.isEmpty()) {
                                InstabugLog2.info("IBG-BR", "Migrating " + bugs.size() + " bugs to encrypted table");
                                for (com.instabug.bug.model.d_2 bug : (List<com.instabug.bug.model.d_2>) bugs) {
                                    // Bugs with a null id are skipped, so they stay in the plain
                                    // store.
                                    String id = bug.d;
                                    if (id != null) {
                                        try {
                                            ((BugDbHelper) session.encryptedStore).insert(bug);
                                        } catch (JSONException e) {
                                            // The delete below still runs after this, so a bug
                                            // that can't be inserted is lost rather than retried.
                                            InstabugErrorReporter.report(e, String.format("Failed to migrate bug with id %s to encrypted DB, dropping it.", id), 0);
                                        }
                                        ((BugDbHelper) session.plainStore).delete(id);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any other failure during migration clears the whole bug cache instead of
                        // leaving a partly migrated state.
                        DatabaseManager.getBugCache().clear();
                        InstabugLog2.error("IBG-BR", "Failed to migrate bugs to encrypted DB, dropping them.", e);
                        InstabugErrorReporter.report(new MigrationInterruptedException(e.getMessage()),
                                "Failed to migrate bugs to encrypted DB, dropping them.", 0);
                    } finally {
                        ((BugDbHelper) session.plainStore).close();
                    }
                }
                break;
            case "featuresFetched": {
                String value = event.value;
                if (value == null) {
                    break;
                }
                try {
                    JSONObject usageExceeded = new JSONObject(value).optJSONObject("product_usage_exceeded");
                    // For example, {"product_usage_exceeded":{"bug_reporting":true}} gives true,
                    // while a missing object or key gives false; if parsing fails, the flag is
                    // left as it was.
                    boolean exceeded = usageExceeded == null ? false : usageExceeded.optBoolean("bug_reporting", false);
                    ((UsageExceededListener) com.instabug.bug.configurations.a_2.b.getValue()).setUsageExceeded(exceeded);
                } catch (Exception e) {
                    InstabugErrorReporter.report(e, "couldn't parse bug reporting feature flags ", 0);
                }
                break;
            }
            case "user":
                if (event.value.equals("logged_out")) {
                    // Logout resets the timestamp to 0 and clears user data on the step
                    // descriptor, which may not exist yet.
                    SessionSettings.getInstance().setTimestamp(0L);
                    if (StepDescriptor.getInstance() != null) {
                        StepDescriptor.getInstance().setUserData(null);
                    }
                }
                break;
            case "db_encryption_state":
                DatabaseManager.getMigrationSession().onEncryptionStateChanged(this.context, event.value);
                break;
            case "invocation":
                // invocation events need no handling here
                event.value.equals("invoked");
                break;
            case "network":
                if (event.value.equals("activated")) {
                    BugSyncManager.getInstance().start();
                }
                break;
            case "session":
                if (event.value.equals("started")) {
                    SessionTracker tracker;
                    // Locking on the class means concurrent session starts create and share a
                    // single tracker; onSessionStarted runs outside the lock.
                    synchronized (SessionTracker.class) {
                        if (SessionTracker.instance == null) {
                            SessionTracker.instance = new SessionTracker();
                        }
                        tracker = SessionTracker.instance;
                    }
                    tracker.onSessionStarted();
                }
                break;
            default:
                break;
        }
    }

    // Opens the invocation dialog, then the feature requests screen.
    @Override
    public final void d(Uri uri, String... args) {
        // The dialog starts first, and the feature requests screen is then launched with
        // FLAG_ACTIVITY_NEW_TASK so it can start from a non-Activity context.
        Intent dialogIntent = InstabugDialogActivity.Z0(this.context, null, null, null, true);
        this.context.startActivity(dialogIntent);
        Intent featuresIntent = new Intent(this.context, FeaturesRequestActivity.class);
        featuresIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(featuresIntent);
    }
}
