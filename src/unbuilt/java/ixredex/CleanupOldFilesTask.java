/*
 * Runnable that reads the file listing of the storage directory for the context held by
 * ActivityTracker and hands every path StepFileFilter rejects to ConfigGate.remove.
 */
package ixredex;

import android.content.Context;

import app.accessibility.StepFileFilter;
import app.accessibility.ViewFinder;
import config.ConfigGate;
import modules.AppModule;
import app.tracking.ActivityTracker;

import java.io.File;
import java.util.ArrayList;

public final class CleanupOldFilesTask implements Runnable {

    @Override
    public void run() {
        Context context = ActivityTracker.contextHolder.get();
        File storageDir = AppModule.getStorageDirectory(context);
        // The cast expects an ArrayList of File; a null listing makes the for-each loop throw
        // NullPointerException.
        ArrayList<File> stepsFiles = (ArrayList<File>) ViewFinder.readObject(storageDir);
        for (File file : stepsFiles) {
            if (!StepFileFilter.accept(file.getPath())) {
                ConfigGate.remove(file.getPath());
            }
        }
    }
}
