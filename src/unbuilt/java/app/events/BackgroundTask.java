/*
 * Runs one of four background jobs chosen by taskType and casts payload to whatever that job
 * needs, so the pair given to the constructor must match or run throws ClassCastException. Type 0
 * clears stored UI traces and resets device info. Type 1 routes a screen-recording request for the
 * current bug. Type 2 stores a welcome-message state. Every other value refreshes survey
 * announcements for the current session.
 */
package app.events;

import android.widget.Toast;

import com.instabug.bug.R;
import com.instabug.bug.view.reporting.x_2;
import com.instabug.library.ui.onboarding.WelcomeMessage$State;
import com.instabug.survey.common.models.i;
import com.instabug.survey.models.Survey;

import java.util.ArrayList;
import java.util.List;

import welcome.WelcomeStateRequest;

import app.oblanex.SubscriberHolder;

import device.DeviceInfoHolder;

import uitraces.UiTraceStore;

import app.service.ServiceLocator;

import database.DatabaseManager;
import database.Database;

import app.reporting.BugManager;

import settings.SettingsManager;

import logging.SdkLog;

import core.DependencyProvider;
import core.DependencyInitializer;

import permissions.ContextPermissions;

import video.EncoderState;

import telemetry.Telemetry;

import surveydb.SurveyDbHelper;

import interactions.InteractionStore;

public final class BackgroundTask implements Runnable {
    public final Object payload;
    public final int taskType;

    public BackgroundTask(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                UiTraceStore preferenceStore = ServiceLocator.getPreferenceStore();
                DeviceInfoHolder deviceInfoHolder = ServiceLocator.getDeviceInfoHolder();
                // Traces are deleted only when a database manager exists; the device-info reset
                // below runs either way.
                DatabaseManager databaseManager = preferenceStore.databaseManager;
                if (databaseManager != null) {
                    Database database = databaseManager.openDatabase();
                    database.execSQL("DELETE FROM apm_ui_traces");
                    // acquire and release the database lock
                    synchronized (database) {
                    }
                }
                if (deviceInfoHolder != null) {
                    deviceInfoHolder.reset();
                    return;
                }
                return;
            case 1:
                if (BugManager.getInstance().current != null) {
                    // Recording is attempted only while the bug has fewer than 4 attachments and
                    // screen recording is enabled; for example, a bug with 4 attachments skips
                    // straight to x_2.s1 below.
                    if (BugManager.getInstance().current.getAttachmentsCount() < 4 && SettingsManager.getInstance().getSettings().isScreenRecordingEnabled()) {
                        x_2 reportingFragment = (x_2) this.payload;
                        SubscriberHolder.getInstance();
                        // A busy encoder shows a short toast instead of starting, and nothing
                        // happens if the fragment has no context.
                        if (EncoderState.getInstance().busy) {
                            if (reportingFragment.getContext() != null) {
                                Toast.makeText(reportingFragment.getContext().getApplicationContext(), R.string.instabug_str_video_encoder_busy, 0).show();
                                return;
                            }
                            return;
                        } else if (reportingFragment.getActivity_2() != null) {
                            // A result other than 0 means RECORD_AUDIO is not granted, so it is
                            // requested with request code 177 and m1 is not called now.
                            if (ContextPermissions.checkPermission(reportingFragment.getActivity_2(), "android.permission.RECORD_AUDIO") != 0) {
                                reportingFragment.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 177);
                                return;
                            } else {
                                reportingFragment.m1();
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    x_2.s1((x_2) this.payload);
                    return;
                }
                SdkLog.logVerbose("IBG-BR", "Bug is null");
                return;
            case 2:
                DependencyProvider.getInstance();
                // state must be non-null, since the log line below calls name() on it.
                WelcomeMessage$State state = ((WelcomeStateRequest) this.payload).state;
                DependencyInitializer.getInstance().welcomeState = state;
                SdkLog.logDebug("IBG-Core", "setWelcomeMessageState: " + ((WelcomeStateRequest) this.payload).state.name());
                return;
            default:
                List<Survey> surveys = SurveyDbHelper.getSurveys();
                if (surveys.isEmpty()) {
                    return;
                }
                String sessionId = Telemetry.getSessionId();
                ArrayList arrayList = new ArrayList();
                // Each survey is looked up by its c field in the current session. Matches get the
                // result stored in C1, and only those are saved, so with 3 surveys and 2 matches
                // the saved list has 2.
                for (Survey survey : surveys) {
                    i findSurveyAnnouncement = InteractionStore.findSurveyAnnouncement(survey.c, sessionId, 0);
                    if (findSurveyAnnouncement != null) {
                        survey.C1 = findSurveyAnnouncement;
                        arrayList.add(survey);
                    }
                }
                if (!surveys.isEmpty()) {
                    SurveyDbHelper.saveSurveys(arrayList);
                    return;
                }
                return;
        }
    }
}
