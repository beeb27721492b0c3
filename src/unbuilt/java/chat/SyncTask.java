/*
 * Runs one of three background jobs, chosen by the action code set at construction. Code 0 uploads
 * pending chat attachments, 1 submits feature votes and any other value submits surveys.
 * Exceptions from the vote and survey jobs are caught and logged under their own tags, so they
 * never reach the executor.
 */
package chat;

import java.util.ArrayList;
import java.util.List;

import chat2.ChatManager;
import instabug.internal.IbgLog;
import surveys.SurveySubmitter;
import upload.AttachmentUploader;
import voting.FeatureVoter;

public final class SyncTask implements Runnable {
    /**
     * Fixed for the task's lifetime; the no-argument constructor selects 0, the attachment upload.
     */
    public final int action;

    public SyncTask() {
        this.action = 0;
    }

    public SyncTask(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                List messageAttachments = ChatManager.getMessageAttachments();
                List uploadingAttachments = ChatManager.getUploadingAttachments();
                // Both lists are cast to ArrayList; the uploader starts if either has entries, and
                // nothing happens when both are empty.
                if (!((ArrayList) messageAttachments).isEmpty() || !((ArrayList) uploadingAttachments).isEmpty()) {
                    AttachmentUploader.getInstance().upload();
                    return;
                }
                return;
            case 1:
                try {
                    FeatureVoter.submitVotes();
                    return;
                } catch (Exception e) {
                    StringBuilder status = new StringBuilder("Error ");
                    status.append(e.getMessage());
                    status.append("occurred while voting for feature");
                    IbgLog.logErrorWithCause("IBG-FR", status.toString(), e);
                    return;
                }
            default:
                // When c_2.c() returns null, no submit is attempted and only a debug message is
                // logged.
                if (com.instabug.library.c_2.c() != null) {
                    try {
                        SurveySubmitter.submit(com.instabug.library.c_2.c());
                        return;
                    } catch (Exception e) {
                        StringBuilder status2 = new StringBuilder("Error ");
                        status2.append(e.getMessage());
                        status2.append(" occurred while submitting survey");
                        IbgLog.logErrorWithCause("IBG-Surveys", status2.toString(), e);
                        return;
                    }
                }
                IbgLog.logDebug("IBG-Surveys", "Context was null while submitting surveys");
                return;
        }
    }
}
