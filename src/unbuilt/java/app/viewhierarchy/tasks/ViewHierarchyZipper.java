/*
 * Packs the images referenced by a ViewHierarchy tree into one zip file in the attachment
 * directory, then attaches that zip to the current bug report. run does everything in one pass. It
 * builds the zip while holding a lock on ZipHelper.class, and leaves zipUri null if anything
 * fails. Only a non-null zipUri is logged and attached. The cache directory cleanup and the
 * completion callback run whether or not zipping succeeded.
 */
package app.viewhierarchy.tasks;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import files.FileUtils;

import com.instabug.bug.model.Bug;
import com.instabug.library.model.Attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import hierarchy.ViewHierarchy;

import zip.ZipHelper;

import callbacks.CompletionCallback;

import chat2.ChatManager;

import app.reporting.ReportingManager;

import logging.SdkLogger;

public final class ViewHierarchyZipper implements Runnable {
    public final ViewHierarchy seedViewHierarchy;
    public final Activity activity;
    public final CompletionCallback onTaskCompletedCallback;

    public ViewHierarchyZipper(ViewHierarchy seedViewHierarchy, Activity activity, CompletionCallback onTaskCompletedCallback) {
        this.seedViewHierarchy = seedViewHierarchy;
        this.activity = activity;
        this.onTaskCompletedCallback = onTaskCompletedCallback;
    }

    @Override
    public final void run() {
        ViewHierarchy seedViewHierarchy = this.seedViewHierarchy;
        Activity activity = this.activity;
        CompletionCallback onTaskCompletedCallback = this.onTaskCompletedCallback;
        Uri zipUri;
        // Pack the captured view images into one zip file and delete the originals
        synchronized (ZipHelper.class) {
            View view = seedViewHierarchy.view;
            zipUri = null;
            // Without a view and its context there is no attachment directory to write to, so
            // zipUri stays null and nothing is attached.
            if (view != null && view.getContext() != null) {
                SdkLogger.logVerbose("IBG-BR", "zip viewHierarchy images just started");
                ZipOutputStream stream = null;
                try {
                    // The current time in milliseconds keeps the file names apart, giving names
                    // such as view_hierarchy_attachment_<millis>.zip in the attachment directory.
                    File file = new File(FileUtils.getAttachmentDirectoryPath(view.getContext()) + File.separator
                            + "view_hierarchy_attachment_" + System.currentTimeMillis() + ".zip");
                    stream = new ZipOutputStream(new FileOutputStream(file));
                    for (ViewHierarchy child : (ArrayList<ViewHierarchy>) ChatManager.flatten(seedViewHierarchy)) {
                        Uri imageUri = child.imageUri;
                        // Nodes with no image uri, or no path, are skipped and add no entry to the
                        // zip.
                        if (imageUri != null && imageUri.getPath() != null) {
                            File imageFile = new File(child.imageUri.getPath());
                            // Each entry is named from the node id, so a node with id 7 becomes
                            // the entry 7.png.
                            stream.putNextEntry(new ZipEntry(child.id + ".png"));
                            ZipHelper.writeFileToZip(imageFile, stream);
                            stream.closeEntry();
                            // The source image is deleted once it has been copied into the zip. A
                            // failed delete only skips the log line and does not stop the loop.
                            if (imageFile.delete()) {
                                SdkLogger.logVerbose("IBG-BR", "file zipped successfully");
                            }
                        }
                    }
                    SdkLogger.logVerbose("IBG-BR", "zip viewHierarchy images done successfully");
                    zipUri = Uri.fromFile(file);
                } catch (IOException e) {
                    SdkLogger.logError("IBG-BR", "zip viewHierarchy images got error: " + e.getMessage(), e);
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed close can leave the zip incomplete, so the uri is dropped
                            // and the file is not attached to the report.
                            zipUri = null;
                        }
                    }
                }
            }
        }
        if (zipUri != null) {
            String message = "viewHierarchy images zipped successfully, zip file uri: " + zipUri + ", time in MS: " + System.currentTimeMillis();
            SdkLogger.logVerbose("IBG-BR", message);
        }
        // currentReport is read again below. The second null check covers the report being cleared
        // between the two reads.
        if (ReportingManager.getInstance().currentReport != null && zipUri != null) {
            Bug bug = ReportingManager.getInstance().currentReport;
            if (bug != null) {
                bug.addAttachment(zipUri, Attachment.Type.VIEW_HIERARCHY, false);
            }
        }
        // This cleanup, and the callback after it, run on every path that reaches here, including
        // after an IOException was caught above.
        FileUtils.deleteDirectory(ZipHelper.getCacheDirectory(activity));
        onTaskCompletedCallback.invoke();
    }
}
