/*
 * Runs one background cleanup or UI job per instance: the type field picks a case in run, and data
 * carries the object that case casts and works on. Types 0 and 1 delete stale APM network and UI
 * rows through database managers reached from that object. Type 4 deletes a user attribute for the
 * current session, and types 2 and 3 update a comment or feature-request view. Every other type
 * hands data to Cleaner.deleteAll as a List. Each type must be paired with a data object of the
 * matching class, or run fails on the cast.
 */
package app.background;

import bu.AddCommentPresenter;
import bu.AddCommentView;

import by.Telemetry;

import com.instabug.featuresrequest.R;

import dw.Database;
import dw.DatabaseManager;

import fw.DatabaseSync;

import app.features.FeaturesHelper;

import java.util.List;
import java.util.Objects;

import k3.MavericksViewModelBase;

import kr.IbgLogger;

import ju.FeatureRequestView;
import ju.ProgressIndicator;

import n3.DelayedAction;

import ny.Cleaner;

import app.util3.PresenceClickHandler;

import wq.TraceState;

import y.FlowCollector;

import app.service.ServiceLocator;

public final class MaintenanceTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 4 have their own cases, and any other value reaches the
     * default branch, which treats data as a List.
     */
    public final int type;
    public final Object data;

    public MaintenanceTask(Object obj, int i) {
        this.type = i;
        this.data = obj;
    }
    /**
     * Shortcut for type 4, where data is the attribute key that clearUserAttributes deletes.
     */
    public MaintenanceTask(String str) {
        this.type = 4;
        this.data = str;
    }

    /**
     * Deletes the user attribute row whose key is data and whose uuid is the current session id.
     * When FlowCollector reports status 1 for the key, the value is cleared and nothing is
     * deleted.
     */
    private void clearUserAttributes() {
        DelayedAction action = DelayedAction.of((String) this.data);
        if (FlowCollector.status((String) action.value) == 1) {
            action.value = null;
        }
        String str = (String) action.value;
        if (str != null) {
            String iBGSessionId = Telemetry.getSessionId();
            // Open, delete, commit and close run under the DatabaseSync class lock, so they do not
            // interleave with other blocks that take the same lock.
            synchronized (DatabaseSync.class) {
                Database db = DatabaseManager.getInstance().getDatabase();
                String[] strArr = {str, iBGSessionId};
                db.open();
                try {
                    db.delete("user_attributes_table", "key = ? AND uuid =?", strArr);
                    db.commit();
                } finally {
                    db.close();
                    synchronized (db) {}
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Each manager is null-checked on its own, so the dangling table is still cleaned
                // when the cache store has no manager.
                DatabaseManager databaseManager = ((AppComponents) this.data).cache.databaseManager;
                if (databaseManager != null) {
                    Database db = databaseManager.getDatabase();
                    db.execute("delete from apm_network_log where response_code = 0 and grpc_method_name is NULL and error_message is NULL");
                    synchronized (db) {}
                }
                DatabaseManager databaseManager2 = (DatabaseManager) ((AppComponents) this.data).database.databaseManager;
                if (databaseManager2 != null) {
                    Database db2 = databaseManager2.getDatabase();
                    db2.execute("delete from dangling_apm_network_log where response_code = 0 and error_message is NULL");
                    synchronized (db2) {}
                    return;
                }
                return;
            case 1:
                Objects.requireNonNull((MavericksViewModelBase) this.data);
                TraceState traceState = ServiceLocator.getPreferenceStore();
                if (traceState != null) {
                    FeaturesHelper featuresHelper = traceState.featuresHelper;
                    if (featuresHelper != null) {
                        DatabaseManager databaseManager3 = (DatabaseManager) featuresHelper.primary;
                        if (databaseManager3 != null) {
                            Database db3 = databaseManager3.getDatabase();
                            // Only this delete is guarded: a failure is logged through the
                            // helper's secondary logger and the traces delete below still runs,
                            // while an exception from that second delete leaves run.
                            try {
                                db3.execute("DELETE FROM apm_ui_loading");
                            } catch (Exception e) {
                                ((IbgLogger) featuresHelper.secondary).logError("DB execution a sql failed: " + e.getMessage(), e);
                            } finally {
                                synchronized (db3) {}
                            }
                        }
                        DatabaseManager databaseManager4 = traceState.databaseManager;
                        if (databaseManager4 != null) {
                            Database db4 = databaseManager4.getDatabase();
                            db4.execute("DELETE FROM apm_ui_traces WHERE (small_drops_duration = -1 OR large_drop_duration = -1) AND id NOT IN (SELECT ui_trace_id FROM apm_ui_loading ) ");
                            synchronized (db4) {}
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // The view is read once for the null check and again before hideProgress, so the
                // progress just shown is hidden straight away.
                AddCommentView addCommentView = ((AddCommentPresenter) this.data).view;
                if (addCommentView != null) {
                    addCommentView.showProgress();
                    ((AddCommentPresenter) this.data).view.hideProgress();
                    return;
                }
                return;
            case 3:
                ProgressIndicator progressIndicator = ((FeatureRequestView) ((PresenceClickHandler) this.data).view).indicator;
                if (progressIndicator != null) {
                    progressIndicator.hide();
                    ((FeatureRequestView) ((PresenceClickHandler) this.data).view).indicator.showMessage(R.string.feature_request_str_add_comment_error);
                    return;
                }
                return;
            case 4:
                clearUserAttributes();
                return;
            default:
                Cleaner.deleteAll((List) this.data);
                return;
        }
    }
}
