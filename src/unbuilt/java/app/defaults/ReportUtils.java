/*
 * Builds a ReportData by letting an optional submit handler fill it in. It then merges that data
 * into a State and into SDK-wide state: tags, attachments, file attachments, user attributes and
 * logs. User attributes are applied only when the USER_DATA feature is enabled, and the Instabug
 * log entries only when INSTABUG_LOGS is.
 */
package app.defaults;

import android.net.Uri;

import com.instabug.library.Feature;
import com.instabug.library.logging.InstabugLog;
import com.instabug.library.model.State;
import com.instabug.library.model.a_2;

import java.util.ArrayList;
import java.util.Map;

import app.callback2.ApiCallRunner;
import app.core.AddFileAttachmentTask;
import app.session2.StorageUtils;
import files.FeatureFlags2;
import handlers.ReportHandler;
import logging.InstabugLog2;
import report.ReportData;

public final class ReportUtils {

    /**
     * The handler is cast to ReportHandler. Any exception it throws, a failed cast included, is
     * logged, and the report is returned with whatever it holds by then.
     */
    public static ReportData buildReport(ReportData.SubmitHandler reportSubmitHandler) {
        ReportData report = new ReportData();
        try {
            if (reportSubmitHandler != null) {
                ((ReportHandler) reportSubmitHandler).handle(report);
            }
        } catch (Exception exception) {
            InstabugLog2.logError("IBG-Core", "Exception occurred in report Submit Handler ", exception);
        }
        return report;
    }

    public static void applyReportToState(State state, ReportData report) {
        // A null state means nothing is applied, not even the file attachments or user data that
        // do not touch state.
        if (state == null) return;

        ArrayList<String> oldTags = report.tags;
        // The report's tags are added to the list returned by the Instabug.getTags call, when that
        // call returns one.
        if ((ArrayList<String>) ApiCallRunner.callForResult("Instabug.getTags", new StorageUtils(), null) != null) {
            ((ArrayList<String>) ApiCallRunner.callForResult("Instabug.getTags", new StorageUtils(), null)).addAll(oldTags);
        }

        state.f2 = FeatureFlags2.getStateData();
        ArrayList<a_2> oldAttachments = report.attachments;
        ArrayList<a_2> attachments = State.Builder.c(state.p2);
        // The report's attachments go after those already in the list, and the combined list
        // replaces W1.
        attachments.addAll(oldAttachments);
        state.W1 = attachments;

        Map<Uri, String> files = report.fileAttachments;
        for (Map.Entry<Uri, String> entry : files.entrySet()) {
            Uri fileUri = entry.getKey();
            String fileName = entry.getValue();
            // Each file attachment is queued through ApiCallRunner in the map's iteration order.
            ApiCallRunner.call("Instabug.addFileAttachment", new AddFileAttachmentTask(fileUri, fileName));
        }

        // the user data is applied only when the user data feature is enabled
        if (FeatureFlags2.getFeatureState(Feature.USER_DATA) == Feature.State.ENABLED) {
            Map<String, String> oldUserData = report.userAttributes;
            for (Map.Entry<String, String> entry : oldUserData.entrySet()) {
                com.facebook.imageutils.AppHelpers.H0(entry.getKey(), entry.getValue());
            }
        }

        // The log snapshot is always stored, while V1 is set only when INSTABUG_LOGS is enabled
        // and otherwise keeps its earlier value.
        state.h2 = InstabugLog2.getLogsSnapshot();
        if (FeatureFlags2.getFeatureState(Feature.INSTABUG_LOGS) == Feature.State.ENABLED) {
            state.V1 = InstabugLog.b();
        }
    }
}
