/*
 * Records a file URI and its name in the session's attachment map, and holds the map to at most
 * three entries by dropping one when a new URI arrives at a full map. A null URI or name stops the
 * run with a warning; other rejections are silent.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;
import app.callback2.VoidTask;
import logging.InstabugLog2;
import sessions2.FeatureConfigManager;
import sessions2.SessionConfig;
import storage.AttachmentUris;

public final class AddFileAttachmentTask implements VoidTask {
    public final Uri fileUri;
    public final String fileName;

    @Override
    public final void run() {
        if (this.fileUri == null) {
            InstabugLog2.logWarning("IBG-Core", "fileUri object passed to Instabug.addFileAttachment() is null");
            return;
        }
        if (this.fileName == null) {
            InstabugLog2.logWarning("IBG-Core", "fileNameWithExtension passed to Instabug.addFileAttachment() is null");
            return;
        }
        FeatureConfigManager manager = FeatureConfigManager.getInstance();
        Uri newFileUri = this.fileUri;
        String newFileNameWithExtension = this.fileName;
        Objects.requireNonNull(manager);
        SessionConfig sessionConfig = SessionConfig.getInstance();
        // Nothing is stored when the map is absent or the URI fails the size check with limit 5.0;
        // the verbose log below is still written.
        if (sessionConfig.fileAttachments != null && AttachmentUris.isSizeWithinLimit(newFileUri, 5.0d)) {
            // Example: with A, B and C stored, adding D removes whichever key the key set's
            // iterator yields first and then puts D, so the size stays 3; re-adding B only
            // replaces its name.
            if (sessionConfig.fileAttachments.size() == 3 && !sessionConfig.fileAttachments.containsKey(newFileUri)) {
                Uri key = (Uri) sessionConfig.fileAttachments.keySet().iterator().next();
                sessionConfig.fileAttachments.remove(key);
            }
            sessionConfig.fileAttachments.put(newFileUri, newFileNameWithExtension);
        }
        InstabugLog2.logVerbose("IBG-Core", "addFileAttachment file uri: " + this.fileUri);
    }

    public AddFileAttachmentTask(Uri newFileUri, String fileNameWithExtension) {
        this.fileUri = newFileUri;
        this.fileName = fileNameWithExtension;
    }
}
