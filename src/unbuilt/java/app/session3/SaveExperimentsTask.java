/*
 * Runnable that stores the experiments active for one session in the session experiment table.
 * When experiments are enabled, it reads them from ExperimentsProvider, caps them at the
 * configured limit and records how many were cut. It then converts the resulting
 * SessionExperiments to content values and inserts them through the session cache's database.
 * Insert failures are logged and not rethrown. When experiments are disabled, it only logs an info
 * message.
 */
package app.session3;

import com.instabug.library.sessionV3.cache.SessionCache;
import com.instabug.library.sessionV3.manager.RecordHandler;

import configurations.ExperimentConfigurations;
import app.database.DbManager;
import experiments.ExperimentsProvider;
import logging.InstabugLog2;
import sessions.SessionExperiments;
import storage.ViewHierarchyZipper;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.EmptyList;

public final class SaveExperimentsTask implements Runnable {


    public final long sessionId;

    public SaveExperimentsTask(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public void run() {
        ExperimentConfigurations configurations = ExperimentConfigurations.INSTANCE;
        // Clearing configurations here sends the disabled case down the null branch below.
        if (!configurations.isExperimentsEnabled()) {
            configurations = null;
        }
        SessionExperiments sessionExperiments;
        if (configurations == null) {
            sessionExperiments = null;
        } else {
            int limit = configurations.getExperimentsLimit();
            List experiments = ExperimentsProvider.getInstance().getExperiments(1.0F);
            // A null result counts as an empty list, so 0 experiments are kept and 0 are dropped.
            if (experiments == null) {
                experiments = EmptyList.INSTANCE;
            }
            // Only the first "limit" experiments are kept, the rest are counted as dropped
            boolean exceedsLimit = experiments.size() > limit;
            // For example, 12 experiments with a limit of 10 keep the first 10 and record 2 as
            // dropped, while 8 experiments keep all 8 and record 0.
            List keptExperiments = exceedsLimit ? CollectionsKt___CollectionsKt.take(experiments, limit) : experiments;
            int droppedCount = exceedsLimit ? experiments.size() - limit : 0;
            sessionExperiments = new SessionExperiments(sessionId, keptExperiments, droppedCount);
        }
        if (sessionExperiments != null) {
            // Throws NullPointerException when the session cache value is null, so the task stops
            // before the insert.
            Objects.requireNonNull(RecordHandler.sessionCache.getValue());
            DbManager database = (DbManager) SessionCache.database.getValue();
            try {
                database.insert("session_experiment_table", ViewHierarchyZipper.toContentValues(sessionExperiments));
            } catch (Throwable e) {
                String message = e.getMessage();
                InstabugLog2.logError("IBG-Core",
                        "something went wrong while inserting experiments" + (message == null ? "" : message),
                        e);
            }
        } else {
            RecordHandler.INSTANCE.logInfo("experiments weren't saved as Experiments seems to be disabled for your Instabug company account. Please contact support for more information.");
        }

    }
}
