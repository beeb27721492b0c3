/*
 * Packs the user step files of the storage directory into one timestamped zip and returns its Uri
 * with a flag in a ZipResult. It first passes excluded files to revertFile, then lists the
 * directory and writes each listed file as a zip entry under a lock. Next it runs transformFile on
 * the finished zip. Last, it runs transformFile on each file from a fresh listing that is not
 * excluded. A failed zip leaves the Uri null and the flag false.
 */
package app.ixredex;

import android.content.Context;
import android.net.Uri;

import app.defaults.EmptySerializers;
import app.defaults.FileExclusions;
import app.session2.StorageUtils;
import concurrent.BackgroundExecutor;
import fragment.lifecycle.ActivityTracker;
import files.FeatureFlags2;
import logging.InstabugLog2;
import paths.PathUtils;
import paths.ZipResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class UserStepsZipTask implements Callable<ZipResult> {

    public final Context context;
    public final String userStepsKey;

    @Override
    public final ZipResult call() {
        boolean deletedStepFiles;
        File directory = StorageUtils.getDirectory(ActivityTracker.instance.getContext());
        // Runs before the listing, so the zip sees files after revertFile; the cast assumes
        // listFiles returns a non-null list.
        for (File file : (ArrayList<File>) EmptySerializers.listFiles(directory)) {
            if (FileExclusions.isExcluded(file.getPath())) {
                FeatureFlags2.revertFile(file.getPath());
            }
        }
        ArrayList stepFiles = (ArrayList) BackgroundExecutor.getInstance().runTask(new FileReadTask(directory));
        Uri uri = null;
        if (stepFiles != null) {
            Context context = this.context;
            String prefix = android.support.v4.media.a_2.h("usersteps_", userStepsKey);
            // Locks on EmptySerializers.class, so zipping does not overlap other code holding that
            // same lock.
            synchronized (EmptySerializers.class) {
                InstabugLog2.log("IBG-Core", "zipping " + stepFiles.size() + " files ... ");
                ZipOutputStream zipOutputStream = null;
                try {
                    // The name is the prefix, an underscore, the current time in milliseconds and
                    // ".zip", e.g. prefix_1000.zip at time 1000.
                    File zipFile = new File(PathUtils.getDirectoryPath(context) + File.separator + prefix + "_" + System.currentTimeMillis() + ".zip");
                    zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile));
                    Iterator iterator = stepFiles.iterator();
                    while (iterator.hasNext()) {
                        File stepFile = (File) iterator.next();
                        // Null entries in the listing are skipped rather than failing the zip.
                        if (stepFile != null) {
                            // Entries use only the file name, so two listed files with the same
                            // name make putNextEntry throw a ZipException, which the IOException
                            // handler catches, leaving uri null.
                            zipOutputStream.putNextEntry(new ZipEntry(stepFile.getName()));
                            EmptySerializers.writeToZip(stepFile, zipOutputStream);
                            zipOutputStream.closeEntry();
                        }
                    }
                    InstabugLog2.log("IBG-Core", "zipping files have been finished successfully, path: " + zipFile.getPath());
                    uri = Uri.fromFile(zipFile);
                } catch (IOException e) {
                    // uri is assigned last in the try, so after any IOException it stays null and
                    // the flag below ends false.
                    InstabugLog2.logError("IBG-Core", "zipping files went wrong: " + e.getMessage() + ", time in MS: " + System.currentTimeMillis(), e);
                } finally {
                    if (zipOutputStream != null) {
                        try {
                            zipOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The flag is transformFile's result for the zip path, and false when no zip was made.
            deletedStepFiles = (uri == null || uri.getPath() == null) ? false : FeatureFlags2.transformFile(uri.getPath());
        } else {
            deletedStepFiles = false;
        }
        // This second listing, taken after zipping, decides which files get transformFile.
        ArrayList remainingFiles = (ArrayList) BackgroundExecutor.getInstance().runTask(new DefaultFileReadTask(directory));
        if (remainingFiles != null) {
            Iterator iterator = remainingFiles.iterator();
            while (iterator.hasNext()) {
                File stepFile = (File) iterator.next();
                if (!FileExclusions.isExcluded(stepFile.getPath())) {
                    FeatureFlags2.transformFile(stepFile.getPath());
                }
            }
        }
        return new ZipResult(uri, deletedStepFiles);
    }

    public UserStepsZipTask(Context context, String userStepsKey) {
        this.context = context;
        this.userStepsKey = userStepsKey;
    }
}
