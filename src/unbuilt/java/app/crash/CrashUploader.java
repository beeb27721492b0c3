/*
 * Shared Runnable that uploads crashes and then their attachments when c_2.c() returns non-null,
 * logging any exception instead of letting it escape, and logging a debug note otherwise.
 */
package app.crash;

import logging.SdkLogger;

public final class CrashUploader implements Runnable {
    
    public static final CrashUploader INSTANCE = new CrashUploader();

    @Override
    public final void run() {
        if (com.instabug.library.c_2.c() != null) {
            try {
                // Crashes upload before attachments, so an exception from the first skips the
                // second.
                ContinuationCallback.uploadCrashes(com.instabug.library.c_2.c());
                ContinuationCallback.uploadCrashAttachments(
                        com.instabug.library.c_2.c()
                );
            } catch (Exception e) {
                String s = new StringBuilder("Error ")
                        .append(e.getMessage())
                        .append("occurred while uploading crashes").toString();
                SdkLogger.logErrorWithCause("IBG-CR", s, e);
            }
        } else {
            SdkLogger.logDebug("IBG-CR", "Context was null while uploading Crashes");
        }
    }
}
