/*
 * Runs one of three background jobs, chosen by an integer mode fixed at construction, and keeps
 * one shared instance per mode. Mode 0 syncs and then uploads crashes, mode 1 calls
 * FatalHangsPlugin.d(), and any other mode sends announcements when some are ready.
 */
package app.worker;

import com.instabug.fatalhangs.FatalHangsPlugin;
import com.instabug.library.c_2;
import announcement.AnnouncementSender;
import logging.SdkLogger;
import survey.util.SurveyHelper;
import util.StringUtil;

public final class WorkerTask implements Runnable {
    public static final WorkerTask CACHE_FLUSH;
    public static final WorkerTask CRASH_UPLOAD;
    public static final WorkerTask HANG_PLUGIN;
    // Selects which background job this runnable performs.
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // When c_2.c() returns null, neither crash step runs and a message is logged
                // instead.
                if (c_2.c() != null) {
                    try {
                        CrashUploader.syncCrashes(c_2.c());
                        CrashUploader.uploadCrashes(c_2.c());
                    }
                    catch (Exception ex) {
                        // An exception from sync or upload is logged under the IBG-CR tag and not
                        // rethrown, so run still returns normally.
                        final StringBuilder sb = StringUtil.newBuilderWithString("Error ");
                        sb.append(ex.getMessage());
                        sb.append("occurred while uploading crashes");
                        SdkLogger.logException("IBG-CR", sb.toString(), ex);
                    }
                }
                else {
                    SdkLogger.logMessage("IBG-CR", "Context was null while uploading Crashes");
                }
                return;
            }
            case 1: {
                FatalHangsPlugin.d();
                return;
            }
            // Reached by mode 2 and by every other value besides 0 and 1.
            default: {
                if (!SurveyHelper.getReadyToSendAnnouncements().isEmpty()) {
                    AnnouncementSender.getInstance().sendAnnouncements();
                }
                return;
            }
        }
    }

    public WorkerTask(int mode) {
        this.mode = mode;
    }
    
    static {
        // CACHE_FLUSH gets mode 2, so it runs the announcement branch.
        CRASH_UPLOAD = new WorkerTask(0);
        HANG_PLUGIN = new WorkerTask(1);
        CACHE_FLUSH = new WorkerTask(2);
    }
}
