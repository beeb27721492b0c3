/*
 * Runs one of several background jobs, chosen by the integer passed at construction: uploading bug
 * reports, uploading messages, applying French custom texts, feature states and a primary colour
 * to the reporting SDK, trimming stored network and SDK logs, or, for any other value, a survey
 * step. run() switches on the fixed kind, so one instance always performs the same job. The
 * upload, trim and survey branches catch their exceptions and log them, so failures do not
 * propagate out of run().
 */
package app.background2;

import android.database.sqlite.SQLiteFullException;
import android.graphics.Color;

import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.c_2;

import app.background.ActivityRetainedComponent;

import database.SqliteDatabase;

import io.reactivex.subjects.PublishSubject;

import java.util.Locale;

import appearance.PrimaryColor;

import app.core.FeatureRegistry;

import app.core.SetLocaleTask;

import app.callback2.CallbackHub;

import app.push.PushMessages;

import services.ComponentLocator;

import app.events.InstabugErrorReporter;

import surveys.SurveyManager;

import surveys.SurveyState;

import storage.DatabaseConnection;

import logging.InstabugLog2;

import sessions2.FeatureConfigManager;

import sessions2.SessionConfig;

import networklog.NetworkLogs;

/**
 * Tasks run on background threads
 */
public final class BackgroundTask implements Runnable {
    /**
     * The index of the specific task to run
     */
    public final int kind;

    /**
     * Values 0 to 3 select the dedicated cases, and any other value, including negatives, falls
     * through to the default survey branch.
     */
    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored, so this behaves exactly like the single-argument constructor.
     */
    public BackgroundTask(Object unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: // syncBugs
                // The upload runs only when c_2.c() returns non-null, and it calls c_2.c() again
                // to pass the value on. Any exception from the upload is logged under the IBG-BR
                // tag instead of escaping run().
                if (c_2.c() != null) {
                    try {
                        ChannelContainerState2.uploadBugs(c_2.c());
                    } catch (Exception e) {
                        InstabugLog2.logError("IBG-BR", "Error occurred while uploading bugs", e);
                    }
                } else {
                    InstabugLog2.logVerbose("IBG-BR", "Context was null during Bugs syncing");
                }
                break;
            case 1: // syncMessages
                if (c_2.c() != null) {
                    try {
                        // The reply trigger fires before the pending messages are fetched and
                        // uploaded. A failure in either call skips the rest and goes to the log.
                        PushMessages.triggerReplyReceived();
                        PushMessages.uploadMessages(ActivityRetainedComponent.getMessagesToUpload());
                    } catch (Exception e2) {
                        // getMessage() may be null, in which case the text "null" is concatenated
                        // into the log line.
                        InstabugLog2.logError("IBG-BR", "Error " + e2.getMessage() + " occurred while uploading messages", e2);
                    }
                } else {
                    InstabugLog2.logWarning("IBG-BR", "Context was null while uploading messages");
                }
                break;
            case 2: // setCustomTexts
                // The empty country string produces a language-only locale, which is then applied
                // through the named API call.
                Locale locale = new Locale("fr", "");
                CallbackHub.executeApi("Instabug.setLocale", new SetLocaleTask(locale));
                // Each a() call sets one key's text. The placeholder is fully filled before it is
                // assigned to the session config below.
                InstabugCustomTextPlaceHolder instabugCustomTextPlaceHolder = new InstabugCustomTextPlaceHolder();
                instabugCustomTextPlaceHolder.a(InstabugCustomTextPlaceHolder.Key.INVALID_COMMENT_MESSAGE, "Hey, écrivez-nous un message pour nous aider.");
                instabugCustomTextPlaceHolder.a(InstabugCustomTextPlaceHolder.Key.INVALID_EMAIL_MESSAGE, "Oups ! L’email est invalide !, Retentez votre chance.");
                instabugCustomTextPlaceHolder.a(InstabugCustomTextPlaceHolder.Key.REPORT_SUCCESSFULLY_SENT, "C’est dans la boîte !\nGrâce à vous, notre application s’améliore !");
                instabugCustomTextPlaceHolder.a(InstabugCustomTextPlaceHolder.Key.INVOCATION_HEADER, "Bonjour ! Que souhaitez-vous faire?");
                instabugCustomTextPlaceHolder.a(InstabugCustomTextPlaceHolder.Key.EMAIL_FIELD_HINT, "Saisissez votre adresse e-mail");
                instabugCustomTextPlaceHolder.a(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, "Décrivez le bug rencontré en quelques mots. On met les débuggers sur le coup !");
                instabugCustomTextPlaceHolder.a(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, "Décrivez votre super idée en quelques mots. On met les développeurs sur le coup !");

                FeatureConfigManager.getInstance().getClass();
                SessionConfig.getInstance().customPlaceHolder = instabugCustomTextPlaceHolder;

                // Enable instabug bug reporting and disable chats
                FeatureRegistry.getInstance().setFeatureState(Feature.BUG_REPORTING, Feature.State.ENABLED);
                FeatureRegistry.getInstance().setFeatureState(Feature.CHATS, Feature.State.DISABLED);
                // Set custom theme
                int parseColor = Color.parseColor("#DB2B6E");
                // A six-digit hex string parses to an ARGB int with alpha 0xFF, and that value is
                // passed to the primary-colour API.
                CallbackHub.executeApi("Instabug.setPrimaryColor", new PrimaryColor(parseColor));
                break;
            case 3: { // trimSavedSDKLogs
                // Locking NetworkLogs.class serializes this trim with any other code that
                // synchronizes on the same class.
                synchronized (NetworkLogs.class) {
                    InstabugLog2.logVerbose("IBG-Core", "trimming network log");
                    SqliteDatabase networkDatabase = ComponentLocator.getNetworkLogsDatabase();
                    // When no network database is available, the network trim is skipped, but the
                    // SDK log trim below still runs.
                    if (networkDatabase != null) {
                        try {
                            // keep only the latest 100 network logs
                            if (networkDatabase.queryRowCount("network_logs") > 100L) {
                                // SQLite treats LIMIT -1 as no upper bound, so the subquery
                                // returns every date after the 100 newest. For example, 130 rows
                                // with distinct dates lose their 30 oldest. Deletion matches by
                                // date value, so rows sharing a date with one of those dates are
                                // removed too.
                                networkDatabase.execSQL("DELETE FROM network_logs WHERE date IN (SELECT date FROM network_logs ORDER BY date DESC LIMIT -1 OFFSET 100)");
                            }
                        } catch (SQLiteFullException e) {
                            networkDatabase.execSQL("DROP TABLE IF EXISTS network_logs");
                            networkDatabase.execSQL("CREATE TABLE IF NOT EXISTS network_logs (_id INTEGER PRIMARY KEY,url TEXT,request TEXT,method TEXT,response TEXT,status INTEGER,headers TEXT,response_headers TEXT,date TEXT,response_time INTEGER )");
                            InstabugLog2.logError("IBG-Core", "Trimming network logs got error", e);
                        } finally {
                            // wait for any running operation on the database
                            synchronized (networkDatabase) {
                            }
                        }
                    }
                }
                PublishSubject logsSubject = com.instabug.library.logging.a_2.a;
                InstabugLog2.logVerbose("IBG-Core", "trimming instabug logs in DB");
                com.instabug.library.logging.a_2.c();
                SqliteDatabase logsDatabase = DatabaseConnection.getInstance().openDatabase();
                // The delete runs inside a transaction, so it either applies completely or not at
                // all.
                logsDatabase.beginTransaction();
                try {
                    // keep only the latest 1000 SDK logs
                    logsDatabase.execSQL("DELETE FROM instabug_logs WHERE log_date NOT IN ( SELECT log_date FROM instabug_logs WHERE log_date ORDER BY log_date DESC LIMIT 1000 )");
                    // The transaction is marked successful only if the delete did not throw.
                    // Otherwise endTransaction rolls it back.
                    logsDatabase.setTransactionSuccessful();
                } catch (Exception e) {
                    // The local log entry is written only when there is a message, but the error
                    // report is sent in every failure case.
                    if (e.getMessage() != null) {
                        InstabugLog2.logError("IBG-Core", "Couldn't trim SDK logs due to: " + e.getMessage(), e);
                    }
                    InstabugErrorReporter.reportError(e, "Couldn't trim SDK logs due to: " + e.getMessage(), 0);
                } finally {
                    // Running in finally guarantees the transaction is closed whether the delete
                    // succeeded or failed.
                    logsDatabase.endTransaction();
                    synchronized (logsDatabase) {
                    }
                }
                break;
            }
            default: // after showing a survey
                try {
                    // This branch handles every kind other than 0 to 3. Any exception is logged
                    // under the surveys tag.
                    int state = SurveyState.state;
                    SurveyManager.getInstance().getClass();
                } catch (Exception e) {
                    InstabugLog2.logError("IBG-Surveys", "AfterShowingSurveyRunnable has been failed to run.", e);
                }
                break;
        }
    }
}
