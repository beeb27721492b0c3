/*
 * Task whose run returns ViewFinder.readObject on the held file, so the read can be submitted to
 * an executor.
 */
package ixredex;

import app.accessibility.ViewFinder;
import tasks.Task;

import java.io.File;

public final class ReadFilesTask implements Task {

    public final File file;

    public ReadFilesTask(File file) {
        this.file = file;
    }

    @Override
    public Object run() {
        return ViewFinder.readObject(file);
    }
}
