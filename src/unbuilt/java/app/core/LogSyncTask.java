/*
 * Decides whether stored log files should be uploaded and, if so, hands them to a debounced
 * upload. Each run refreshes the shared LogsManager with the current user token and email. It then
 * needs a context, an app token, a sync-eligible identity, a logs config and an elapsed sync
 * interval before it builds the uploader and scans the logs directory. LogsManager and LogUploader
 * are process-wide lazy singletons guarded by their class locks, so all task instances share them.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.instabug.library.networkv2.NetworkManager;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import app.action.Action2;
import app.logs.LogUploadRunnable;
import app.logs.LogUploader;
import app.logs.LogsManager;
import callbacks.RequestListener;
import common.ApiChecker;
import core.ComponentLocator;
import logging.InstabugLog2;
import prefs.PreferencesHolder;
import sessions2.FeatureConfigManager;
import settings.LogsConfig;
import storage.StorageDirs;
import user.UserManager;

public final class LogSyncTask implements Action2 {
    public final SyncController sdk;

    @Override
    public final void run() {
        SyncController sessionsSDK = this.sdk;
        Objects.requireNonNull(sessionsSDK);
        LogsManager logsManager;
        // The class lock stops concurrent runs from creating two LogsManager instances.
        synchronized (LogsManager.class) {
            if (LogsManager.instance == null) {
                LogsManager.instance = new LogsManager();
            }
            logsManager = LogsManager.instance;
        }
        String token = UserManager.getToken();
        String email = UserManager.getEmail();
        // Token and email are overwritten on every run, null values included, so later checks use
        // the identity current at this moment.
        logsManager.token = token;
        logsManager.email = email;
        if (sessionsSDK.getContext() != null) {
            if (FeatureConfigManager.getInstance().getAppToken() != null) {
                Context context = sessionsSDK.getContext();
                String appToken = FeatureConfigManager.getInstance().getAppToken();
                try {
                    // If neither email nor token sync applies, the run ends without uploading or
                    // logging.
                    if (logsManager.shouldSyncByEmail() || logsManager.shouldSyncByToken()) {
                        boolean isSyncEnabled = false;
                        LogsConfig config = logsManager.settings.logsConfig;
                        if (config != null) {
                            long syncInterval = config.syncInterval;
                            long currentTimeMillis = System.currentTimeMillis();
                            SharedPreferences sharedPreferences = ComponentLocator.getSharedPreferences(context, "instabug");
                            // An upload is due when the milliseconds since logs_last_uploaded_at
                            // exceed syncInterval seconds; for example, a syncInterval of 3600
                            // gives 3,600,000 ms. A missing preferences object or key counts as 0,
                            // so the elapsed time equals the current time and the check passes.
                            if (currentTimeMillis - (sharedPreferences != null ? ((PreferencesHolder) sharedPreferences).getLong("logs_last_uploaded_at", 0L) : 0L) > TimeUnit.SECONDS.toMillis(syncInterval)) {
                                isSyncEnabled = true;
                            }
                        }
                        if (isSyncEnabled) {
                            NetworkManager networkManager = new NetworkManager();
                            RequestListener requestListener = new RequestListener(23);
                            LogUploader uploader;
                            // Only the first run's NetworkManager and RequestListener reach the
                            // uploader; after that the existing instance is reused.
                            synchronized (LogUploader.class) {
                                if (LogUploader.instance == null) {
                                    LogUploader.instance = new LogUploader(networkManager, requestListener, logsManager);
                                }
                                uploader = LogUploader.instance;
                            }
                            logsManager.uploader = uploader;
                            String currentEmail = logsManager.email;
                            String currentToken = logsManager.token;
                            Pair<String, String> fingerprintVersion = new Pair<>("", "");
                            // Email takes precedence over token; when neither can be used, the
                            // masked identifier and fingerprint stay empty strings.
                            if (currentEmail != null && logsManager.shouldSyncByEmail()) {
                                String masked = logsManager.getMaskedIdentifier(currentEmail);
                                String fingerprint = logsManager.getFingerprint(currentEmail);
                                fingerprintVersion = new Pair<>(masked, fingerprint);
                            } else if (currentToken != null && logsManager.shouldSyncByToken()) {
                                String maskedToken = logsManager.getMaskedIdentifier(currentToken);
                                String tokenFingerprint = logsManager.getFingerprint(currentToken);
                                fingerprintVersion = new Pair<>(maskedToken, tokenFingerprint);
                            }
                            String maskedIdentifier = (String) fingerprintVersion.first;
                            String identifierFingerprint = (String) fingerprintVersion.second;
                            File logsDir = StorageDirs.getLogsDirectory(context);
                            // An upload is scheduled only when the directory exists, can be listed
                            // and an uploader is set; the runnable goes through the manager's
                            // debouncer instead of running directly.
                            if (logsDir.exists()) {
                                File[] files = logsDir.listFiles();
                                if (files != null && logsManager.uploader != null) {
                                    logsManager.debouncer.debounce(new LogUploadRunnable(logsManager, files, identifierFingerprint, maskedIdentifier, appToken));
                                }
                            }
                        }
                    }
                } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                    // Only UnsatisfiedLinkError is caught: it is logged, then Instabug.disable is
                    // routed through ApiChecker.checkAndRun while the c_2 class lock is held;
                    // other throwables propagate.
                    InstabugLog2.logError("IBG-Core", "Error while syncing logs", unsatisfiedLinkError);
                    synchronized (com.instabug.library.c_2.class) {
                        ApiChecker.checkAndRun("Instabug.disable", new id.CountFormatter());
                    }
                }
            }
        }
    }

    public LogSyncTask(SyncController sdk) {
        this.sdk = sdk;
    }
}
