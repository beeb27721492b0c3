/*
 * Builds a zip archive from the storage directory's files and returns an IxreDexEvent holding the
 * archive's Uri and the result of ConfigGate.remove on the archive path. It works in three passes:
 * paths StepFileFilter accepts are deleted, a listing loaded through a LoadFilesTask on the
 * default executor is written entry by entry into a timestamped zip, and a fresh listing then has
 * the paths the filter rejects removed. Zipping runs while holding the ViewFinder class lock.
 */
package ixredex;

import android.content.Context;
import android.net.Uri;

import app.accessibility.StepFileFilter;
import app.accessibility.ViewFinder;
import config.ConfigGate;
import logging.SdkLogger;
import modules.AppModule;
import storage.StoragePaths;
import storage.IxreDexEvent;
import threading.BackgroundExecutor;
import app.tracking.ActivityTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips step files into one archive and reports the result as a IxreDexEvent.
 */
public final class ZipStepsTask implements Callable<Object> {
    public final Context context;
    public final String pathToUser;

    public ZipStepsTask(Context context, String pathToUser) {
        this.context = context;
        this.pathToUser = pathToUser;
    }

    @Override
    public Object call() {
        //  clean up junk
        File storageDir = AppModule.getStorageDirectory(ActivityTracker.contextHolder.get());
        for (File file : (ArrayList<File>) ViewFinder.readObject(storageDir)) {
            // A null listing here throws before any zipping starts.
            if (StepFileFilter.accept(file.getPath())) {
                ConfigGate.delete(file.getPath());
            }
        }

        // zip all steps
        final String fileName = "usersteps_" + pathToUser;
        // Both keep their defaults, false and null, when no listing comes back or zipping fails,
        // and the event carries them.
        boolean fileDeleted = false;
        Uri zipFileUri = null;
        // The submit result is cast straight to a list; a null result skips zipping entirely.
        ArrayList<File> stepsFiles = (ArrayList<File>) BackgroundExecutor.getDefault().submit(new LoadFilesTask(storageDir));

        if (stepsFiles != null) {
            ZipOutputStream zipOutputStream = null;
            // Locking on ViewFinder.class keeps other code that holds the same lock from running
            // while the archive is written.
            synchronized (ViewFinder.class) {
                SdkLogger.logVerbose("IBG-Core", "zipping " + stepsFiles.size() + " files ... ");
                try {
                    // The name joins usersteps_, pathToUser and the current millis: pathToUser 42
                    // at 1000 gives usersteps_42_1000.zip.
                    File outputFile = new File(StoragePaths.getDirectory(context) +
                            File.separator + fileName + "_" + System.currentTimeMillis() + ".zip");

                    zipOutputStream = new ZipOutputStream(new FileOutputStream(outputFile));

                    for (File file : stepsFiles) {
                        // Null entries are skipped and each file becomes one entry named by its
                        // base name; two files with the same name make the second putNextEntry
                        // throw ZipException, an IOException, which ends zipping and leaves
                        // zipFileUri null.
                        if (file != null) {
                            ZipEntry zipEntry = new ZipEntry(file.getName());
                            zipOutputStream.putNextEntry(zipEntry);
                            ViewFinder.writeTo(file, zipOutputStream);
                            zipOutputStream.closeEntry();
                        }
                    }
                    SdkLogger.logVerbose("IBG-Core", "zipping files have been finished successfully, path: " + outputFile.getPath());
                    // Set only after every entry is written, so any failure before this leaves the
                    // Uri null.
                    zipFileUri = Uri.fromFile(outputFile);
                } catch (IOException e) {
                    SdkLogger.logErrorWithCause("IBG-Core", "zipping files went wrong: " + e.getMessage() + ", time in MS: " + System.currentTimeMillis(), e);
                } finally {
                    // Close runs even after a failure; an error while closing is only printed and
                    // leaves zipFileUri as it was.
                    if (zipOutputStream != null) {
                        //Close the ZIP file
                        try {
                            zipOutputStream.close();
                        } catch (IOException exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            }

            if (zipFileUri != null && zipFileUri.getPath() != null) {
                // The result of removing the archive path becomes the event's flag.
                fileDeleted = ConfigGate.remove(zipFileUri.getPath());
            }
        }

        // clear remaining steps
        ArrayList<File> stepsFilesArray = (ArrayList<File>) BackgroundExecutor.getDefault().submit(new ReadFilesTask(storageDir));
        // This pass uses a new listing from ReadFilesTask, not the one that was zipped.
        if (stepsFilesArray != null) {
            for (File file : stepsFilesArray) {
                if (!StepFileFilter.accept(file.getPath())) {
                    ConfigGate.remove(file.getPath());
                }
            }
        }

        // Returned whether or not zipping succeeded.
        return new IxreDexEvent(zipFileUri, fileDeleted);
    }
}
